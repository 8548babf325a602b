/*
 * Plugs My News types into the shared special-cards processor and holds back its ad fetching until
 * home navigation reports the My News page: processIntentions runs waitForMyNews to completion,
 * then subscribes to fetchAds over the position-mapped intentions.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.ISpecialCardsConsumer
import de.caldetix.yana.ads.ISpecialCardsFetcher
import de.caldetix.yana.ads.processors.GetSpecialCardsProcessor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mynews.mvi.MyNewsClearSpecialCardResult
import de.caldetix.yana.mynews.mvi.MyNewsItemsVisibilityChangeIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsResumeIntention
import de.caldetix.yana.mynews.mvi.MyNewsSpecialCardResult
import de.caldetix.yana.mynews.mvi.MyNewsState
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * The base class receives the resume and visibility-change intention classes, the state class,
 * result constructors for setting and clearing a card, and a predicate that is true only for
 * OUTBRAIN entries.
 */
class MyNewsGetSpecialCardsProcessor @Inject constructor(
	private val homeNavigation: IHomeNavigationInteractor,
	advertisementFetcher: ISpecialCardsFetcher,
	advertisementConsumer: ISpecialCardsConsumer,
	remoteConfigService: IRemoteConfigService,
	advertisementPositionsUseCase: IGetAdvertisementPositionsUseCase
) :
	GetSpecialCardsProcessor<MyNewsState, MyNewsResult>(
		MyNewsResumeIntention::class.java,
		MyNewsItemsVisibilityChangeIntention::class.java,
		MyNewsState::class.java,
		::MyNewsSpecialCardResult,
		::MyNewsClearSpecialCardResult,
		advertisementFetcher,
		advertisementConsumer,
		remoteConfigService,
		advertisementPositionsUseCase,
		{ it.type == AdvertisementType.OUTBRAIN }
	) {
	override fun processIntentions(
		intentions: Observable<Any>,
		stateStore: IStateStore
	): Observable<MyNewsResult> =
		waitForMyNews().andThen(fetchAds(mapToCurrentPosition(intentions), stateStore))

	// takeUntil passes page values up to and including the first MYNEWS, then completes, and
	// ignoreElements turns that into a Completable; if the page stream completes first, fetching
	// also starts, while an error prevents it.
	private fun waitForMyNews(): Completable =
		homeNavigation.currentPageOnceAndStreamV2.choose()
			.takeUntil { it == IHomeNavigationInteractor.HomePage.MYNEWS }
			.ignoreElements()
}
