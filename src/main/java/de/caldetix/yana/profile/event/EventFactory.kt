/*
 * Builds the analytics event recorded when a region is chosen, carrying the first-time flag, the
 * new region's id and, if given, the old region's id.
 */
package de.caldetix.yana.profile.event

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.common.models.common.Region

internal object EventFactory {

    fun regionSelected(
            newRegion: Region,
            oldRegion: Region?,
            isFirstTime: Boolean
    ) : AnalyticsEvent = AnalyticsEvent("Region Selected",
                mutableMapOf(
                        "First Time" to isFirstTime,
                        "New Regions" to newRegion.id
                ).apply {
                    // The old region's key is added only when a previous region exists, so null
                    // leaves it out.
                    oldRegion?.let {
                        put("Old Regions", it.id)
                    }
                })
}
