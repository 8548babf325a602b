/*
 * Intention to open an article, typed both as a TopNews2Intention and as the shared
 * OpenArticleIntention, with optional viewed-extras.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.common.intention.OpenArticleIntention
import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.beans.Article

internal data class TopNewsV2OpenArticleIntention(
    override val article: Article,
    override val articleViewedExtras: ArticleViewedExtras?
) : TopNews2Intention(), OpenArticleIntention
