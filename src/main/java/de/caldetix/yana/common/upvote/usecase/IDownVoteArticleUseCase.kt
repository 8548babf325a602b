package de.caldetix.yana.common.upvote.usecase

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.network.api.json.ArticleStatsResponse

import io.reactivex.Single

/**
 * The implementation also removes the local interest before emitting this response.
 */
interface IDownVoteArticleUseCase {
    /**
     * Downvotes an article using the yana API gateway.
     */
    operator fun invoke(article: Article): Single<ArticleStatsResponse>
}
