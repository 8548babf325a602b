/*
 * Emits the visibility of the read-it-later badge for My News. After an initial intention it
 * follows the current home page. On MYNEWS the menu counts as visible unless the latest selected
 * displayable is onboarding categories; on any other page it counts as visible. Each menu flag is
 * combined with the unread-count status, and repeated values are dropped.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.common.readitlater.IReadItLaterUnreadCountUseCase
import de.caldetix.yana.internal.mynews.mvi.MyDisplayableSelectedIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.mynews.mvi.RilBadgeVisibilityReult
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

class RilBadgeVisibilityProcessor @Inject constructor(
    private val readItLaterUnreadCountUseCase: IReadItLaterUnreadCountUseCase,
    private val homeNavigationProvider: IHomeNavigationInteractor
) : IProcessor<MyNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> {
        // Built once per call and replayed, so returning to MYNEWS gets the last selection at once
        // instead of waiting for a new one.
        val displayableSelected = displayableSelectedAsStream(intentions)
        return intentions.ofType(MyNewsInitialIntention::class.java)
                .switchMap { homeNavigationProvider.currentPageOnceAndStreamV2.toObservable() }
                .choose()
                .switchMap { shouldShowMoreButtonForPage(it, displayableSelected) }
                .switchMap { rilBadgeVisibilityResult(it) }
                .distinctUntilChanged()
    }

    private fun shouldShowMoreButtonForPage(
        page: HomePage,
        observable: Observable<MyDisplayableSelectedIntention>
    ): Observable<Boolean> =
        when (page) {
            // Emits nothing until a selection exists; selecting an ONBOARDING_CATEGORIES item
            // yields false.
            HomePage.MYNEWS -> observable.map { it.displayable.type() != Displayable.Type.ONBOARDING_CATEGORIES }
            else -> Observable.just(true)
        }

    /**
     * Shows the badge only when both flags hold, e.g. a visible unread status with a hidden menu
     * gives false.
     */
    private fun rilBadgeVisibilityResult(isMenuVisible: Boolean): Observable<MyNewsResult> =
        readItLaterUnreadCountUseCase.execute()
            .map { rilStatus -> RilBadgeVisibilityReult(rilStatus.visible && isMenuVisible) }

    // Keeps the latest selection so subscribers joining later still receive it
    private fun displayableSelectedAsStream(observable: Observable<Any>): Observable<MyDisplayableSelectedIntention> =
        observable.ofType(MyDisplayableSelectedIntention::class.java)
                .replay(1).autoConnect(0)
}
