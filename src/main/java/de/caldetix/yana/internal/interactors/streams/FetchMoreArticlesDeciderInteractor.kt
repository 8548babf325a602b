/*
 * Decides, for each change in view pager info, whether more articles should be fetched, with one
 * entry point for RxJava 1 and one for RxJava 2. Each pager emission is timed, paired with the
 * previous one, and checked. The position must have moved to within the last five items. The list
 * must not end in a loading item. After an empty response, at least two minutes must have passed
 * since the previous pager emission.
 */
package de.caldetix.yana.internal.interactors.streams

import de.caldetix.yana.internal.interactors.streams.interfaces.IFetchMoreArticlesDeciderInteractor
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.interfaces.IViewPagerInfoProvider
import de.caldetix.yana.internal.ui.pojos.ViewPagerInfo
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
    private val schedulers: ISchedulers,
) : IFetchMoreArticlesDeciderInteractor {

    override fun getFetchDueStream(
        isLastResponseEmptyOnce: Observable<Boolean>
    ): Observable<Boolean> =
        getTimeIntervalViewPagerInfoStream()
            .buffer(2, 1)
            .flatMap {
                // The RxJava 2 decision is turned back into RxJava 1, keeping the latest value
                // under backpressure.
                isFetchDueOnce(it, isLastResponseEmptyOnce.toV2Observable())
                    .toV1Observable(BackpressureStrategy.LATEST)
            }

    /**
     * Same pipeline for RxJava 2 callers, except the pager stream is supplied by the caller
     * instead of the provider.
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

    private fun isFetchDueOnce(
        viewPagerInfoList: List<TimeInterval<ViewPagerInfo>>,
        isLastResponseEmptyOnce: io.reactivex.Observable<Boolean>
    ): io.reactivex.Observable<Boolean> {
        val previousInfo = viewPagerInfoList[0]
        val currentInfo = viewPagerInfoList[1]
        return isFetchDueOnce(
            currentInfo.value.position(),
            currentInfo.value.displayableTypes(),
            currentInfo.intervalInMilliseconds,
            isLastResponseEmptyOnce,
            previousInfo.value.position() != currentInfo.value.position()
        )
    }

    private fun getTimeIntervalViewPagerInfoStream(): Observable<TimeInterval<ViewPagerInfo>> =
        viewPagerInfoProvider.viewPagerInfoStream.timeInterval(schedulerProvider.time())

    /**
     * fromCallable emits once, and zipWith pairs it with the first value of the empty-response
     * source, so at most one decision is emitted; if that source emits nothing, no decision is
     * emitted.
     */
    private fun isFetchDueOnce(
        position: Int,
        types: List<Displayable.Type>,
        intervalFromLastEmissionInMillis: Long,
        isLastResponseEmptyOnce: io.reactivex.Observable<Boolean>,
        isPositionDifferentFromLast: Boolean
    ): io.reactivex.Observable<Boolean> =
        io.reactivex.Observable.fromCallable {
            isFetchForPositionDue(isPositionDifferentFromLast, position, types)
        }.zipWith(
            isLastResponseEmptyOnce,
            BiFunction { shouldFetch: Boolean, isLastResponseEmpty: Boolean ->
                shouldFetchMore(intervalFromLastEmissionInMillis, shouldFetch, isLastResponseEmpty)
            }
        )

    /**
     * Example: with 20 types, positions 15 to 19 qualify and position 14 does not; fewer than two
     * types never qualifies.
     */
    private fun isFetchForPositionDue(
        isPositionDifferentFromLast: Boolean,
        position: Int,
        types: List<Displayable.Type>
    ) =
        isPositionDifferentFromLast &&
            types.size >= 2 &&
            types.last() != Displayable.Type.LOADING &&
            position >= types.size - 5 && position < types.size

    /**
     * The interval is measured from the previous pager emission, not from the empty response.
     * Example: after an empty response, 90000 ms gives false and 120000 ms gives true.
     */
    private fun shouldFetchMore(
        intervalFromLastEmissionInMillis: Long,
        shouldFetch: Boolean,
        isLastResponseEmpty: Boolean
    ) =
        shouldFetch && (
            !isLastResponseEmpty || intervalFromLastEmissionInMillis >=
                RETRY_INTERVAL_EMPTY_WTK_IN_MILLIS
            )

    companion object {
        // Two minutes, that is 120000 ms.
        private val RETRY_INTERVAL_EMPTY_WTK_IN_MILLIS = TimeUnit.MINUTES.toMillis(2)
    }
}
