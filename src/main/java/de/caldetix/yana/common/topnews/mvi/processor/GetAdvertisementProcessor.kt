/*
 * Shows ads in the top news stream by turning visibility-change intentions into scroll steps and
 * fetching ads near the current position. Each step is an IndexChange of the previous and current
 * first visible index. Once the home page reaches top news, every step looks up ad positions
 * within a remote-config offset ahead of the scroll direction and fetches one. A successful or
 * cached fetch is consumed and mapped to item view models, and a failed one clears ad items. The
 * shared IStateStore gates results: they pass only while the state holds no ad and no "ad_" item
 * is selected.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.IAdvertisementConsumer
import de.caldetix.yana.ads.IAdvertisementFetcher
import de.caldetix.yana.ads.IAdvertisementFetcher.AdvertisementFetchResult
import de.caldetix.yana.ads.IAdvertisementFetcher.AdvertisementFetchResult.AdvertisementFetchResultCached
import de.caldetix.yana.ads.IAdvertisementFetcher.AdvertisementFetchResult.AdvertisementFetchResultFailed
import de.caldetix.yana.ads.IAdvertisementFetcher.AdvertisementFetchResult.AdvertisementFetchResultInProgress
import de.caldetix.yana.ads.IAdvertisementFetcher.AdvertisementFetchResult.AdvertisementFetchResultSuccess
import de.caldetix.yana.ads.dfp.banners.DfpAdvertisementView
import de.caldetix.yana.ads.dfp.natives.NativeDfpAd
import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardBlockingPositionsInteractor
import de.caldetix.yana.common.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsAdsResult
import de.caldetix.yana.common.topnews.mvi.TopNewsClearAdsItemsResult
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.topnews.mvi.TopNewsState
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mvi.PositionViewModelId
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.PropertyUnsafe
import de.caldetix.yana.viewmodel.AdDisplayItemViewModel
import de.caldetix.yana.viewmodel.AdNativeItemViewModel

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Displays ads in stream.
 * Fetches the ads near the current scroll position once the top news page is shown.
 */
