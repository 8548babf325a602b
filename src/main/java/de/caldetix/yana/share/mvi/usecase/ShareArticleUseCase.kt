/*
 * Shares an article locally through the share interactor, then reports it to the API gateway by id
 * and wraps the returned counts with the article.
 */
package de.caldetix.yana.share.mvi.usecase

import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.toBrowsableArticle
import de.caldetix.yana.network.api.IYanaApiGateway
import de.caldetix.yana.share.IShareInteractor

import io.reactivex.Single

import javax.inject.Inject

class ShareArticleUseCase @Inject constructor(
    private val shareInteractor: IShareInteractor,
    private val gateway: IYanaApiGateway
) : IShareArticleUseCase {
    override fun invoke(article: Article, from: String, fromUser: Boolean): Single<ArticleWithStats> =
        shareInteractor.share(
            article.toBrowsableArticle(),
            from,
            fromUser
        ).flatMap {
            // Runs only once the interactor's Single succeeds; its value is discarded, and an
            // error in either step fails the whole result.
            gateway.share(article.id).map { stats ->
                ArticleWithStats(
                    article,
                    stats.likes,
                    stats.shares
                )
            }
        }
}
