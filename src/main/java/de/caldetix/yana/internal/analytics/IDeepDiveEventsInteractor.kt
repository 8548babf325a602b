package de.caldetix.yana.internal.analytics

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.BrowsableArticle

/**
 * Controller class to send the deep dive events to the analytcs tool
 */
interface IDeepDiveEventsInteractor {
    fun sendDeepDiveOptionsExpanded(article: Article)
    /**
     * Overloaded so the stream-opened event can be sent from either a BrowsableArticle or a plain
     * Article.
     */
    fun sendDeepDiveStreamOpened(
        browsableArticle: BrowsableArticle,
        startId: String,
        streamId: String
    )
    fun sendDeepDiveStreamOpened(
        article: Article,
        startId: String,
        streamId: String
    )
}
