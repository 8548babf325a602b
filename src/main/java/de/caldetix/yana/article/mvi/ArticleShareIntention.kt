/*
 * Share request carrying the article, a caller-supplied source label and whether the push landing
 * page triggered it.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.share.mvi.ShareArticleIntention

internal data class ArticleShareIntention(
    override val article: Article,
    override val from: String,
    override val isFromPushLandingPage: Boolean,
) : ShareArticleIntention
