/*
 * Forwards a region choice to the analytics tagger, and turns an old region for which isNone is
 * true into null, so the event then carries no old region.
 */
package de.caldetix.yana.profile.event

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.models.common.Region

import javax.inject.Inject

class ProfileEventInteractor @Inject constructor(
        private val events: IEventsAnalytics
) : IProfileEventInteractor {
    override fun regionSelected(
            newRegion: Region,
            oldRegion: Region,
            isFirstTime: Boolean
    ) = events.tagEvent(
            EventFactory.regionSelected(newRegion, oldRegion.takeIf { !it.isNone() }, isFirstTime)
    )
}
