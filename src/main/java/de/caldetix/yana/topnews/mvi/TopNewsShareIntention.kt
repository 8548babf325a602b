/*
 * Supplies an article, a source label and a push landing page flag to the shared share-article
 * intention contract.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.share.mvi.ShareArticleIntention

data class TopNewsShareIntention(
    override val article: Article,
    override val from: String,
    override val isFromPushLandingPage: Boolean
) : ShareArticleIntention
