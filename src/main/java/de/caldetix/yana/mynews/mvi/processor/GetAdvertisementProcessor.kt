/*
 * Configures the shared advertisement processor for the MyNews screen. It supplies the resume and
 * visibility intention types, the state type, a factory that wraps view models and an
 * advertisement into a MyNews ads result, the clear-ads result, and a filter that drops Outbrain
 * ads. It also holds back all ad fetching until home navigation first reports the MyNews page.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.IAdvertisementConsumer
import de.caldetix.yana.ads.IAdvertisementFetcher
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mynews.mvi.MyNewsAdsResult
import de.caldetix.yana.mynews.mvi.MyNewsClearAdsItemsResult
import de.caldetix.yana.mynews.mvi.MyNewsItemsVisibilityChangeIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsResumeIntention
import de.caldetix.yana.mynews.mvi.MyNewsState
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase

import io.reactivex.Observable

import javax.inject.Inject

internal class GetAdvertisementProcessor @Inject constructor(
    private val homeNavigation: IHomeNavigationInteractor,
    advertisementFetcher: IAdvertisementFetcher,
    advertisementConsumer: IAdvertisementConsumer,
    configService: IRemoteConfigService,
    positionsUseCase: IGetAdvertisementPositionsUseCase
) : de.caldetix.yana.ads.processors.GetAdvertisementProcessor<MyNewsState, MyNewsResult>(
    MyNewsResumeIntention::class.java,
    MyNewsItemsVisibilityChangeIntention::class.java,
    MyNewsState::class.java,
    { viewModels, advertisement ->
        MyNewsAdsResult(
            viewModels,
            advertisement
        )
    },
    MyNewsClearAdsItemsResult,
    advertisementFetcher,
    advertisementConsumer,
    configService,
    positionsUseCase,
    {
        // for MyNews we want all the ads but Outbrain
        it.type != AdvertisementType.OUTBRAIN
    }
) {
    /**
     * Waits until the user navigates into the MyNews tab and only then
     * starts fetching ads.
     */
    override fun processIntentions(intentions: Observable<Any>, stateStore: IStateStore) =
        waitForTopNews().andThen(
            fetchAds(
                mapToCurrentPosition(
                    intentions
                ),
                stateStore
            )
        )

    // Completes once the page stream emits MYNEWS: takeUntil passes that page and then completes,
    // and ignoreElements keeps only the completion. Until then, andThen does not subscribe to
    // fetchAds, so no ads are fetched if MYNEWS never appears.
    private fun waitForTopNews() =
        homeNavigation.currentPageOnceAndStreamV2
            .choose()
            .takeUntil {
                IHomeNavigationInteractor.HomePage.MYNEWS == it
            }.ignoreElements()
}
