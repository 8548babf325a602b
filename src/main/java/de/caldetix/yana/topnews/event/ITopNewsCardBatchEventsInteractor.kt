package de.caldetix.yana.topnews.event

import de.caldetix.yana.internal.beans.Article
import java.util.Date

/**
 * Handles top news cards batch-viewed event
 */
interface ITopNewsCardBatchEventsInteractor {
    /**
     * @brief Bufferizes [TopNewsItemViewModel] event
     * @param article Top News article
     * @param id Unique article identifier (possibly empty)
     * @param position article position
     * @param title article title (possibly empty)
     * @param url article url (possibly empty)
     * @param category article category
     * @param subcategories list of subcategories
     * @param timeSpent time spent for viewing the article
     * @param timeStamps collection of time marks
     * @param orientation device orientation
     * @param licensed whether `article` is licensed
     * @param sourceName publisher of the `article`
     * @param sourceDomain domain of the `article` publisher
     * @param publishTime published time
     * @param contentType the content type of the article
     * @param pushedArticle whether the `article` was pushed
     * @param flushed callback will be invoked after flushing
     */
    fun bufferTopNewsCardViewed(
        article: Article,
        id: String,
        position: Int,
        title: String,
        url: String,
        category: String,
        subcategories: List<String>,
        timeSpent: Int,
        timeStamps: List<Date>,
        orientation: String,
        licensed: Boolean,
        sourceName: String?,
        sourceDomain: String?,
        publishTime: Date?,
        contentType: String?,
        pushedArticle: Boolean?,
        flushed: () -> Unit
    )

    /**
     * Sends all bufferized events.
     */
    fun flush()
}
