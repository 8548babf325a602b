/*
 * Records the given UI type string as the UI_TYPE custom dimension on the events analytics.
 */
package de.caldetix.yana.analytics

import javax.inject.Inject

class AnalyticsUiTypeSwitch @Inject constructor(
    private val eventAnalytics: IEventsAnalytics
) : IAnalyticsUiTypeSwitch {

    override fun invoke(type: String) {
        eventAnalytics.setCustomDimension(DimensionId.UI_TYPE, Value.StringValue(type))
    }
}
