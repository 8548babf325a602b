/*
 * Turns two separate intention streams into one reset-to-first-page signal for the top news pager.
 * One branch follows visibility changes and watches the top news state for a list that lacks the
 * visible item's id. The other branch is started by a last-item selection and waits for a
 * qualifying home navigation once more than one item is present. Both branches emit Unit, so they
 * merge and map to the same position-0 result. Each branch uses switchMap, so only the watcher for
 * the latest intention stays subscribed.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.common.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.common.topnews.mvi.LastItemSelectedIntention
import de.caldetix.yana.common.topnews.mvi.SelectPositionResult
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.topnews.mvi.TopNewsState
import de.caldetix.yana.internal.navigation.HomePageChange
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mvi.ViewModelId
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Emits a [SelectPositionResult] with position 0 whenever the view pager should be reset:
 * - when the id of the currently visible article no longer exists in the top news items,
 * - when the last item was selected and the user then navigates to the main page, or
 *   to top news via the nav bar, as reported by [IHomeNavigationInteractor].
 */

class ResetPositionProcessor @Inject constructor(
        private val homeNavigation: IHomeNavigationInteractor,
        private val schedulers: ISchedulers,
        ) : IProcessor<TopNewsResult> {

        /**
         * Both branches run at once over the same intentions stream, and every Unit from either
         * one yields a separate result.
         */
        override fun processIntentions(
                intentions: Observable<Any>,
                stateStore: IStateStore,
        ): Observable<TopNewsResult> =
                Observable.merge(
                        resetWhenIdNotExist(intentions, stateStore),
                        resetWhenOnLastArticle(intentions, stateStore),
                ).map {
                        SelectPositionResult(0)
                }

        /**
         * A newer visibility change cancels the check for the previous id, so only the latest
         * visible item's id is compared.
         */
        private fun resetWhenIdNotExist(
                stream: Observable<Any>,
                stateStore: IStateStore,
        ): Observable<Unit> =
                stream
                        .ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
                        .map { it.item.itemId }
                        .switchMap { checkIfIdExist(it, stateStore) }
                        .map { }

        /**
         * distinctUntilChanged stops an unchanged list from emitting again, and an empty list
         * never triggers a reset; for example, visible id "b" with items [a, c] emits, while [a,
         * b] or [] does not.
         */
        private fun checkIfIdExist(
                selectedId: String,
                store: IStateStore,
        ): Observable<List<ViewModelId>> =
                store.observeState(TopNewsState::class.java)
                        .map { it.items.get().asObj() }
                        .choose()
                        .distinctUntilChanged()
                        .filter { it.isNotEmpty() && it.none { it.itemId == selectedId } }


        private fun resetWhenOnLastArticle(
                stream: Observable<Any>,
                stateStore: IStateStore,
        ): Observable<Unit> =
                stream.ofType(LastItemSelectedIntention::class.java)
                        .switchMap {
                                // take(1) inside this stream limits each last-item selection to at
                                // most one reset, and a new selection restarts the wait.
                                pagedSwitchedToMainOrTopNewsByNavBar(stateStore)
                        }

        // Once more than one item is loaded, waits for the first navigation
        // that should reset the pager position.
        private fun pagedSwitchedToMainOrTopNewsByNavBar(
                store: IStateStore,
        ): Observable<Unit> =
                store.observeState(TopNewsState::class.java)
                        .map { it.items.get().asObj() }
                        .choose()
                        .filter { it.size > 1 }
                        .switchMap { shouldResetPositionForHomePage() }
                        .take(1)

        /**
         * skip(1) ignores the first page change delivered after subscribing. The 300 ms delay runs
         * on the injected time scheduler, so it follows whichever scheduler is supplied.
         */
        private fun shouldResetPositionForHomePage(): Observable<Unit> =
                homeNavigation.getNavigatePageStream().skip(1)
                        .toV2Observable()
                        .filter { shouldResetPosition(it) }
                        .delay(300L, TimeUnit.MILLISECONDS, schedulers.time())
                        .map { }

        /**
         * MAIN resets however it was opened, but TOPNEWS resets only when opened by NAV_BAR;
         * TOPNEWS opened any other way returns false.
         */
        private fun shouldResetPosition(
                change: HomePageChange,
        ): Boolean =
                (change.newPage == IHomeNavigationInteractor.HomePage.MAIN) ||
                        (
                                change.openedBy == IHomeNavigationInteractor.OpenedBy.NAV_BAR &&
                                        change.newPage == IHomeNavigationInteractor.HomePage.TOPNEWS
                                )
}