class GetAdvertisementProcessor @Inject constructor(
    private val homeNavigation: IHomeNavigationInteractor,
    private val advertisementFetcher: IAdvertisementFetcher,
    private val advertisementConsumer: IAdvertisementConsumer,
    private val remoteConfigService: IRemoteConfigService,
    private val inStreamSpecialCardBlockingPositionsInteractor: ISpecialCardBlockingPositionsInteractor,
    private val advertisementPositionDataStream: Observable<List<StreamAdvertisementPositionData>>,
    private val deviceCapabilities: IDeviceCapabilitiesProvider
) : IProcessor<TopNewsResult> {

    /**
     * Positions are built before waiting for top news, and autoConnect(0) subscribes at once, so
     * scrolling during the wait is kept and the latest step is replayed when fetching starts.
     */
    override fun processIntentions(intentions: Observable<Any>, stateStore: IStateStore): Observable<TopNewsResult> {
        val positions = mapToCurrentPosition(intentions)
        return waitForTopNews().andThen(fetchAds(positions, stateStore))
    }

    /**
     * For fromIndex values 0, 3, 5 the stream is 0, 0, 3, 5 after startWith, and sliding pairs
     * give IndexChange(0,0) as init, then (0,3) and (3,5) as going down.
     */
    private fun mapToCurrentPosition(intentions: Observable<Any>): Observable<IndexChange> =
        intentions
            .ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
            .map { it.fromIndex }
            .distinctUntilChanged()
            // For tracking scrolling in order to fetch ads
            .startWith(0)
            .buffer(2, 1)
            .map { IndexChange(it[0], it[1]) }
            .replay(1)
            .autoConnect(0)

    /**
     * Completes on the first TOPNEWS page, since takeUntil with a predicate emits the matching
     * item and then stops, and ignoreElements keeps only the completion.
     */
    private fun waitForTopNews(): Completable =
        homeNavigation.currentPageOnceAndStreamV2.choose()
            .takeUntil { IHomeNavigationInteractor.HomePage.TOPNEWS == it }
            .ignoreElements()

    //region Fetching
    private fun getOffset(): Int = PropertyUnsafe.asConstant(remoteConfigService.adPrefetchOffsetProperty).toInt()

    /**
     * switchMap drops a pending position lookup when the index changes, but fetches already
     * started in flatMap keep running. distinctUntilChanged drops a result equal to the previous
     * one, such as two TopNewsClearAdsItemsResult values in a row.
     */
    private fun fetchAds(index: Observable<IndexChange>, stateStore: IStateStore): Observable<TopNewsResult> =
        index.switchMap(this::getNextAdsToFetchStream)
            .filter { isFetchingEnabled() }
            .filter { stateStore.getState(TopNewsState::class.java).ad == null }
            .flatMap { advertisementData ->
                fetchAdOnce(advertisementData.adModel)
                    .flatMap { adFetchResult ->
                        handleAdvertisementResult(adFetchResult, advertisementData)
                    }
            }
            .concatMap { result ->
                if (result is TopNewsAdsResult) {
                    // An ad result waits for the first state where no ad is shown or selected,
                    // however long that takes.
                    stateStore.observeState(TopNewsState::class.java)
                        .filter(this::isNotAdSelected)
                        .take(1)
                        .map { result }
                } else {
                    // Other results check only the current state and are dropped if an ad is shown
                    // or selected.
                    stateStore.observeState(TopNewsState::class.java)
                        .take(1)
                        .filter(this::isNotAdSelected)
                        .map { result }
                }
            }
            .distinctUntilChanged()

    /**
     * The "ad_" prefix matches the ids built in mapToViewModels, and a null selectedId counts as
     * not selected.
     */
    private fun isNotAdSelected(stateStore: TopNewsState): Boolean =
        stateStore.selectedId?.startsWith("ad_") != true && stateStore.ad == null

    /**
     * An in-progress result emits nothing for this step.
     */
    private fun handleAdvertisementResult(fetchResult: AdvertisementFetchResult, advertisementData: AdvertisementData): Observable<out TopNewsResult> {
        return when (fetchResult) {
            AdvertisementFetchResultSuccess, AdvertisementFetchResultCached -> {
                consumeAd(advertisementData)
            }
            AdvertisementFetchResultInProgress -> {
                Observable.empty()
            }
            AdvertisementFetchResultFailed -> {
                // Clear failed ad
                Observable.just(TopNewsClearAdsItemsResult)
            }
        }
    }

    /**
     * consume runs as soon as this method is called, since Observable.just takes a value that is
     * already computed. Each emission of blocking positions yields a new TopNewsAdsResult.
     */
    private fun consumeAd(advertisementData: AdvertisementData) =
        Observable.just(advertisementConsumer.consume(advertisementData.adModel.advertisementType))
            .choose()
            .flatMap { ad ->
                // Mark ads at positions blocked by special cards.
                inStreamSpecialCardBlockingPositionsInteractor
                    .getSpecialCardBlockingPositions()
                    .map { blockedPositions ->
                        TopNewsAdsResult(mapToViewModels(advertisementData, ad, blockedPositions), ad)
                    }
            }

    /**
     * One ad instance is mapped onto every item in the position list. Position 5 gives id "ad_4"
     * at index 4, but blocking is checked against 5. Ads that are neither native nor display give
     * no entries, so the list can be empty.
     */
    private fun mapToViewModels(advertisementData: AdvertisementData, ad: IAdvertisement, blockedPositions: List<Int>): List<PositionViewModelId> {
        return advertisementData.items.mapNotNull { item ->
            when (ad) {
                is NativeDfpAd -> {
                    AdNativeItemViewModel(
                        ad,
                        "ad_".plus(item.position - 1),
                        item.position - 1,
                        blockedPositions.contains(item.position)
                    )
                }
                is DfpAdvertisementView -> {
                    AdDisplayItemViewModel(
                        ad,
                        "ad_".plus(item.position - 1),
                        item.position - 1,
                        blockedPositions.contains(item.position)
                    )
                }
                else -> {
                    null
                }
            }
        }
    }

    private fun fetchAdOnce(model: AdvertisementModel): Observable<AdvertisementFetchResult> {
        return advertisementFetcher.fetchAdvertisement(model).toObservable()
    }

    /**
     * take(1) keeps only the first nearby position in list order, so each step fetches one ad. If
     * an emitted list has no match, it waits for a later emission.
     */
    private fun getNextAdsToFetchStream(indexChange: IndexChange): Observable<AdvertisementData> =
        advertisementPositionDataStream
            .map { items ->
                nearestAds(items, indexChange).map { mapTopAdvertisementData(items, it) }
            }
            .flatMap { Observable.fromIterable(it) }
            .take(1)

    /**
     * The full position list goes along with the chosen model, so that mapToViewModels can build
     * items for every position.
     */
    private fun mapTopAdvertisementData(items: List<StreamAdvertisementPositionData>, nearestTopStreamAdsData: StreamAdvertisementPositionData) =
        AdvertisementData(items, AdvertisementModel(nearestTopStreamAdsData.type, nearestTopStreamAdsData.position))

    private fun nearestAds(items: List<StreamAdvertisementPositionData>, indexChange: IndexChange): List<StreamAdvertisementPositionData> =
        items.filter {
            filterNearestAds(it.position, indexChange)
        }

    /**
     * With an offset of 3, moving down to 4 matches positions 5 to 7, and moving up to 8 matches
     * positions 5 to 7. The offset is read from remote config on each call, and an offset below 1
     * matches nothing.
     */
    private fun filterNearestAds(pos: Int, indexChange: IndexChange) =
        when {
            indexChange.isGoingUp -> {
                val diff = indexChange.currentIndex - pos
                diff in 1..getOffset()
            }
            indexChange.isGoingDown -> {
                val diff = pos - indexChange.currentIndex
                diff in 1..getOffset()
            }
            indexChange.isInit -> {
                val diff = pos - indexChange.currentIndex
                diff in 1..getOffset()
            }
            else -> {
                false
            }
        }

    /**
     * Tablets never get in-stream ads, whatever the remote flag says.
     */
    private fun isFetchingEnabled(): Boolean =
        remoteConfigService.isInStreamAdvertisementEnabled && !deviceCapabilities.isTablet
    //endregion

    private data class IndexChange(private val prevIndex: Int, val currentIndex: Int) {

        val isGoingDown get() = currentIndex > prevIndex && currentIndex != -1

        val isGoingUp get() = currentIndex < prevIndex && currentIndex != -1

        /**
         * Parsed as (equal and zero) or -1, so an index of -1 counts as init. An equal non-zero
         * pair has no direction and makes filterNearestAds return false.
         */
        val isInit get() = currentIndex == prevIndex && currentIndex == 0 || currentIndex == -1
    }

    /**
     * items holds the whole position list, and adModel holds the one position being fetched.
     */
    private data class AdvertisementData(val items: List<StreamAdvertisementPositionData>, val adModel: AdvertisementModel)
}
