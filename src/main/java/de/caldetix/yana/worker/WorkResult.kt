/*
 * Outcome of a `Work`, with output values for success or failure.
 */
package de.caldetix.yana.worker

sealed class WorkResult {
    data class Success(
            val params: Map<String, Any>
    ) : WorkResult()

    data class Failed(
            val params: Map<String, Any>
    ) : WorkResult()
}
