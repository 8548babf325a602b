/*
 * Prefetches advertisements for the top-news list while the user scrolls, and emits results that
 * place them among the items. Visibility intentions become pairs of the previous and current
 * index, which are replayed to later subscribers. Once home navigation reaches the top-news page,
 * each index change is matched against the ad position stream within a remote-config offset.
 * Matching positions are then fetched, consumed and turned into ad view models. Results are gated
 * on the state store, so none is delivered while an ad is held or an ad item is selected.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.AppNativeAd
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.IAdvertisementConsumer
import de.caldetix.yana.ads.IAdvertisementFetcher
import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mvi.PositionViewModelId
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.PropertyUnsafe
import de.caldetix.yana.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.topnews.mvi.TopNews2Result
import de.caldetix.yana.topnews.mvi.TopNews2State
import de.caldetix.yana.topnews.mvi.TopNewsAdsResult
import de.caldetix.yana.topnews.mvi.TopNewsClearAdsItemsResult
import de.caldetix.yana.viewmodel.AdDisplayItemViewModel
import de.caldetix.yana.viewmodel.AdNativeItemViewModel

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class GetAdvertisementProcessor @Inject constructor(
    private val homeNavigation: IHomeNavigationInteractor,
    private val advertisementFetcher: IAdvertisementFetcher,
    private val advertisementConsumer: IAdvertisementConsumer,
    private val remoteConfigService: IRemoteConfigService,
    private val advertisementPositionDataStream: Observable<List<StreamAdvertisementPositionData>>,
    private val deviceCapabilities: IDeviceCapabilitiesProvider
) : IProcessor<TopNews2Result> {

    /**
     * The index stream is built and connected before the wait, so scroll changes made before the
     * top-news page appears are kept, and the latest one is replayed to fetchAds.
     */
    override fun processIntentions(
        intentions: Observable<Any>,
        stateStore: IStateStore
    ): Observable<TopNews2Result> =
        mapToCurrentPosition(intentions).let { indexChange ->
            waitForTopNews().andThen(fetchAds(indexChange, stateStore))
        }

    /**
     * startWith(0) plus buffer(2, 1) pairs each distinct index with its predecessor. For example,
     * indices 3 then 5 give IndexChange(0, 3) and then IndexChange(3, 5).
     */
    private fun mapToCurrentPosition(intentions: Observable<Any>) = intentions
        .ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
        .map { it.fromIndex }
        .distinctUntilChanged()
        .startWith(0)
        .buffer(2, 1)
        .map {
            IndexChange(it[0], it[1])
        }
        .replay(1).autoConnect(0)

    /**
     * takeUntil passes the matching TOPNEWS page and then completes, and ignoreElements discards
     * every page, so only completion matters.
     */
    private fun waitForTopNews(): Completable =
        homeNavigation
            .currentPageOnceAndStreamV2
            .choose()
            .takeUntil {
                it == IHomeNavigationInteractor.HomePage.TOPNEWS
            }.ignoreElements()

    /**
     * Read on each call, so every candidate position is checked against the current remote-config
     * offset.
     */
    private fun getOffset() =
        PropertyUnsafe.asConstant(
            remoteConfigService.adPrefetchOffsetProperty
        ).toInt()

    /**
     * Ads results wait for the first observed state with no selected ad item and no held ad. Other
     * results, such as the clear result, are checked only against the first observed state and
     * dropped if it fails. concatMap keeps results in order, and distinctUntilChanged removes
     * equal repeats.
     */
    private fun fetchAds(
        indexChange: Observable<IndexChange>,
        store: IStateStore
    ): Observable<TopNews2Result> =
        indexChange.switchMap {
            // switchMap abandons a pending lookup when a newer index change arrives.
            getNextAdsToFetchStream(it)
        }.filter {
            isFetchingEnabled()
        }.filter {
            // Candidates are skipped while the state already holds an ad.
            store.getState(TopNews2State::class.java).ad == null
        }.flatMap { data ->
            fetchAdOnce(data.adModel)
                .flatMap {
                    handleAdvertisementResult(it, data)
                }
        }.concatMap { result ->
            when (result) {
                is TopNewsAdsResult -> store
                    .observeState(TopNews2State::class.java)
                    .filter { isNotAdSelected(it) }
                    .take(1)
                    .map { result }
                else -> store
                    .observeState(TopNews2State::class.java)
                    .take(1)
                    .filter { isNotAdSelected(it) }
                    .map { result }
            }
        }.distinctUntilChanged()

    private fun isNotAdSelected(it: TopNews2State) =
        it.selectedId?.startsWith("ad_") != true && it.ad == null

    /**
     * In-progress fetches emit nothing, a failed fetch emits the clear-items result, and cached or
     * successful fetches both consume an ad of the requested type.
     */
    private fun handleAdvertisementResult(
        it: IAdvertisementFetcher.AdvertisementFetchResult,
        data: AdvertisementData
    ): Observable<out TopNews2Result> = when (it) {
        IAdvertisementFetcher.AdvertisementFetchResult.AdvertisementFetchResultInProgress -> Observable.empty()
        IAdvertisementFetcher.AdvertisementFetchResult.AdvertisementFetchResultFailed -> Observable.just(
            TopNewsClearAdsItemsResult
        )
        IAdvertisementFetcher.AdvertisementFetchResult.AdvertisementFetchResultCached -> consumeAd(
            data
        )
        IAdvertisementFetcher.AdvertisementFetchResult.AdvertisementFetchResultSuccess -> consumeAd(
            data
        )
    }

    private fun consumeAd(data: AdvertisementData) =
        advertisementConsumer.consume(
            data.adModel.advertisementType
        ).let {
            // The result pairs the ad with one view model for every position in the list, not only
            // the fetched position.
            Observable.just(it).choose().map { ad ->
                TopNewsAdsResult(data.mapToViewModels(ad), ad)
            }
        }

    private fun AdvertisementData.mapToViewModels(advertisement: IAdvertisement): List<PositionViewModelId> =
        items.mapNotNull {
            // Positions are 1-based, so position 4 becomes id ad_3 at index 3. Any other
            // advertisement type yields an empty list.
            when (advertisement) {
                is AppNativeAd -> AdNativeItemViewModel(advertisement, "ad_${it.position - 1}", it.position - 1, false)
                is DisplayAd -> AdDisplayItemViewModel(advertisement, "ad_${it.position - 1}", it.position - 1, false)
                else -> null
            }
        }

    /**
     * Each candidate starts its own fetch, and all results are merged by the caller's flatMap.
     */
    private fun fetchAdOnce(model: AdvertisementModel) =
        advertisementFetcher
            .fetchAdvertisement(model)
            .toObservable()

    /**
     * take(1) keeps only the first candidate. A list with no candidates emits nothing, so the wait
     * continues to later lists.
     */
    private fun getNextAdsToFetchStream(change: IndexChange) =
        advertisementPositionDataStream
            .map { items ->
                nearestAds(items, change).map {
                    mapTopAdvertisementData(items, it)
                }
            }
            .flatMap { Observable.fromIterable(it) }
            .take(1)

    private fun mapTopAdvertisementData(
        items: List<StreamAdvertisementPositionData>,
        positionData: StreamAdvertisementPositionData
    ) = AdvertisementData(
        items,
        AdvertisementModel(
            positionData.type,
            positionData.position
        )
    )

    private fun nearestAds(items: List<StreamAdvertisementPositionData>, change: IndexChange) =
        items
            .filter {
                // Subtracting 1 converts the 1-based stream position into a list index.
                filterNearestAds(it.position - 1, change)
            }

    private fun filterNearestAds(
        advertisementPosition: Int,
        change: IndexChange
    ) =
        when {
            // With offset 3 and currentIndex 5, scrolling down or the initial state accepts
            // indices 6 to 8, and scrolling up accepts 2 to 4. The current index itself never
            // matches.
            change.isInit() -> (advertisementPosition - change.currentIndex) in (1..getOffset())
            change.isGoingDown() -> (advertisementPosition - change.currentIndex) in (1..getOffset())
            change.isGoingUp() -> ((change.currentIndex - advertisementPosition)) in (1..getOffset())
            else -> false
        }

    /**
     * On tablets the fetch filter drops every candidate.
     */
    private fun isFetchingEnabled() = !deviceCapabilities.isTablet

    private data class AdvertisementData(
        val items: List<StreamAdvertisementPositionData>,
        val adModel: AdvertisementModel
    )

    private data class IndexChange(val prevIndex: Int, val currentIndex: Int) {
        fun isGoingDown() = currentIndex > prevIndex && currentIndex != -1
        fun isGoingUp() = currentIndex < prevIndex && currentIndex != -1
        /**
         * Because && binds tighter than ||, this is true for the starting pair (0, 0) or for any
         * currentIndex of -1. With -1, the down-ward rule then accepts indices 0 up to offset
         * minus 2.
         */
        fun isInit() = currentIndex == prevIndex && currentIndex == 0 || currentIndex == -1
    }
}
