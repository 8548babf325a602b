package de.caldetix.yana.common.intention

import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.beans.Article

/**
 * An intention to open [article]; [articleViewedExtras] tells where it was seen, when known.
 */
interface OpenArticleIntention {
    val article: Article
    val articleViewedExtras: ArticleViewedExtras?
}
