package de.caldetix.yana.discover.model

import de.caldetix.yana.internal.beans.Article

/**
 * Wrapper for Article to define the layout that it needs to be presented in.
 */
data class DiscoverArticle(
    val article: Article,
    val size: ArticleSize
)
