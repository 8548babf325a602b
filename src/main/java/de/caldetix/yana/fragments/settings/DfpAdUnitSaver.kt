/*
 * Stores an entered DFP ad unit through the given store function and the fragment's preferences,
 * then notifies dfpAdUnitChanged.
 */
package de.caldetix.yana.fragments.settings

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider

class DfpAdUnitSaver(
        private val store: (IPreferenceProvider, String) -> Unit,
        private val fragment: DebugSettingsFragment) : (String) -> Unit {

    override fun invoke(adUnit: String) {
        adUnit.run {
            store(fragment.preferences, this)
            // Emits only after store returns, so a store that throws sends no signal.
            fragment.dfpAdUnitChanged.onNext(Unit)
        }
    }
}
