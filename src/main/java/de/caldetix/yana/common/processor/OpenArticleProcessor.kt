/*
 * Turns open-article intentions into side effects that open the article, and its returned stream
 * emits no results. processIntentions picks out intentions of the configured class and throttles
 * them. For an intention with a URL, openArticle chooses a path. Licensed articles go to in-app
 * navigation when the remote flag is on. Otherwise explore stories are loaded, and the article is
 * opened while a web-view fallback waits for a Chrome Custom Tabs failure. Intentions with no URL
 * show a short toast instead.
 */
package de.caldetix.yana.common.processor

import de.caldetix.yana.browser.IArticleBrowserInteractor
import de.caldetix.yana.common.R
import de.caldetix.yana.common.intention.OpenArticleIntention
import de.caldetix.yana.common.interactors.interfaces.ITopNewsArticleClickResolver
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.repositories.IArticlePushRepository
import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase
import de.caldetix.yana.common.usecase.IIntentExtraInteractor
import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.IToastProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State
import de.caldetix.yana.navigation.IAppActivityNavigation
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Generic over state and result so it fits any IProcessor screen; openIntentionClass decides which
 * OpenArticleIntention subtype it reacts to.
 */
class OpenArticleProcessor<S : State, Result : IResult<S>> @Inject constructor(
    private val openIntentionClass: Class<out OpenArticleIntention>,
    private val resultProvider: IOnActivityResultProvider,
    private val cctFailedToOpenUseCase: IChromeCustomTabsFailedToOpenUseCase,
    private val webViewBrowserInteractor: IArticleBrowserInteractor,
    private val topNewsArticleClickResolver: ITopNewsArticleClickResolver,
    private val exploreStoriesInteractor: IExploreStoriesInteractor,
    private val intentExtraInteractor: IIntentExtraInteractor,
    private val schedulers: ISchedulers,
    internal val toastProvider: IToastProvider,
    internal val resourceProvider: IResourceProvider,
    private val navigation: IAppActivityNavigation,
    private val remoteConfigService: IRemoteConfigService,
    private val articlePushRepository: IArticlePushRepository
) : IProcessor<Result> {

    override fun processIntentions(intentions: Observable<Any>) : Observable<Result> {
        // throttleFirst lets the first intention through and drops later ones for
        // THROTTLE_DURATION ms. For taps at 0, 400 and 1200 ms, only 0 and 1200 pass.
        // switchMapCompletable disposes the previous opening flow, including its pending fallback,
        // when a new intention arrives.
        return intentions.ofType(openIntentionClass)
            .throttleFirst(THROTTLE_DURATION.toLong(), TimeUnit.MILLISECONDS, schedulers.time())
            .switchMapCompletable { intention ->
                intention.article.url.asObj().match({
                    // The URL is present, so the article is opened; the URL itself is not passed
                    // on here.
                    openArticle(intention)
                }, {
                    // With no URL, the toast is shown and the flow completes at once, so the outer
                    // stream keeps running.
                    toastProvider.showToast(resourceProvider.getString(R.string.open_article_with_no_link), IToastProvider.Length.SHORT)
                    Completable.complete()
                })
            }
            .toObservable()
    }

    internal fun openArticle(intention: OpenArticleIntention): Completable {
        // The licensed path is taken only when the article is licensed and the remote flag is on;
        // otherwise it falls to explore stories.
        return if (intention.article.isLicensed &&
                remoteConfigService.lsrEnabled.asConstant()) {
            // Licensed article
            Completable.fromAction {
                // Runs only on subscription; position is null when the intention carries no
                // extras.
                navigation.goToArticle(intention.article.id,
                        intention.article.streamType,
                        intention.articleViewedExtras?.position)
            }
        } else {
            // Not Licensed article
            exploreStoriesInteractor.getExploreStoriesItems(intention.article)
                    .flatMapCompletable {
                        // merge subscribes to both flows at once, so the fallback is listening for
                        // activity results while the article opens. It completes only after both
                        // complete, and an error in either ends it.
                        Completable.merge(listOf(
                                openInCaseCCTFallback(intention.article, intention.articleViewedExtras),
                                openArticle(intention.article, it, intention.articleViewedExtras)))
                    }
        }
    }

    // Falls back to the web view browser when Chrome Custom Tabs failed to open
    private fun openInCaseCCTFallback(article: Article, extras: ArticleViewedExtras?) =
            cctFailedToOpenUseCase.invoke(Observable.just(Unit), resultProvider.onActivityResult())
                    .subscribeOn(schedulers.computation)
                    .observeOn(schedulers.computation)
                    .flatMapCompletable {
                        // Opens the web view only after the use case emits, using the same extras
                        // as the first attempt.
                        webViewBrowserInteractor.open(
                                article,
                                Option.none(),
                                extras = extras)
                    }

    /**
     * The last argument is null when no push article id is stored, and otherwise true or false
     * depending on whether it matches this article.
     */
    private fun openArticle(
        article: Article,
        list: List<ExploreStoryModel>,
        extras: ArticleViewedExtras?
    ) = topNewsArticleClickResolver.openArticleUrl(
            article,
            intentExtraInteractor.getLauncherId(),
            list.asObj(),
            extras,
            articlePushRepository.articleId?.equals(article.id))

    companion object {
        // Milliseconds, matching the TimeUnit used by throttleFirst.
        private const val THROTTLE_DURATION = 1000
    }
}
