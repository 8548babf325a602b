/*
 * Signals exit from the discover screen by merging two sources into Unit events. One source is
 * navigation away from the discover page. The other is a stop intention received while discover is
 * the current page.
 */
package de.caldetix.yana.discover.util

import de.caldetix.yana.discover.mvi.DiscoverStopIntention
import de.caldetix.yana.internal.navigation.HomePageChange
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.processor.IExitScreenTrigger

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Called when the user exits the discover screen
 *
 * Listens for left discover and view stopped intention
 */
class DiscoverExitTrigger @Inject constructor(
        private val nav: IHomeNavigationInteractor
) : IExitScreenTrigger {
    override operator fun invoke(intentions: Observable<Any>): Observable<Unit> =
            Observable.merge(leftDiscover(), viewStopped(intentions)).map { Unit }

    /**
     * Matches only page changes that leave discover. A change from discover to discover is
     * ignored.
     */
    private fun leftDiscover(): Observable<HomePageChange> =
            nav.navigatePageStreamV2
                    .filter { change ->
                        change.oldPage == IHomeNavigationInteractor.HomePage.DISCOVER
                                && change.newPage != IHomeNavigationInteractor.HomePage.DISCOVER
                    }
                    .toObservable()

    private fun viewStopped(intentions: Observable<Any>): Observable<DiscoverStopIntention> =
            intentions.ofType(DiscoverStopIntention::class.java).filter {
                // Filtering currentPage keeps its value only if it is DISCOVER, and isSome is true
                // only when a value remains. Stop intentions received on other pages are therefore
                // dropped.
                nav.currentPage.filter { currPage ->
                    currPage == IHomeNavigationInteractor.HomePage.DISCOVER
                }.isSome
            }
}
