/*
 * Forwards a slider range to the fragment to build the teaser job failure-probability settings
 * entry.
 */
package de.caldetix.yana.fragments.settings

import de.caldetix.yana.common.models.SliderRange
import de.caldetix.yana.common.ui.settings.SettingsData

class FailureProbabilityForTeaserJobFunction(private val fragment: DebugSettingsFragment) : (SliderRange) -> SettingsData<*> {

    override fun invoke(range: SliderRange) = fragment.getFailureProbabilityForTeaserJob(range)
}
