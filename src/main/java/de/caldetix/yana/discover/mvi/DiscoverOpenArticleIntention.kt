/*
 * Implements OpenArticleIntention for Discover with the article to open and optional, nullable
 * viewed extras.
 */
package de.caldetix.yana.discover.mvi

import de.caldetix.yana.common.intention.OpenArticleIntention
import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.beans.Article

data class DiscoverOpenArticleIntention(
    override val article: Article,
    override val articleViewedExtras: ArticleViewedExtras?
) : OpenArticleIntention
