/*
 * Turns a request to open a top-news article into a result for the top-news screen. After the
 * first initial intention, each article request from the home navigation stream waits for that
 * article to appear in the displayables list. A match becomes SelectIdResult; a miss opens the
 * fallback URL, if there is one, and becomes EmptyResult.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.browser.ActivityOpenMode
import de.caldetix.yana.browser.IUrlBrowserInteractor
import de.caldetix.yana.internal.deeplink.topnews.ArticleToOpenData
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.topnews.mvi.EmptyResult
import de.caldetix.yana.internal.topnews.mvi.SelectIdResult
import de.caldetix.yana.internal.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.ObservableEx
import de.caldetix.yana.internal.utils.rx.extensions.toV1Observable
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class SelectTopNewsDisplayableProcessor @Inject constructor(
    private val homeNavigation: IHomeNavigationInteractor,
    private val displayablesInteractor: DisplayablesInteractor,
    private val urlBrowserInteractor: IUrlBrowserInteractor,
    private val schedulers: ISchedulers,
    private val schedulerProvider: ISchedulerProvider
) : IProcessor<TopNewsResult> {

    /**
     * Only the first TopNewsInitialIntention starts the work, because take(1) drops later ones, so
     * the navigation stream is subscribed once per intentions stream.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions.ofType(TopNewsInitialIntention::class.java)
            .take(1)
            .flatMap {
                selectArticle()
            }

    /**
     * switchMap drops the pending wait for an earlier article when a newer open request arrives,
     * so only the latest request can produce a result.
     */
    private fun selectArticle(): Observable<TopNewsResult> =
        homeNavigation.topNewsOpenStream
            .toV2Observable()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.computation)
            .switchMap {
                waitForArticlesToLoadAndShowArticle(it)
            }

    private fun waitForArticlesToLoadAndShowArticle(
        articleToOpen: ArticleToOpenData
    ): Observable<TopNewsResult> =
        postponeWhenNotInStream(articleToOpen.articleId, articleToOpen.fallbackUrl)
            .map { mapToTopNewsResult(it) }
            .toObservable()

    private fun mapToTopNewsResult(it: DisplayableResult): TopNewsResult =
        when (it) {
            is DisplayableFound -> {
                SelectIdResult(it.id)
            }
            is DisplayableNotFound -> {
                // There is a side effect inside the mapping: a present fallback URL is opened in
                // the browser, reusing the task if it exists, before EmptyResult is returned. With
                // no fallback, only EmptyResult is returned.
                it.fallback.ifSome { s ->
                    urlBrowserInteractor.open(s, ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS)
                }
                EmptyResult
            }
        }

    // Waits up to two seconds for the article to appear in the stream, otherwise reports it as not found.
    private fun postponeWhenNotInStream(articleId: String, fallbackUrl: Option<String>): Single<DisplayableResult> =
        displayablesInteractor.getDisplayables()
            .filter { list -> list.any { it.id() == articleId } }
            .map {
                // The index is that of the first matching item; for example, ids [a, b, c] with
                // articleId b give 1. take(1) keeps the first matching list. The two-second timer
                // on schedulerProvider.time() ends the stream, and single() then emits
                // DisplayableNotFound if no match came first.
                DisplayableFound(it.indexOfFirst { it.id() == articleId }, articleId)
                    as DisplayableResult
            }
            .take(1)
            .toV1Observable(BackpressureStrategy.BUFFER)
            .takeUntil(
                ObservableEx.delayInSeconds(
                    2.0f,
                    schedulerProvider.time()
                )
            )
            .toV2Observable()
            .single(DisplayableNotFound(fallbackUrl) as DisplayableResult)
}
