package de.caldetix.yana.ads.processors

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.AppNativeAd
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.IAdvertisementConsumer
import de.caldetix.yana.ads.IAdvertisementFetcher
import de.caldetix.yana.ads.IAdvertisementFetcher.AdvertisementFetchResult.AdvertisementFetchResultCached
import de.caldetix.yana.ads.IAdvertisementFetcher.AdvertisementFetchResult.AdvertisementFetchResultFailed
import de.caldetix.yana.ads.IAdvertisementFetcher.AdvertisementFetchResult.AdvertisementFetchResultInProgress
import de.caldetix.yana.ads.IAdvertisementFetcher.AdvertisementFetchResult.AdvertisementFetchResultSuccess
import de.caldetix.yana.ads.OutbrainAd
import de.caldetix.yana.ads.mvi.AdsResult
import de.caldetix.yana.ads.mvi.IAdState
import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.common.state.ArticlesState
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mvi.ItemsVisibilityChangeIntention
import de.caldetix.yana.mvi.PositionViewModelId
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase
import de.caldetix.yana.viewmodel.AdDisplayItemViewModel
import de.caldetix.yana.viewmodel.AdNativeItemViewModel
import de.caldetix.yana.viewmodel.OutbrainItemModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * This processor accepts item index changes and fetches ads for the ad positions
 * near the currently visible items.
 *
 * Here are several considerations:
 * - support random situations when view will change the list items
 *   from e.g. 3,4,5,6,7 to -1,-1,0,-1
 * - only fetch items within the prefetch offset of the visible screen area
 * - only fetch ads while no ad is selected or shown
 */
