package de.caldetix.yana.braze.filter

import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.IAnalyticsFilter

import javax.inject.Inject

/**
 * Filters which information should be forwarded to Braze.
 */
class BrazeAnalyticsFilter @Inject constructor(): IAnalyticsFilter {
    /**
     * Filters which events should be proceeded
     * @param eventName Event to be filtered
     * @return True or false based on which events should be send or
     * not to Braze
     */
    override fun filterEvent(eventName: String) =
        eventName in allowedEvents

    /**
     * Filters which dimensions should be proceeded
     * @param dimension DimensionId to be filtered
     * @return True or false based on which dimensions should be send or
     * not to Braze
     */
    override fun filterDimension(dimension: DimensionId) =
        dimension in allowedDimensions
}
