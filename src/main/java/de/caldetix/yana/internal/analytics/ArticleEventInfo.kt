/*
 * Holds an article, its list position and an optional stream origin for impression events.
 */
package de.caldetix.yana.internal.analytics

import de.caldetix.yana.internal.beans.Article

data class ArticleEventInfo(
    val article: Article,
    val position: Int,
    val streamOrigin: String?
)
