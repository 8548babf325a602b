package de.caldetix.yana.stream.mvi

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.share.mvi.ShareArticleIntention

/**
 * News-stream view intention sent on share article.
 * This intention is called when user wants to share an article.
 */
data class StreamShareIntention(
	override val article: Article,
	override val from: String,
    override val isFromPushLandingPage: Boolean

) : ShareArticleIntention
