/*
 * Turns a request from home navigation to open a top-news article into a result for the top-news
 * state. Once the initial intention arrives, each request is matched against the item list in the
 * state store. If the article is in the list, its position is emitted; if not, the fallback URL,
 * when present, is opened in the browser and an empty result is emitted. The processor only reads
 * the store, and it handles requests on the computation scheduler.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.browser.ActivityOpenMode
import de.caldetix.yana.browser.IUrlBrowserInteractor
import de.caldetix.yana.common.models.deeplink.ArticleToOpenData
import de.caldetix.yana.common.topnews.mvi.EmptyResult
import de.caldetix.yana.common.topnews.mvi.SelectIdResult
import de.caldetix.yana.common.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.topnews.mvi.TopNewsState
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.ObservableEx
import de.caldetix.yana.internal.utils.rx.extensions.toV1Observable
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mvi.ViewModelId
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class SelectTopNewsDisplayableProcessor @Inject constructor(
    private val homeNavigation: IHomeNavigationInteractor,
    private val urlBrowserInteractor: IUrlBrowserInteractor,
    private val schedulers: ISchedulers,
    private val schedulerProvider: ISchedulerProvider
) : IProcessor<TopNewsResult> {

    /**
     * take(1) keeps later initial intentions from starting another subscription to the navigation
     * stream, so each call listens to that stream once.
     */
    override fun processIntentions(intentions: Observable<Any>, stateStore: IStateStore): Observable<TopNewsResult> =
        intentions
            .ofType(TopNewsInitialIntention::class.java)
            .take(1)
            .flatMap { selectArticle(stateStore) }

    /**
     * switchMap drops a wait still pending for an earlier article when a newer open request
     * arrives, so only the latest request yields a result.
     */
    private fun selectArticle(stateStore: IStateStore): Observable<TopNewsResult> =
        homeNavigation.getTopNewsOpenStream()
            .toV2Observable()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.computation)
            .switchMap { data -> waitForArticlesToLoadAndShowArticle(stateStore, data) }

    private fun waitForArticlesToLoadAndShowArticle(store: IStateStore, data: ArticleToOpenData): Observable<TopNewsResult> {
        // The lookup yields exactly one value, found or not found, so each open request maps to
        // exactly one result.
        return postponeWhenNotInStream(store, data.articleId, data.fallbackUrl)
            .map<TopNewsResult>(this::mapToTopNewsResult)
            .toObservable()
    }

    /**
     * The found case carries the article's position in the state's item list, found with
     * indexOfFirst on the item ids.
     */
    private fun mapToTopNewsResult(result: DisplayableResult): TopNewsResult =
        when (result) {
            is DisplayableFound -> SelectIdResult(result.id)
            is DisplayableNotFound -> {
                // The browser is opened as a side effect inside the mapping, on the computation
                // scheduler; an empty fallback opens nothing.
                result.fallback.ifSome {
                    urlBrowserInteractor.open(it, ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS)
                }

                // An empty result is still emitted so that each request produces one result.
                EmptyResult
            }
        }

    // Waits up to two seconds for the article to appear in the state, otherwise yields the fallback.
    private fun postponeWhenNotInStream(
        store: IStateStore,
        articleId: String,
        fallback: Option<String>
    ): Single<DisplayableResult> =
        store.observeState(TopNewsState::class.java)
            .filter { state ->
                state.items.get<List<ViewModelId>>()?.any { item -> item.itemId == articleId } ?: false
            }
            .map { state ->
                DisplayableFound(
                    state.items.get<List<ViewModelId>>()?.indexOfFirst { item -> item.itemId == articleId }!!,
                    articleId) as DisplayableResult
            }
            .take(1)
            .toV1Observable(BackpressureStrategy.BUFFER)
            .takeUntil(ObservableEx.delayInSeconds(2.0f, schedulerProvider.time()))
            .toV2Observable()
            .single(DisplayableNotFound(fallback))
}
