/*
 * Does nothing when invoked; behaves the same as EmptyTextSettingsActionOne.
 */
package de.caldetix.yana.fragments.settings

object EmptyTextSettingsActionTwo : () -> Unit {

    override fun invoke() {}
}
