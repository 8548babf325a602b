/*
 * Prefetches an advertisement for a slot ahead of the scroll direction each time the observed
 * state gains an ad. Visibility intentions become a replayed stream of previous and current
 * visible index pairs. Each null-to-loaded ad change takes the latest pair, picks the second slot
 * beyond the visible range, and asks the fetcher for it. Fetch results are discarded, so the
 * returned stream never emits any R.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.IAdvertisementFetcher
import de.caldetix.yana.ads.mvi.IAdState
import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.common.state.ArticlesState
import de.caldetix.yana.internal.rx.bufferTwo
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mvi.ItemsVisibilityChangeIntention
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Fetches an advertisement for an upcoming slot whenever an ad gets loaded into the state.
 */
class PreFetchAdvertisementProcessor<S, R> @Inject constructor(
        private val advertisementFetcher: IAdvertisementFetcher,
        private val advertisementPositionDataStream: Observable<List<StreamAdvertisementPositionData>>,
        private val stateClass: Class<out S>
    ) : IProcessor<R>
    where S : ArticlesState, S : IAdState, R : IResult<S> {

    override fun processIntentions(intentions: Observable<Any>, stateStore: IStateStore): Observable<R> {
        // The replay(1).autoConnect(0) inside mapToCurrentPosition subscribes at once and keeps
        // the latest IndexChange, so take(1) below gets the current position instead of waiting
        // for a new intention.
        val positionsStream = mapToCurrentPosition(intentions)
        return stateStore
            .observeState(stateClass)
            .bufferTwo()
            .filter(this::filterStateChanges)
            .concatMap {
                // concatMap runs each ad change in turn, so a later change waits until the
                // previous fetch finishes.
                positionsStream
                    .take(1)
                    .flatMap { index ->
                        advertisementPositionDataStream
                            .filter(List<StreamAdvertisementPositionData>::isNotEmpty)
                            .take(1)
                            .map { getSlots(index, it) }
                            .map(this::getSlot)
                            .choose()
                            .flatMapSingle(this::fetchAd)
                    }
            }
            .ignoreElements()
            .toObservable()
    }

    // only react on the change from null to loaded ad
    internal fun filterStateChanges(pair: Pair<IAdState, IAdState>): Boolean {
        val (prev, curr) = pair
        // For example, (no ad, ad) passes, while (ad, ad) and (ad, no ad) are filtered out.
        return prev.ad == null && curr.ad != null
    }

    internal fun getSlots(change: IndexChange, list: List<StreamAdvertisementPositionData>): List<StreamAdvertisementPositionData> {
        // Example going down from (0,0) to (3,7) with slot positions 5, 9 and 12: position - 1 > 7
        // keeps 9 and 12.
        return if (change.isGoingDown()) {
                list.filter { it.position - 1 > change.currentIndex.second }
            } else {
                // Example going up to (10,15) with the same slots: 5 and 9 are kept and reversed
                // to 9, 5, so the nearest slot comes first.
                list.filter { it.position - 1 < change.currentIndex.first }.reversed()
            }
    }

    internal fun getSlot(list: List<StreamAdvertisementPositionData>): Option<StreamAdvertisementPositionData> {
        // From 9, 12 this yields 12, and from 9, 5 it yields 5. A list of zero or one slot yields
        // none, and nothing is fetched.
        return when(list.size) {
            // the second upcoming slot is used
            in 2..Long.MAX_VALUE -> list[1].asObj()
            else -> Option.none()
        }
    }

    internal fun fetchAd(data: StreamAdvertisementPositionData): Single<IAdvertisementFetcher.AdvertisementFetchResult> =
        advertisementFetcher.fetchAdvertisement(AdvertisementModel(data.type, data.position))

    /**
     * Updates current first/last item pair when intention comes in.
     *
     * @param observable Observable of intentions.
     */
    private fun mapToCurrentPosition(observable: Observable<Any>): Observable<IndexChange> =
        observable
            .ofType(ItemsVisibilityChangeIntention::class.java)
            .map { it.fromIndex to it.toIndex }
            .distinctUntilChanged()
            .startWith( 0 to 0 )
            .buffer(2, 1)
            .map {
                // buffer(2, 1) pairs each value with the one before, so (0,0) then (3,7) gives
                // IndexChange((0,0),(3,7)). An IndexChange appears only after the first distinct
                // intention.
                IndexChange(it[0], it[1])
            }
            .replay(1).autoConnect(0)

    /**
     * Previous and current pair of first and last visible item indexes.
     */
    internal data class IndexChange(
        private val prevIndex: Pair<Int, Int>,
        val currentIndex: Pair<Int, Int>
    ) {
        // A larger last index means going down. If the last index is unchanged, a narrower range
        // also counts, e.g. (3,7) to (4,7). A first index of -1 always counts as going up.
        fun isGoingDown() = (currentIndex.second > prevIndex.second ||
                (currentIndex.second == prevIndex.second && hasLessItems())) &&
                currentIndex.first != -1

        private fun hasLessItems() =
            currentIndex.second - currentIndex.first < prevIndex.second - prevIndex.first
    }
}
