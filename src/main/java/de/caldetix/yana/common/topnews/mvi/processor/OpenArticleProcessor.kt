/*
 * Turns open-article intentions from the top-news stream into side effects. Each one loads
 * explore-story models when remote config enables them, then opens the article through the click
 * resolver. At the same time it listens for the custom-tab failure case, which falls back to the
 * web-view browser. No TopNewsResult is ever emitted; the returned stream only completes or
 * errors.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.browser.IArticleBrowserInteractor
import de.caldetix.yana.common.interactors.explorestories.IExploreStoriesInteractor
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.topnews.mvi.TopNewsOpenArticleIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase
import de.caldetix.yana.common.usecase.IIntentExtraInteractor
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * OpenArticle processor
 */
class OpenArticleProcessor @Inject constructor(
    private val resultProvider: IOnActivityResultProvider,
    private val cctFailedToOpenUseCase: IChromeCustomTabsFailedToOpenUseCase,
    private val webViewBrowserInteractor: IArticleBrowserInteractor,
    private val topNewsArticleClickResolver: ITopNewsArticleClickResolver,
    private val exploreStoriesInteractor: IExploreStoriesInteractor,
    private val remoteConfig: IRemoteConfigService,
    private val intentExtraInteractor: IIntentExtraInteractor,
    private val schedulers: ISchedulers,
) : IProcessor<TopNewsResult> {

    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<TopNewsResult> = intentions
        .ofType(TopNewsOpenArticleIntention::class.java)
        .throttleFirst(1000L, TimeUnit.MILLISECONDS, schedulers.time())
        .switchMapCompletable { intention ->
            getExploreStoriesItems(intention.article)
                .flatMapCompletable { exploreModel ->
                    Completable.merge(listOf(
                        cctFallback(intention),
                        openArticle(intention.article, exploreModel))
                    )
                }
        }
        .toObservable()

    /**
     * Each emission from the use case, fed one Unit trigger plus the activity results, opens the
     * article in the web view with no extra option.
     */
    private fun cctFallback(intention: TopNewsOpenArticleIntention) =
        cctFailedToOpenUseCase(
            Observable.just(Unit),
            resultProvider.onActivityResult()
        )
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.computation)
            .flatMapCompletable {
                Completable.fromAction { webViewBrowserInteractor.open(intention.article, Option.none()) }
            }

    private fun openArticle(article: Article, exploreModel: List<ExploreStoryModel>): Completable {
        return Completable.fromAction {
            topNewsArticleClickResolver.openArticleUrl(
                article = article,
                launcherId = intentExtraInteractor.getLauncherId(),
                exploreModel = exploreModel.asObj(),
            )
        }
    }

    private fun getExploreStoriesItems(article: Article): Single<List<ExploreStoryModel>> =
        if (remoteConfig.isCustomTabExploreStoriesInTopNewsEnabled().asConstant()) {
            exploreStoriesInteractor.getExploreStoriesItems(article)
        } else {
            // With the flag off, an empty list is passed on, so the article still opens, only
            // without explore stories.
            Single.just(listOf())
        }
}