@Suppress("TooManyFunctions")
open class GetAdvertisementProcessor<S, R> @Inject constructor(
    private val initClass: Class<*>,
    private val itemsChangeClass: Class<out ItemsVisibilityChangeIntention>,
    private val stateClass: Class<out S>,
    private val adsResultFactory: (List<PositionViewModelId>, Any) -> R,
    private val clearResult: R,
    private val advertisementFetcher: IAdvertisementFetcher,
    private val advertisementConsumer: IAdvertisementConsumer,
    private val remoteConfigService: IRemoteConfigService,
    private val advertisementPositionUseCase: IGetAdvertisementPositionsUseCase,
    private val cardsFilter: (StreamAdvertisementPositionData) -> Boolean
) : IProcessor<R> where S : ArticlesState, S : IAdState, R : IResult<S> {

    /**
     * The position stream is built and connected before init arrives, so index changes emitted
     * earlier are not lost. replay(1) keeps only the latest one.
     */
    override fun processIntentions(
        intentions: Observable<Any>,
        stateStore: IStateStore
    ): Observable<R> = mapToCurrentPosition(intentions).let { positions ->
        intentions.ofType(initClass)
            .take(1) // only take and init on launch
            .flatMap { fetchAds(positions, stateStore) }
    }

    /** Maps intentions to item changes on screen */
    protected fun mapToCurrentPosition(intentions: Observable<Any>) =
        intentions.ofType(itemsChangeClass)
            .map { Pair(it.fromIndex, it.toIndex) }
            .distinctUntilChanged()
            .startWith(Pair(0, 0)) // pad initial items, we use window 2
            .buffer(2, 1) // window of 2 to subtract the previous position from the current position
            .map { IndexChange(it[0], it[1]) }
            .replay(1).autoConnect(0)

    /**
     * switchMap drops the pending ad lookup of the previous position as soon as the visible range
     * changes.
     */
    protected fun fetchAds(
        positionStream: Observable<IndexChange>,
        stateStore: IStateStore
    ): Observable<R> =
        positionStream.switchMap { getNextAdsToFetchStream(it, stateStore) }
            .filter { isFetchingEnabled() }
            .filter { stateStore.getState(stateClass).let { it.ad == null && noAdSelected(it) } }
            .flatMap { advertisementData ->
                fetchAdOnce(advertisementData.adModel)
                    .flatMap { result -> handleAdvertisementResult(result, advertisementData) }
            }
            .concatMap { result ->
                if (result is AdsResult) { // wait until no ad is selected, then emit once
                    // An ads result waits, possibly indefinitely, until no ad is selected. Because
                    // of concatMap, later results queue behind it.
                    stateStore.observeState(stateClass)
                        .filter(::noAdSelected)
                        .take(1)
                        .map { result }
                } else {
                    // Other results, such as clearResult, check the current state only once and
                    // are dropped if an ad is selected at that moment.
                    stateStore.observeState(stateClass)
                        .take(1) // guard not to read all the time, only on richt moment, clear just once
                        .filter(::noAdSelected)
                        .map { result }
                }
            }.distinctUntilChanged()

    /**
     * Streams the nearest ad position to fetch for the given index change
     * whenever the ad positions change.
     */
    private fun getNextAdsToFetchStream(change: IndexChange, store: IStateStore) =
        store.observeState(stateClass)
            .map { it.hasFirstArticle.asObj() }
            .choose()
            .switchMap { advertisementPositionUseCase(it) }
            .map { it.filter(cardsFilter) }
            .map { it.nearestAd(change).map { ad -> it.mapTopAdvertisementData(ad) } }
            .choose()

    /**
     * Returns false only when an "ad_" id is selected or an ad is set, and at the same time ads
     * exist or an ad is set. The "ad_" prefix matches the ids built in mapToViewModels.
     */
    private fun noAdSelected(state: S) =
        state.selectedIds.any { it.startsWith("ad_") }
                .or(state.ad != null)
                .let { it && (state.ads.isNotEmpty() || state.ad != null) }
                .not()

    protected data class AdvertisementData(
        val items: List<StreamAdvertisementPositionData>,
        val adModel: AdvertisementModel
    )

    private fun List<StreamAdvertisementPositionData>.mapTopAdvertisementData(
        dataList: StreamAdvertisementPositionData
    ) =
        AdvertisementData(this, dataList.run { AdvertisementModel(type, position) })

    /**
     * default handle when fetching ads, notify or react to each result
     */
    private fun handleAdvertisementResult(
        it: IAdvertisementFetcher.AdvertisementFetchResult,
        data: AdvertisementData
    ): Observable<out R> =
        when (it) {
            // In progress emits nothing, so no result reaches the view until the fetch finishes.
            AdvertisementFetchResultInProgress -> Observable.empty()

            // A failed fetch emits clearResult.
            AdvertisementFetchResultFailed -> Observable.just(clearResult)

            // Cached and fresh ads are consumed the same way.
            AdvertisementFetchResultCached -> consumeAd(data)
            AdvertisementFetchResultSuccess -> consumeAd(data)
        }

    private fun consumeAd(data: AdvertisementData) =
        Observable.just(advertisementConsumer.consume(data.adModel.advertisementType))
            .choose()
            .map { adsResultFactory(data.mapToViewModels(it), it) }

    /**
     * Example: position 5 becomes id "ad_4" at index 4. Ad types other than the three below are
     * dropped.
     */
    private fun AdvertisementData.mapToViewModels(advertisement: IAdvertisement) =
        items.mapNotNull {
            when (advertisement) {
                is AppNativeAd -> AdNativeItemViewModel(
                    advertisement,
                    "ad_${it.position - 1}", // -1 because of ad start index zero
                    it.position - 1 // -1 because of ad start index zero
                )
                is DisplayAd -> AdDisplayItemViewModel(
                    advertisement,
                    "ad_${it.position - 1}", // -1 because of ad start index zero
                    it.position - 1 // -1 because of ad start index zero
                )
                is OutbrainAd -> OutbrainItemModel(
                    advertisement,
                    "ad_${it.position - 1}", // -1 because of ad start index zero
                    it.position - 1 // -1 because of ad start index zero
                )
                else -> null
            }
        }

    private fun fetchAdOnce(model: AdvertisementModel) =
        advertisementFetcher.fetchAdvertisement(model).toObservable()

    /**
     * Picks the first matching entry in list order, not necessarily the closest one.
     */
    private fun List<StreamAdvertisementPositionData>.nearestAd(change: IndexChange) =
        this.firstOrNull {
            filterNearestAds(
                it.position - 1,
                change
            )
        }.asObj()

    /**
     * will filter ads which are near the current position so we don't prefetch the ads
     * for all ad positions, but only for those within the prefetch offset
     * of the visible screen area in the scroll direction
     */
    private fun filterNearestAds(i: Int, change: IndexChange) =
        when {
            // Example with offset 3 and bottom index 7 while going down: an ad at position 10 has
            // i = 9, and 9 - 7 = 2, so it is fetched. An ad at position 12 (2 + 11 - 7 = 4) is
            // not.
            change.isGoingDown() -> (i - change.currentIndex.second)
                .let { it >= 0 && it <= offset }
            // Going up, an ad exactly at the top index gives 0 and is excluded, so only ads above
            // the visible area are prefetched.
            change.isGoingUp() -> (change.currentIndex.first - i)
                .let { 1 <= it && it <= offset }
            change.isInit() -> (i - change.currentIndex.second)
                .let { it >= 0 && it <= offset }
            else -> false
        }

    // number of positions around the visible area for which ads are prefetched
    private val offset
        get() = remoteConfigService.adPrefetchOffsetProperty.asConstant().toInt()

    /**
     * The flag is read for every position, so remote config changes apply without restarting the
     * stream. The offset is also read on every call.
     */
    private fun isFetchingEnabled() =
        remoteConfigService.isAdvertisementEnabledProperty.asConstant()

    /**
     * The pairs are (fromIndex, toIndex) of the visible items. Example: prev (3,7) to current
     * (3,5) is not going down, because the bottom moved up, but is going up, because the top
     * stayed the same while the range shrank.
     */
    protected data class IndexChange(
        private val prevIndex: Pair<Int, Int>,
        val currentIndex: Pair<Int, Int>
    ) {
        // the bottom index moved down, or the visible range
        // shrank while the bottom index stayed the same
        fun isGoingDown() =
            (currentIndex.second > prevIndex.second ||
                    (currentIndex.second == prevIndex.second &&
                            hasLessItems())) && currentIndex.first != -1

        // the top index moved up, or the visible range
        // shrank while the top index stayed the same
        fun isGoingUp() =
            (currentIndex.first < prevIndex.first ||
                    (currentIndex.first == prevIndex.first &&
                            hasLessItems())) && currentIndex.first != -1

        private fun hasLessItems() =
            (currentIndex.second - currentIndex.first <
                    prevIndex.second - prevIndex.first)

        // A top index of -1 always counts as init, and going down or up is never reported for it,
        // so the view's -1 placeholders fall back to the init window.
        fun isInit() = (currentIndex == prevIndex && currentIndex.first == 0) ||
                currentIndex.first == -1
    }

    companion object
}
