/*
 * Adapts the shared special-cards processor to the top news screen by supplying its intention,
 * state and result classes, result constructors, ad services, and a filter that keeps only
 * OUTBRAIN-typed cards. Its processIntentions holds back ad fetching until home navigation reports
 * the top news page. It then hands the position-mapped intentions and the state store to the base
 * class's fetchAds.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.ads.ISpecialCardsConsumer
import de.caldetix.yana.ads.ISpecialCardsFetcher
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.processors.GetSpecialCardsProcessor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.topnews.mvi.TopNewsClearSpecialCardResult
import de.caldetix.yana.topnews.mvi.TopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.topnews.mvi.TopNewsResumeIntention
import de.caldetix.yana.topnews.mvi.TopNewsSpecialCardResult
import de.caldetix.yana.topnews.mvi.TopNewsState
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Only homeNavigation is kept as a property, because only this class reads it; every other
 * dependency goes straight to the base class.
 */
class TopNewsGetSpecialCardsProcessor @Inject constructor(
    private val homeNavigation: IHomeNavigationInteractor,
    advertisementFetcher: ISpecialCardsFetcher,
    advertisementConsumer: ISpecialCardsConsumer,
    remoteConfigService: IRemoteConfigService,
    advertisementPositionsUseCase: IGetAdvertisementPositionsUseCase
) : GetSpecialCardsProcessor<TopNewsState, TopNewsResult>(
    initClass = TopNewsResumeIntention::class.java,
    itemsChangeClass = TopNewsItemsVisibilityChangeIntention::class.java,
    stateClass = TopNewsState::class.java,
    adsResultFactory = ::TopNewsSpecialCardResult,
    clearResult = ::TopNewsClearSpecialCardResult,
    fetcher = advertisementFetcher,
    consumer = advertisementConsumer,
    remoteConfigService = remoteConfigService,
    advertisementPositionUseCase = advertisementPositionsUseCase,
    specialCardsFilter = { it.type == AdvertisementType.OUTBRAIN }
) {
    // The fetchAds observable is built at once as the argument to andThen, but it is subscribed
    // only after waitForTopNews completes. If the navigation stream errors, that error reaches the
    // result stream and no ads are fetched.
    override fun processIntentions(
        intentions: Observable<Any>,
        stateStore: IStateStore
    ): Observable<TopNewsResult> =
        waitForTopNews()
            .andThen(fetchAds(mapToCurrentPosition(intentions), stateStore))

    // Completes once the top news page has been shown.
    private fun waitForTopNews(): Completable =
        homeNavigation.currentPageOnceAndStreamV2
            .choose()
            .takeUntil { it == IHomeNavigationInteractor.HomePage.TOPNEWS }
            .ignoreElements()
}
