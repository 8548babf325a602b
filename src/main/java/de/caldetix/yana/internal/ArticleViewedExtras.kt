package de.caldetix.yana.internal

import de.caldetix.yana.internal.AnalyticsEvents.CardTypeSize

/**
 * Where an opened article was shown, for the article-viewed event: its position in the list, the
 * stream and stream type it came from, and, for Discover, the origin and the card size.
 */
data class ArticleViewedExtras(
    val position: Int?,
    val sourceStream: String? = null,
    val sourceStreamType: String? = null,
    val origin: String? = null,
    val originName: String? = null,
    val cardSize: CardTypeSize? = null,
    val isLicensed: Boolean? = null
)
