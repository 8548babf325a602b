/*
 * Sends the home teaser-displayed event each time the user leaves the main home page, either by
 * navigating to another home page or by the app stopping while main is shown. Each send emits
 * FlushDisplayedTeasersResult once it completes. Both triggers are turned into a plain marker and
 * merged, so they share one send path that reads MainState.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.home.mvi.FlushDisplayedTeasersResult
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.mvi.MainState
import de.caldetix.yana.home.mvi.MainStopIntention
import de.caldetix.yana.home.usecase.ISendHomeTeaserDisplayedEventUseCase
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore

import io.reactivex.Observable

import javax.inject.Inject

class SendTeasersDisplayedEventProcessor @Inject constructor(
        private val teaserDisplayedEvent: ISendHomeTeaserDisplayedEventUseCase,
        private val homeNavigation: IHomeNavigationInteractor) : IProcessor<MainResult> {

    override fun processIntentions(
            intentions: Observable<Any>, stateStore: IStateStore
    ): Observable<MainResult> = Observable.merge(
        navigatedAwayFromHomeStream(),
        appStoppedStream(intentions)
    ).flatMapSingle {
        // The state is read when the trigger fires, so the teasers and discovery items sent are
        // the ones recorded up to that moment.
        stateStore.getState(MainState::class.java)
            .run { teaserDisplayedEvent(displayedTeasers, displayedDiscovery).toSingle { FlushDisplayedTeasersResult } }
    }

    private fun appStoppedStream(intentions: Observable<Any>) = intentions
        .ofType(MainStopIntention::class.java)
        .filter {
            // A stop counts only if the current page is present and is MAIN. If there is no
            // current page, the stop is dropped.
            homeNavigation.currentPage
                .filter { page ->
                    page == IHomeNavigationInteractor.HomePage.MAIN
                }.isSome
        }.map { Any() }

    private fun navigatedAwayFromHomeStream() = homeNavigation.navigatePageStreamV2
        .filter {
            it.oldPage == IHomeNavigationInteractor.HomePage.MAIN &&
                    it.newPage != IHomeNavigationInteractor.HomePage.MAIN
        }
        .toObservable()
        .map { Any() }
}
