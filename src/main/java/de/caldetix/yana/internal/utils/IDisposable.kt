package de.caldetix.yana.internal.utils

/**
 * Contract for disposable objects that can be destroyed explicitly.
 *
 */
interface IDisposable {

    /**
     * Disposes resources.
     */
    fun dispose()
}
