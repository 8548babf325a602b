package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.beans.Article

/**
 * A user intends to open an article.
 */
data class YourFeedOpenArticleIntention(
    override val article: Article,
    override val articleViewedExtras: ArticleViewedExtras?
) : MyNewsIntention(), MyNewsOpenArticleIntention
