package de.caldetix.yana.fragments.settings

import de.caldetix.yana.internal.utils.option.Action

/**
 * Adapts a plain Kotlin function to Action.
 */
internal class FunctionAction(
    private val function: () -> Unit)
    : Action {

    override fun accept() = function()

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?) = other is FunctionAction && function == other.function

    /**
     * Matches equals: the same wrapped function gives the same hash.
     */
    override fun hashCode() = function.hashCode()
}
