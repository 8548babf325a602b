/*
 * Holds a read article, the time spent on it and an optional stream origin for read events.
 */
package de.caldetix.yana.internal.analytics

import de.caldetix.yana.internal.beans.Article

data class ArticleReadEventInfo(
    val article: Article,
    val timeSpent: Long,
    val streamOrigin: String?
)
