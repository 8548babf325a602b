/*
 * Starts a "fetch more" article load for the MyNews pager when the user scrolls near the end of
 * the loaded items. After the first initial intention, each visibility-change intention is paired
 * with the one before it and with the time elapsed between them. Each pair is checked against the
 * shared state store and the service's last-response-empty flag, and each true verdict runs one
 * fetch. No results are emitted; the fetch is a side effect.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.common.state.LastItemError
import de.caldetix.yana.common.state.LastItemLoading
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.article.IMyNewsArticleService
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.utils.rx.TimeInterval
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.mynews.mvi.MyNewsItemsVisibilityChangeIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsState

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

import javax.inject.Inject

internal class FetchMoreMyNewsProcessor @Inject constructor(
    private val myNewsArticleService: IMyNewsArticleService,
    private val schedulers: ISchedulers
) : IProcessor<MyNewsResult> {

    /**
     * Only the first initial intention starts the pipeline, and the returned observable emits
     * nothing, since it is a completable turned back into an observable.
     */
    override fun processIntentions(intentions: Observable<Any>, stateStore: IStateStore)
        : Observable<MyNewsResult> = intentions.ofType(MyNewsInitialIntention::class.java)
        .take(1)
        .flatMapCompletable {
            fetchMoreArticlesIfNeeded(intentions, stateStore)
        }.toObservable()

    private fun fetchMoreArticlesIfNeeded(intentions: Observable<Any>, stateStore: IStateStore): Completable =
        getFetchDueStream(
            mapToViewPagerInfo(intentions), isLastResponseEmpty(), stateStore
        ).filter {
            it
        }.flatMapCompletable {
            fetchMore()
        }

    private fun fetchMore() =
        Completable.fromAction { myNewsArticleService.fetchArticles(Trigger.FETCH_MORE) }

    /**
     * Each zip in isFetchDueOnce subscribes to this again and keeps only the first emitted flag,
     * so the flag is sampled once per evaluated pair.
     */
    private fun isLastResponseEmpty(): Observable<Boolean> =
        myNewsArticleService.isLastResponseEmptyOnceAndStream().take(1)

    private fun mapToViewPagerInfo(intentions: Observable<Any>): Observable<ViewPagerInfo> =
        intentions
            .ofType(MyNewsItemsVisibilityChangeIntention::class.java)
            .map {
                ViewPagerInfo(it.items, it.toIndex)
            }

    private fun getFetchDueStream(
        viewPagerInfos: Observable<ViewPagerInfo>,
        isLastResponseEmptyOnce: Observable<Boolean>,
        stateStore: IStateStore
    ) = viewPagerInfos.timeInterval(schedulers.time())
        .map {
            // Attaches the time since the previous visibility intention, measured on the injected
            // time scheduler; for the first intention it counts from subscription.
            TimeInterval(it.time(), it.value())
        }
        .buffer(2, 1)
        .flatMap {
            // buffer(2, 1) yields overlapping pairs, e.g. positions 3, 4, 4 give [3, 4] and [4,
            // 4]; only the second entry is judged, and the first only tells whether the position
            // moved.
            isFetchDueOnce(it, isLastResponseEmptyOnce, stateStore)
        }

    private fun isFetchDueOnce(
        list: List<TimeInterval<ViewPagerInfo>>,
        isLastResponseEmptyOnce: Observable<Boolean>,
        stateStore: IStateStore
    ): Observable<Boolean> = isFetchDueOnce(
        list[1].value.position,
        list[1].value.viewModels,
        list[1].intervalInMilliseconds,
        isLastResponseEmptyOnce,
        positionChanged = list[0].value.position != list[1].value.position,
        stateStore = stateStore
    )

    private fun isFetchDueOnce(
        position: Int,
        viewModels: List<Any>,
        intervalInMillis: Long,
        isLastResponseEmptyOnce: Observable<Boolean>,
        positionChanged: Boolean,
        stateStore: IStateStore
    ): Observable<Boolean> = Observable
        .fromCallable { isFetchForPositionDue(positionChanged, position, viewModels, stateStore) }
        .zipWith(isLastResponseEmptyOnce, BiFunction<Boolean, Boolean, Boolean> {
                hasReachedFiveBeforeLast, isLastResponseEmpty ->
            shouldFetchMore(intervalInMillis, hasReachedFiveBeforeLast, isLastResponseEmpty)
        })

    /**
     * Due only if the position moved, the last item is neither loading nor in error, and the
     * position is among the final five: with 20 view models, positions 15 to 19 qualify.
     */
    private fun isFetchForPositionDue(
        positionChanged: Boolean,
        position: Int,
        viewModels: List<Any>,
        stateStore: IStateStore
    ): Boolean = positionChanged &&
        stateStore.getState(MyNewsState::class.java).lastItem !is LastItemLoading &&
        stateStore.getState(MyNewsState::class.java).lastItem !is LastItemError &&
        position >= viewModels.size - 5 && position < viewModels.size

    /**
     * After a non-empty response this fetches at once; after an empty one, the previous visibility
     * change must be at least two minutes (120000 ms) old.
     */
    private fun shouldFetchMore(
        intervalInMillis: Long,
        hasReachedFiveBeforeLast: Boolean,
        isLastResponseEmpty: Boolean
    ) = hasReachedFiveBeforeLast &&
        (!isLastResponseEmpty || intervalInMillis >= RETRY_INTERVAL_EMPTY_WTK_IN_MILLIS)

    private data class ViewPagerInfo(
        val viewModels: List<Any>,
        val position: Int
    )

    companion object {
        private val RETRY_INTERVAL_EMPTY_WTK_IN_MILLIS = TimeUnit.MINUTES.toMillis(2)
    }
}
