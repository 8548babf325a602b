package de.caldetix.yana.common.topnews.mvi

import de.caldetix.yana.common.intention.OpenArticleIntention
import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.beans.Article

/**
 * Intention to open an article.
 */
data class TopNewsOpenArticleIntention(
    /**
     * instance of Article
     */
    override val article: Article,

    /**
     * stores information about visible articles being swiped
     */
    override val articleViewedExtras: ArticleViewedExtras?) : TopNewsIntention(), OpenArticleIntention
