/*
 * Each public method builds one AnalyticsEvent and tags it at once. Attributes are joined with map
 * plus, so a key given later replaces an earlier one.
 */
package de.caldetix.yana.internal.analytics

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.IEventAttributesFactory
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.interactors.interfaces.IDeepDiveEventsInteractor
import javax.inject.Inject

/**
 * Sends the deep dive events with the article's attributes. A stream opened from the custom tab
 * also carries the stream the article was read from.
 */
class DeepDiveEventsInteractor @Inject constructor(
    private val events: IEventsAnalytics,
    private val attributes: IEventAttributesFactory,
    private val cctEventProvider: ICustomTabsEventStreamProvider
) : IDeepDiveEventsInteractor {

    override fun sendDeepDiveOptionsExpanded(article: Article) =
        events.tagEvent(AnalyticsEvent("Deep dive options expanded", attributes.articleEventAttributes(article)))

    /**
     * The article's own "stream type", if any, is replaced by streamType, because the stream map
     * comes last; an article in "top" opened as "video" is tagged "video".
     */
    override fun sendDeepDiveStreamOpened(article: Article, streamType: String, source: String) =
        events.tagEvent(
            AnalyticsEvent(
                "Deep dive stream opened",
                attributes.articleEventAttributes(article) + streamAttributes(streamType, source)
            )
        )

    /**
     * Takes source before streamType, the reverse of the overload above. "source stream" is added
     * only when getSourceStream() returns non-null.
     */
    override fun sendDeepDiveStreamOpened(deepDive: BrowsableArticle, source: String, streamType: String) =
        events.tagEvent(
            AnalyticsEvent(
                "Deep dive stream opened",
                attributes.browsableArticleEventAttributes(deepDive) + streamAttributes(streamType, source) +
                    cctEventProvider.getSourceStream()?.let { mapOf("source stream" to it) }.orEmpty()
            )
        )

    private fun streamAttributes(streamType: String, source: String): Map<String, Any> =
        mapOf("stream type" to streamType, "source" to source)
}
