/*
 * Stateless function object that writes a given string to a preference provider as the top news
 * DFP ad unit.
 */
package de.caldetix.yana.fragments.settings

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider

internal object TopNewsDfpAdUnitSetter : (IPreferenceProvider, String) -> Unit {
    override fun invoke(preferenceProvider: IPreferenceProvider, value: String) {
        preferenceProvider.setTopNewsDfpAdUnit(value)
    }
}
