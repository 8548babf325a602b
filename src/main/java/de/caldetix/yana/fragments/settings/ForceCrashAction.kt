/*
 * Throws a NullPointerException with the message "Force crash" on every invocation.
 */
package de.caldetix.yana.fragments.settings

object ForceCrashAction : () -> Unit {

    override fun invoke() {
        throw NullPointerException("Force crash")
    }
}
