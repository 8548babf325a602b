/*
 * Asks the top news screen to open an article, optionally with extras describing how it was
 * viewed.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.common.intention.OpenArticleIntention
import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.beans.Article

data class TopNewsOpenArticleIntention(
    override val article: Article,
    override val articleViewedExtras: ArticleViewedExtras?
) : TopNewsIntention(), OpenArticleIntention
