/*
 * Writes an ad unit through the provider's setMyNewsDfpAdUnit, matching the store signature that
 * DfpAdUnitInputAction expects.
 */
package de.caldetix.yana.fragments.settings

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider

object MyNewsDfpAdUnitSetter : (IPreferenceProvider, String) -> Unit {

    override fun invoke(provider: IPreferenceProvider, adUnit: String) {
        provider.setMyNewsDfpAdUnit(adUnit)
    }
}
