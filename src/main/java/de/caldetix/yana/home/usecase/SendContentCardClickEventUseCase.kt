/*
 * Tags a "Content Card Clicked" analytics event with the card id under "Id", synchronously on the
 * caller's thread.
 */
package de.caldetix.yana.home.usecase

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.IEventsAnalytics

import javax.inject.Inject

class SendContentCardClickEventUseCase @Inject constructor(
    private val eventAnalytics: IEventsAnalytics
) : ISendContentCardClickEventUseCase {

    override fun invoke(id: String) {
        eventAnalytics.tagEvent(AnalyticsEvent(
            eventName = "Content Card Clicked",
            attributes = mapOf("Id" to id)))
    }
}
