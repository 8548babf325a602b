/*
 * Upvotes an article by calling the API's like endpoint, then saving a local interested record,
 * then emitting the article with the like and share counts the server returned.
 */
package de.caldetix.yana.common.upvote.usecase

import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.ArticleInterest
import de.caldetix.yana.internal.models.IArticleInterestDataModel
import de.caldetix.yana.network.api.IYanaApiGateway
import io.reactivex.Single
import javax.inject.Inject

class UpVoteArticleUseCase @Inject constructor(
    private val gateway: IYanaApiGateway,
    private val dataModel: IArticleInterestDataModel
) : IUpVoteArticleUseCase {

    override fun invoke(article: Article): Single<ArticleWithStats> =
        gateway.like(article.id)
            .flatMap { stats ->
                dataModel.save(ArticleInterest(article.id, true))
                    .andThen(Single.just(ArticleWithStats(article, stats.likes, stats.shares)))
            }
}
