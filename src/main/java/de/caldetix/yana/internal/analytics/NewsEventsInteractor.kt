/*
 * Tags one "article read" event per call, joining the article's attributes with the page, feed
 * position, time spent, screen orientation and, when set, the stream origin.
 */
package de.caldetix.yana.internal.analytics

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.ArticleReadEventInfo
import de.caldetix.yana.analytics.IEventAttributesFactory
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.INewsEventsInteractor
import de.caldetix.yana.common.interactors.interfaces.IOrientationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import javax.inject.Inject

class NewsEventsInteractor @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics,
    private val eventAttributesFactory: IEventAttributesFactory,
    private val orientationInteractor: IOrientationInteractor
) : INewsEventsInteractor {

    override fun sendArticleReadEvent(
        eventInfo: ArticleReadEventInfo,
        page: IHomeNavigationInteractor.HomePage
    ) {
        // Later maps win on equal keys. The orientation is read at send time and lowercased, so a
        // name such as PORTRAIT becomes "portrait". When the stream origin is absent it is left
        // out, not sent as null.
        val attributes = eventAttributesFactory.articleEventAttributes(eventInfo.article) +
            mapOf(
                "page" to page.homePageName,
                "position" to eventInfo.position,
                "time spent" to eventInfo.timeSpent,
                "orientation" to orientationInteractor.orientation.name.lowercase()
            ) +
            (eventInfo.streamOrigin?.let { mapOf("stream origin" to it) } ?: emptyMap())
        eventsAnalytics.tagEvent(AnalyticsEvent("article read", attributes))
    }
}
