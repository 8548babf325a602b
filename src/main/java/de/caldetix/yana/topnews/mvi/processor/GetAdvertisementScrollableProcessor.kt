/*
 * Fetches top-news advertisements by setting up the shared GetAdvertisementProcessor with top-news
 * types, and holds the ad work back until home navigation reports the TopNews page. The base class
 * gets resume and item-visibility-change intentions as triggers, TopNewsState as state, and a
 * lambda that builds TopNewsAdsResult from a list and an article. It also gets
 * TopNewsClearAdsItemsResult as its clear result and a filter that keeps only advertisements whose
 * type is not OUTBRAIN.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.ads.IAdvertisementConsumer
import de.caldetix.yana.ads.IAdvertisementFetcher
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.processors.GetAdvertisementProcessor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.topnews.mvi.TopNewsAdsResult
import de.caldetix.yana.topnews.mvi.TopNewsClearAdsItemsResult
import de.caldetix.yana.topnews.mvi.TopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.topnews.mvi.TopNewsResumeIntention
import de.caldetix.yana.topnews.mvi.TopNewsState
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetAdvertisementScrollableProcessor @Inject constructor(
    private val homeNavigation: IHomeNavigationInteractor,
    advertisementFetcher: IAdvertisementFetcher,
    advertisementConsumer: IAdvertisementConsumer,
    remoteConfigService: IRemoteConfigService,
    advertisementPositionsUseCase: IGetAdvertisementPositionsUseCase
) : GetAdvertisementProcessor<TopNewsState, TopNewsResult>(
    TopNewsResumeIntention::class.java,
    TopNewsItemsVisibilityChangeIntention::class.java,
    TopNewsState::class.java,
    { list, article -> TopNewsAdsResult(list, article) },
    TopNewsClearAdsItemsResult,
    advertisementFetcher,
    advertisementConsumer,
    remoteConfigService,
    advertisementPositionsUseCase,
    { it.type != AdvertisementType.OUTBRAIN }
) {

    // andThen subscribes to fetchAds only after waitForTopNews completes, which happens on the
    // first TOPNEWS page value. If that value never comes, no ads are fetched, and intentions
    // emitted before then reach the ad stream only if the source replays them.
    override fun processIntentions(
        intentions: Observable<Any>,
        stateStore: IStateStore
    ): Observable<TopNewsResult> =
        waitForTopNews()
            .andThen(fetchAds(mapToCurrentPosition(intentions), stateStore))

    /**
     * Waits for navigating to TopNews
     */
    private fun waitForTopNews() =
        homeNavigation
            .currentPageOnceAndStreamV2
            .choose()
            .takeUntil { it == IHomeNavigationInteractor.HomePage.TOPNEWS }
            .ignoreElements()
}
