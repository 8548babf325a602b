/*
 * Forwards a slider range to the fragment to build the ads failure-probability settings entry.
 */
package de.caldetix.yana.fragments.settings

import de.caldetix.yana.common.models.SliderRange
import de.caldetix.yana.common.ui.settings.SettingsData

class FailureProbabilityForAdsFunction(private val fragment: DebugSettingsFragment) : (SliderRange) -> SettingsData<*> {

    override fun invoke(range: SliderRange) = fragment.getFailureProbabilityForAds(range)
}
