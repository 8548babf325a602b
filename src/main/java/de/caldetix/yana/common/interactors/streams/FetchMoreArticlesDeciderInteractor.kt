/*
 * Decides, on each view pager update, whether more articles should be fetched. Snapshots are timed
 * against the previous snapshot and grouped into overlapping pairs of consecutive values. Each
 * pair passes only if the position changed into the last five cards and no loading card ends the
 * list. After an empty response, at least two minutes must also separate the snapshots. Two
 * overloads share this check: one uses RxJava 1 and the injected provider, the other uses RxJava 2
 * and a stream passed in by the caller.
 */
package de.caldetix.yana.common.interactors.streams

import de.caldetix.yana.common.interactors.streams.interfaces.IFetchMoreArticlesDeciderInteractor
import de.caldetix.yana.common.providers.interfaces.IViewPagerInfoProvider
import de.caldetix.yana.internal.ui.pojos.ViewPagerInfo
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.toV1Observable
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable

import io.reactivex.BackpressureStrategy
import io.reactivex.functions.BiFunction

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.Observable
import rx.schedulers.TimeInterval

class FetchMoreArticlesDeciderInteractor @Inject constructor(
    private val viewPagerInfoProvider: IViewPagerInfoProvider,
    private val schedulerProvider: ISchedulerProvider,
    private val schedulers: ISchedulers) : IFetchMoreArticlesDeciderInteractor {
    /**
     * Reads snapshots from viewPagerInfoProvider, timed by schedulerProvider, and converts each
     * pair's RxJava 2 result back with LATEST backpressure; isLastResponseEmptyOnce is converted
     * and subscribed anew for every pair.
     */
    override fun getFetchDueStream(isLastResponseEmptyOnce: Observable<Boolean>): Observable<Boolean> =
        getTimeIntervalViewPagerInfoStream()
            .buffer(2, 1)
            .flatMap {
                isFetchDueOnce(it, isLastResponseEmptyOnce.toV2Observable())
                    .toV1Observable(BackpressureStrategy.LATEST)
            }

    /**
     * Times the given stream with schedulers.time() and rewraps each Timed value as an RxJava 1
     * TimeInterval, so both overloads feed the same pair check.
     */
    override fun getFetchDueStream(
        viewPagerInfoStream: io.reactivex.Observable<ViewPagerInfo>,
        isLastResponseEmptyOnce: io.reactivex.Observable<Boolean>
    ): io.reactivex.Observable<Boolean> =
        viewPagerInfoStream
            .timeInterval(schedulers.time())
            .map { TimeInterval(it.time(), it.value()) }
            .buffer(2, 1)
            .flatMap { isFetchDueOnce(it, isLastResponseEmptyOnce) }

    /**
     * The older snapshot is used only to detect a position change; the position, card types and
     * elapsed interval all come from the newer one, so the list must hold two elements.
     */
    private fun isFetchDueOnce(
        timeIntervalViewPagerInfos: List<TimeInterval<ViewPagerInfo>>,
        isLastResponseEmptyOnce: io.reactivex.Observable<Boolean>
    ): io.reactivex.Observable<Boolean> {
        val oldViewPagerInfo = timeIntervalViewPagerInfos[0]
        val newViewPagerInfo = timeIntervalViewPagerInfos[1]
        return isFetchDueOnce(
            newViewPagerInfo.value.position,
            newViewPagerInfo.value.displayableTypes,
            newViewPagerInfo.intervalInMilliseconds,
            isLastResponseEmptyOnce,
            oldViewPagerInfo.value.position != newViewPagerInfo.value.position)
    }

    private fun getTimeIntervalViewPagerInfoStream(): Observable<TimeInterval<ViewPagerInfo>> =
        viewPagerInfoProvider
            .viewPagerInfoStream
            .timeInterval(schedulerProvider.time())

    /**
     * Emits at most one Boolean per pair. The synchronous position check is zipped with the first
     * value of isLastResponseEmptyOnce, so if that stream completes empty, nothing is emitted. For
     * 20 cards, only positions 15 to 19 pass the position check.
     */
    private fun isFetchDueOnce(
        position: Int,
        displayableTypes: List<Displayable.Type>,
        intervalFromLastEmissionInMillis: Long,
        isLastResponseEmptyOnce: io.reactivex.Observable<Boolean>,
        isPositionDifferentFromLast: Boolean
    ): io.reactivex.Observable<Boolean> =
        io.reactivex.Observable.fromCallable { isFetchForPositionDue(isPositionDifferentFromLast, position, displayableTypes) }
            .zipWith(
                isLastResponseEmptyOnce,
                BiFunction<Boolean, Boolean, Boolean> { shouldFetchNext, isLastResponseEmpty ->
                    shouldFetchMore(intervalFromLastEmissionInMillis, shouldFetchNext, isLastResponseEmpty)
                })

    // Due when the user moved to one of the last five cards and no loading card is shown yet
    private fun isFetchForPositionDue(
        isPositionDifferentFromLast: Boolean,
        position: Int,
        displayableTypes: List<Displayable.Type>
    ) = isPositionDifferentFromLast &&
        displayableTypes.lastOrNull() != Displayable.Type.LOADING &&
        displayableTypes.size >= 2 &&
        position >= displayableTypes.size - 5 &&
        position < displayableTypes.size

    /**
     * Example: after an empty last response, an interval of 90000 ms gives false and 120000 ms
     * gives true; after a non-empty response, only shouldFetchNext counts.
     */
    private fun shouldFetchMore(
        intervalFromLastEmissionInMillis: Long,
        shouldFetchNext: Boolean,
        isLastResponseEmpty: Boolean
    ) = shouldFetchNext &&
        (!isLastResponseEmpty || intervalFromLastEmissionInMillis >= RETRY_INTERVAL_EMPTY_WTK_IN_MILLIS)

    companion object {
        // 120000 ms, compared with the time since the previous view pager snapshot.
        private val RETRY_INTERVAL_EMPTY_WTK_IN_MILLIS = TimeUnit.MINUTES.toMillis(2)
    }
}
