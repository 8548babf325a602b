/*
 * Opens the articles that open intentions ask for, at most one per second. handleAction checks the
 * article's url through asObj and match. One branch opens the article as a completable that adds
 * no result, and the other emits a non-clickable toast result. Opening goes to the in-app
 * newsreader when the article is licensed and the remote flag is on. Otherwise it loads explore
 * stories and opens the browser, passing the stories along only when the list is non-empty.
 */
package de.caldetix.yana.article.mvi.processor

import de.caldetix.yana.analytics.getPushStreamType
import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.OpenArticleIntention
import de.caldetix.yana.article.mvi.ShowNonClickableToastResult
import de.caldetix.yana.browser.IArticleBrowserInteractor
import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.navigation.IAppActivityNavigation
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class OpenArticleProcessor @Inject constructor(
    private val articleBrowserInteractor: IArticleBrowserInteractor,
    private val exploreStoriesInteractor: IExploreStoriesInteractor,
    private val nav: IAppActivityNavigation,
    private val remoteConfigService: IRemoteConfigService
) : IProcessor<ArticleResult> {

    /**
     * throttleFirst keeps the first intention in each window and drops the rest. For example, taps
     * at 0 ms and 400 ms open once, while a tap at 1100 ms starts a new window and opens again.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<ArticleResult> =
        intentions.ofType<OpenArticleIntention>()
            // ignore repeated open requests within one second
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .map(OpenArticleIntention::article)
            .flatMap(::handleAction)

    private fun handleAction(article: Article): Observable<ArticleResult> =
        article.url.asObj()
            .match(
                {
                    // The completable has no items, so toObservable only completes. A successful
                    // open adds nothing to the result stream, while a failure ends it with an
                    // error.
                    openArticle(article).toObservable()
                },
                {
                    Observable.just(ShowNonClickableToastResult)
                }
            )

    /**
     * If the article is licensed and LSR is enabled,
     * we should open the newsreader and pass the information which
     * article should displayed.
     *
     * Otherwise we open the Browser.
     *
     * @param data The article which should be opened.
     */
    private fun openArticle(
        data: Article
    ): Completable =
        if (data.isLicensed && remoteConfigService.lsrEnabled.asConstant()) {
            // Navigation runs only when the Completable is subscribed, which happens inside
            // flatMap for each intention that passes the throttle.
            Completable.fromAction {
                nav.goToArticle(
                    id = data.id,
                    type = data.streamType
                )
            }
        } else {
            exploreStoriesInteractor
                .getExploreStoriesItems(data)
                .flatMapCompletable { exploreModel ->
                    when {
                        // Both branches pass the same extras, built from the article's push stream
                        // type. The empty branch leaves exploreStoryModel unset instead of passing
                        // an empty model.
                        exploreModel.isEmpty() ->
                            articleBrowserInteractor.open(
                                article = data,
                                launcherId = Option.none(),
                                extras = ArticleViewedExtras(
                                    null,
                                    data.getPushStreamType(),
                                    null
                                )
                            )
                        else ->
                            articleBrowserInteractor.open(
                                article = data,
                                launcherId = Option.none(),
                                exploreStoryModel = exploreModel.asObj(),
                                extras = ArticleViewedExtras(
                                    null,
                                    data.getPushStreamType(),
                                    null
                                )
                            )
                    }
                }
        }

    private companion object
}
