/*
 * Emits top-news results for the bottom-positioned native ad. It waits until home navigation
 * reaches the top news page, then tracks the first visible item index from visibility intentions.
 * Each index is paired with the previous one to get a scroll direction. It then looks for items
 * with a bottom ad within the remote-config prefetch offset. A fetch starts only when in-stream
 * ads are enabled, the device is not a tablet, and the stored state has no loaded or loading
 * bottom ad; it emits a loading result, then the ad or a failure.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.AdvertisementViewInteractor
import de.caldetix.yana.ads.dfp.natives.NativeDfpAd
import de.caldetix.yana.common.topnews.mvi.BottomAdLoadedState
import de.caldetix.yana.common.topnews.mvi.BottomAdLoadingState
import de.caldetix.yana.common.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsAdsBottomFailedResult
import de.caldetix.yana.common.topnews.mvi.TopNewsAdsBottomLoadingResult
import de.caldetix.yana.common.topnews.mvi.TopNewsAdsBottomResult
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.topnews.mvi.TopNewsState
import de.caldetix.yana.common.topnews.mvi.viewmodel.BottomAdViewModel
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsItemViewModel
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.PropertyUnsafe

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class GetAdvertisementBottomProcessor @Inject constructor(
        private val homeNavigation: IHomeNavigationInteractor,
        private val advertisementFetcher: AdvertisementViewInteractor,
        private val remoteConfigService: IRemoteConfigService,
        private val deviceCapabilities: IDeviceCapabilitiesProvider,
        private val schedulers: ISchedulers)
    : IProcessor<TopNewsResult> {

    override fun processIntentions(intentions: Observable<Any>, stateStore: IStateStore): Observable<TopNewsResult> {
        // andThen subscribes to the ad stream only after waitForTopNews completes, so no position
        // is tracked before the top news page appears.
        return waitForTopNews()
            .andThen(fetchAds(mapToCurrentPosition(intentions), stateStore))
    }

    /**
     * distinctUntilChanged drops repeated indices, so staying on the same item does not restart
     * the switchMap lookup below.
     */
    private fun mapToCurrentPosition(intentions: Observable<Any>): Observable<Int> =
            intentions
                .ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
                .map { it.fromIndex }
                .distinctUntilChanged()

    private fun waitForTopNews(): Completable {
        // takeUntil with a predicate emits the matching TOPNEWS page and then completes;
        // ignoreElements turns that completion into the Completable's signal.
        return homeNavigation
            .currentPageOnceAndStreamV2
            .choose()
            .takeUntil { it == IHomeNavigationInteractor.HomePage.TOPNEWS }
            .ignoreElements()
    }

    /**
     * Read again on every access, so each direction check in filterNearestAds uses the current
     * remote value, truncated to Int.
     */
    private val offset get() =
        PropertyUnsafe.asConstant(remoteConfigService.adPrefetchOffsetProperty).toInt()

    private fun fetchAds(positionStream: Observable<Int>, stateStore: IStateStore): Observable<TopNewsResult> =
            positionStream
                .startWith(0)
                .buffer(2, 1) // take current and previous position to calculate direction of scrolling
                .map {
                    // With the seed 0 and then indices 3 and 1, the pairs are [0,3] (going down)
                    // and [3,1] (going up); a first index of 0 gives [0,0], which is isInit.
                    IndexChange(it[0], it[1])
                }.switchMap { indexChange ->
                    indexChange.getNextAdsToFetchStream(stateStore)
                }
                .filter {
                    // Evaluated per candidate rather than once, so a config change applies to the
                    // next candidate.
                    isFetchingEnabled()
                }
                .filter {
                    // we don't have an ad that is fetched or currently being fetched
                    !(stateStore.getState(TopNewsState::class.java).bottomAdState is BottomAdLoadedState) &&
                    !(stateStore.getState(TopNewsState::class.java).bottomAdState is BottomAdLoadingState)
                }
                .flatMap { advertisementData ->
                    fetchAdOnce(advertisementData.adModel)
                            .timeout(10, TimeUnit.SECONDS, schedulers.time())
                            .map { success ->
                                if (success) {
                                    // The fetched ad is consumed by type and kept only if it is a
                                    // NativeDfpAd; a fetch reporting false maps to the failed
                                    // result, and a timeout after 10 seconds or any error also
                                    // becomes the failed result.
                                    advertisementFetcher.consume(advertisementData.adModel.advertisementType)
                                        .ofType(NativeDfpAd::class.java)
                                        .map { TopNewsAdsBottomResult(it) }
                                } else {
                                    (TopNewsAdsBottomFailedResult as TopNewsResult).asObj()
                                }
                            }.choose()
                            .onErrorReturn { TopNewsAdsBottomFailedResult }
                            .startWith(TopNewsAdsBottomLoadingResult)
                }

    /**
     * Returns an already fetched ad or fetches a new one; emits whether an ad is available.
     */
    private fun fetchAdOnce(model: AdvertisementModel): Observable<Boolean> {
        // Converts the fetcher's single-shot result into an Observable so it can be timed out and
        // mapped alongside the other streams.
        return advertisementFetcher.getOrFetchAdvertisement(model).toObservable()
    }

    /**
     * Re-runs whenever the item list changes; take(1) emits only the first matching index. For
     * example, with bottom ads at 4 and 7, going down from 2 with offset 5, only 4 is emitted. An
     * empty match waits for the next list change.
     */
    private fun IndexChange.getNextAdsToFetchStream(stateStore: IStateStore): Observable<AdvertisementData> =
            stateStore.observeState(TopNewsState::class.java)
                    .map { it.items.get().asObj() }
                    .choose()
                    .distinctUntilChanged()
                    .map { items ->
                        items.nearestAds(this)
                            .map { number -> AdvertisementData(AdvertisementModel(AdvertisementType.NATIVE_IMAGE , number)) }
                    }
                    .flatMap { adsList ->
                        Observable.fromIterable(adsList)
                    }
                    .take(1)

    /**
     * Indices of items with a bottom positioned ad that lie within the prefetch offset of the index change.
     */
    private fun List<ViewModelId>.nearestAds(indexChange: IndexChange): List<Int> =
            this.mapIndexed { index, i ->
                if (i is TopNewsItemViewModel && i.bottomAd is BottomAdViewModel.BottomPositionedAdViewModel)
                    // -1 marks items without a bottom-positioned ad and is removed by the filter
                    // that follows.
                    index
                else
                    -1
            }.filter { number -> number != -1 }
             .filter { number -> number.filterNearestAds(indexChange) }

    /**
     * Whether this index lies within the prefetch offset in the direction of scrolling.
     */
    private fun Int.filterNearestAds(change: IndexChange): Boolean {
        // Going down or init keeps indices in [current, current+offset]; going up keeps
        // [current-offset, current]. For current 10, offset 3 and going up, indices 7 to 10 pass
        // and 11 fails.
        return when {
            change.isGoingDown -> {
                val adjustedOffset = offset
                (this - change.currentIndex).let { it >= 0 && adjustedOffset >= it }
            }
            change.isGoingUp -> {
                val adjustedOffset = offset
                (change.currentIndex - this).let { it >= 0 && adjustedOffset >= it }
            }
            change.isInit -> {
                val adjustedOffset = offset
                (this - change.currentIndex).let { it >= 0 && adjustedOffset >= it }
            }
            else -> false
        }
    }

    /**
     * Both conditions are needed: ads must be enabled remotely and the device must not be a
     * tablet.
     */
    private fun isFetchingEnabled(): Boolean =
        remoteConfigService.isInStreamAdvertisementEnabled && !deviceCapabilities.isTablet

    private data class AdvertisementData(val adModel: AdvertisementModel)

    private data class IndexChange(private val prevIndex: Int, val currentIndex: Int) {

        val isGoingDown: Boolean
            get() = (currentIndex > prevIndex && currentIndex != -1)

        val isGoingUp: Boolean
            get() = (currentIndex < prevIndex && currentIndex != -1)

        /**
         * Equal non-zero indices match no branch, but distinctUntilChanged upstream leaves only
         * the seeded [0,0] pair as equal; a current index of -1 is always treated as init.
         */
        val isInit: Boolean
            get() = ((currentIndex == prevIndex) && currentIndex == 0) || currentIndex == -1

    }
}
