package de.caldetix.yana.topnews.event

import de.caldetix.yana.analytics.getTimeStampFormat
import java.util.Date

/**
 * Keys "Subcategories" and "timeStamps" are read back by SnowPlowMaxSizeTNCardViewedEventCase to
 * estimate batch size, so renaming them breaks that estimate.
 */
internal object CardEventFactory {
    /**
     * Creates map of attributes of [articles]
     * @param stream stream name, where the events occur
     * @param articles Top News cards
     * @returns map of attributes
     */
    fun attrs(
        stream: String,
        articles: List<Map<String, Any>>
    ): Map<String, Any> = mapOf(
        "stream" to stream,
        "articles" to articles
    )

    /**
     * Creates map of card attributes
     * @returns map of attributes
     */
    fun attrs(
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
        pushedArticle: Boolean?,
        sourceName: String?,
        sourceDomain: String?,
        publishTime: Date?,
        contentType: String?
    ): Map<String, Any> {
        // sourceName and sourceDomain may be null
        val map = mutableMapOf<String, Any?>(
            "ID" to id,
            "Position" to position,
            "Title" to title,
            "URL" to url,
            "Category" to category,
            "Subcategories" to subcategories,
            "timeSpent" to timeSpent,
            "timeStamps" to timeStamps.map { getTimeStampFormat(it) },
            "Orientation" to orientation,
            "licensed" to licensed,
            "sourceName" to sourceName,
            "sourceDomain" to sourceDomain,
            "contentType" to (contentType ?: "text")
        )

        // publishTime is left out of the map when null, rather than stored as a null value.
        publishTime?.let {
            map["publishTime"] = getTimeStampFormat(publishTime)
        }

        // pushedArticle is also omitted when unknown, so receivers see no key instead of false.
        pushedArticle?.let {
            map["pushedArticle"] = pushedArticle
        }

        @Suppress("UNCHECKED_CAST")
        return map as Map<String, Any>
    }
}
