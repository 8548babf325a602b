/*
 * Three states of the first activity start, including an unknown state.
 */
package de.caldetix.yana.common.providers.interfaces

enum class FirstActivityStartStatus {
    IN_PROGRESS,
    INITIALIZED,
    UNKNOWN
}
