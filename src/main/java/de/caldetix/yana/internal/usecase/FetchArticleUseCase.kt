/*
 * Fetches one article after making sure the user is logged in, choosing the endpoint by stream
 * type. invoke first runs loginUserIfNotLoggedIn, turns its completion into a Single, then
 * branches on the stream type; any error from login or fetch is passed to analytics before it
 * reaches the subscriber.
 */
package de.caldetix.yana.internal.usecase

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.internal.services.IUserLoginService
import de.caldetix.yana.network.api.IYanaApiGateway

import io.reactivex.Completable
import io.reactivex.Single

import java.util.NoSuchElementException

import javax.inject.Inject

/**
 * Fetches article from different sources, depending on source stream.
 */
class FetchArticleUseCase @Inject constructor(
    internal val yanaApiGateway: IYanaApiGateway,
    internal val languageProvider: IContentLanguageProvider,
    private val userLoginService: IUserLoginService,
    private val eventsAnalytics: IEventsAnalytics
) : IFetchArticleUseCase {

    override fun invoke(
        articleId: String,
        streamType: StreamType,
    ): Single<Article> = loginUserIfNotLoggedIn()
        .toSingleDefault(Unit)
        .flatMap {
            when (streamType) {
                // Top news needs the content language, read once, before the article request is
                // made.
                StreamType.TOP_NEWS -> languageProvider
                    .getContentLanguageOnce()
                    .flatMap {
                        yanaApiGateway.getNtkArticle(
                            language = it,
                            articleId = articleId
                        ).toSingle()
                    }

                // Stream articles need only the id.
                StreamType.STREAM -> yanaApiGateway.getCtkArticle(articleId).toSingle()

                // My-news articles always fail with NoSuchElementException.
                StreamType.MY_NEWS -> Single.error(
                    NoSuchElementException("There is no endpoint yet for my news articles")
                )
            }
        }
        .doOnError(eventsAnalytics::tagException)

    /**
     * Completes at once when already logged in; otherwise completes when login completes, and a
     * login error fails the whole fetch.
     */
    private fun loginUserIfNotLoggedIn() = userLoginService
        .isLoggedInAsync()
        .flatMapCompletable {
            if (it) {
                Completable.complete()
            } else {
                userLoginService.login()
            }
        }
}
