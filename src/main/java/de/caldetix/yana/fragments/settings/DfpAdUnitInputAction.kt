/*
 * Opens an input dialog prefilled with the current ad unit; DfpAdUnitSaver applies the given store
 * function to the entered value and then signals the change.
 */
package de.caldetix.yana.fragments.settings

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider

class DfpAdUnitInputAction(
        private val fragment: DebugSettingsFragment,
        private val current: String,
        private val store: (IPreferenceProvider, String) -> Unit) : () -> Unit {

    override fun invoke() {
        fragment.showInputDialog("Change ad unit",
                current,
                DfpAdUnitSaver(store, fragment))
    }
}
