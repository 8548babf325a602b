/*
 * Supplies RilArticleClickIntention with the article, fixing the source label to "Card" for every
 * instance.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.common.readitlater.mvi.RilArticleClickIntention
import de.caldetix.yana.internal.beans.Article

internal data class ArticleRilIntention(
    override val article: Article
) : RilArticleClickIntention {
    override val from = "Card"
}
