/*
 * Does nothing when invoked; usable wherever a () -> Unit action is required.
 */
package de.caldetix.yana.fragments.settings

object EmptyTextSettingsActionOne : () -> Unit {

    override fun invoke() {}
}
