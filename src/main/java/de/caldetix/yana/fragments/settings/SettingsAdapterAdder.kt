/*
 * Appends each settings entry it receives to the given adapter, so the adder can be passed around
 * as a callback.
 */
package de.caldetix.yana.fragments.settings

import de.caldetix.yana.common.ui.settings.SettingsData
import de.caldetix.yana.internal.ui.adapters.SettingsAdapter

class SettingsAdapterAdder(private val adapter: SettingsAdapter) : (SettingsData<*>) -> Unit {

    override fun invoke(settings: SettingsData<*>) {
        adapter.add(settings)
    }
}
