/*
 * Undoes an article vote by calling the API unlike endpoint, then removing the article's local
 * interest record.
 */
package de.caldetix.yana.common.upvote.usecase

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IArticleInterestDataModel
import de.caldetix.yana.network.api.IYanaApiGateway
import de.caldetix.yana.network.api.json.ArticleStatsResponse

import io.reactivex.Single

import javax.inject.Inject

/**
 * The local removal starts only once the API call succeeds, and the API's stats response is
 * emitted only after that removal completes.
 */
class DownVoteArticleUseCase @Inject constructor(
    private val gateway: IYanaApiGateway,
    private val dataModel: IArticleInterestDataModel
) : IDownVoteArticleUseCase {
    /**
     * Downvotes an article from API and local DB.
     */
    override operator fun invoke(article: Article): Single<ArticleStatsResponse> =
        gateway.unlike(article.id).flatMap { res ->
            dataModel.remove(article.id).andThen(Single.just(res))
        }
}
