/*
 * Function object that asks the fragment for the request delay setting data built from a given
 * slider range.
 */
package de.caldetix.yana.fragments.settings

import de.caldetix.yana.common.models.SliderRange
import de.caldetix.yana.common.ui.settings.SettingsData

internal class RequestDelayGetter(
    private val receiver: DebugSettingsFragment)
    : (SliderRange) -> SettingsData<*> {

    override fun invoke(t: SliderRange) = receiver.getRequestDelaySetting(t)
}
