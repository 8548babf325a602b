/*
 * Builds the attribute maps for card-viewed analytics events. One overload wraps a list of
 * per-card maps under a stream name, and the other turns a single card's fields into such a
 * per-card map.
 */
package de.caldetix.yana.mynews.event

import de.caldetix.yana.analytics.getTimeStampFormat
import java.util.Date

object CardEventFactory {
    fun attrs(
            stream: String,
            articles: List<Map<String, Any?>>
    ): Map<String, Any?> = mapOf(
            "stream" to stream,
            "articles" to articles
    )

    /**
     * The fixed keys are always present; the map is mutable only so the optional entries can be
     * added in apply.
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
            sourceName: String?,
            sourceDomain: String?,
            publishTime: Date?,
            streamType: String?,
            noteType: String?,
            region: String?,
            cardType: String?
    ): Map<String, Any?> = mutableMapOf<String, Any?>(
            "ID" to id,
            "Position" to position,
            "Title" to title,
            "URL" to url,
            "Category" to category,
            "Subcategories" to subcategories,
            "timeSpent" to timeSpent,
            "timeStamps" to timeStamps.map { getTimeStampFormat(it) },
            "Orientation" to orientation,
            "licensed" to licensed
    ).apply {
        // Optional values are only added when present; the source domain is always added
        sourceName?.let { put("sourceName", it) }
        // A null sourceDomain still creates the key with a null value, while a null sourceName
        // leaves its key out.
        put("sourceDomain", sourceDomain)
        // Dates are formatted with getTimeStampFormat, like each entry of timeStamps.
        publishTime?.let { put("publishTime", getTimeStampFormat(it)) }
        streamType?.let { put("streamType", it) }
        noteType?.let { put("noteType", it) }
        region?.let { put("region", it) }
        cardType?.let { put("cardType", it) }
    }
}
