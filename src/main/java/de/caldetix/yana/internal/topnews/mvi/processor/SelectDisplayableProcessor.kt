/*
 * Turns requests to open a top-news article into results, starting once the first
 * TopNewsInitialIntention arrives. processIntentions subscribes to the home navigation's open
 * stream, and each request waits for the article to appear in the displayables list. A match
 * yields a SelectIdResult. If no match arrives in time, the fallback URL, if any, is opened in a
 * browser and EmptyResult is emitted.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.internal.beans.ActivityOpenMode
import de.caldetix.yana.internal.deeplink.topnews.ArticleToOpenData
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.interfaces.IUrlBrowserInteractor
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

class SelectDisplayableProcessor @Inject constructor(
    private val homeNavigation: IHomeNavigationInteractor,
    private val displayablesInteractor: DisplayablesInteractor,
    private val urlBrowserInteractor: IUrlBrowserInteractor,
    private val schedulers: ISchedulers,
    private val schedulerProvider: ISchedulerProvider
) : IProcessor<TopNewsResult> {
    /**
     * Only the first initial intention starts the selection. Later ones are dropped by take(1), so
     * the navigation stream is never subscribed twice.
     */
    override fun processIntentions(intentions: Observable<Any>) =
        intentions
            .ofType(TopNewsInitialIntention::class.java)
            .take(1)
            .flatMap {
                selectArticle()
            }

    /**
     * The stream is subscribed to and observed on the computation scheduler. switchMap cancels a
     * pending wait when a newer open request arrives, so only the latest request can produce a
     * result.
     */
    private fun selectArticle() =
        homeNavigation
            .topNewsOpenStream
            .toV2Observable()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.computation)
            .switchMap { articleToOpen ->
                waitForArticlesToLoadAndShowArticle(articleToOpen)
            }

    /**
     * Each request gives exactly one result, found or not found, converted to an Observable so
     * switchMap can use it.
     */
    private fun waitForArticlesToLoadAndShowArticle(articleToOpen: ArticleToOpenData): Observable<TopNewsResult> =
        postponeWhenNotInStream(
            articleId = articleToOpen.articleId,
            fallbackUrl = articleToOpen.fallbackUrl
        )
            .map { mapToTopNewsResult(it) }
            .toObservable()

    /**
     * The browser is opened here as a side effect of mapping, on the computation scheduler.
     */
    private fun mapToTopNewsResult(it: DisplayableResult): TopNewsResult = when (it) {
        is DisplayableFound -> SelectIdResult(it.id)
        is DisplayableNotFound -> {
            // When the fallback is empty, nothing is opened.
            it.fallback.ifSome { s ->
                urlBrowserInteractor.open(s, ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS)
            }
            // A result is still emitted so every request produces one.
            EmptyResult
        }
    }

    // Waits up to two seconds for the article to show up in the displayables, otherwise emits the fallback.
    private fun postponeWhenNotInStream(
        articleId: String,
        fallbackUrl: Option<String>): Single<DisplayableResult> =
            displayablesInteractor.displayables
                .filter { list -> list.any { it.id() == articleId } }
                .map { list ->
                    DisplayableFound(list.indexOfFirst { it.id() == articleId }, articleId) as DisplayableResult
                }
                .take(1)
                .toV1Observable(BackpressureStrategy.BUFFER)
                .takeUntil(ObservableEx.delayInSeconds(2f, schedulerProvider.time()))
                .toV2Observable()
                .single(DisplayableNotFound(fallbackUrl) as DisplayableResult)
}
