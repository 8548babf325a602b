package de.caldetix.yana.stream.mvi

import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.mynews.mvi.MyNewsOpenArticleIntention

/**
 * News-stream view intention sent on user click.
 * This intention is called when user opens an article.
 */
data class StreamOpenArticleIntention(
	override val article: Article,
	override val articleViewedExtras: ArticleViewedExtras?
) : StreamIntention(), MyNewsOpenArticleIntention
