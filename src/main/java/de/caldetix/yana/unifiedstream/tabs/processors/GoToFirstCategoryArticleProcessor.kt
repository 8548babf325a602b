/*
 * Sends a jump-to-first-card request when the user taps the bottom-nav My News item again. It
 * first waits for a category tab change, and from then on it reacts to each bottom-nav reselect.
 * It uses the category from the latest category change. It never emits a result of its own; its
 * work is done through the dispatcher.
 */
package de.caldetix.yana.unifiedstream.tabs.processors

import de.caldetix.yana.mvi.IDispatcher
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.CategoryTabChangedIntention
import de.caldetix.yana.mynews.mvi.GoToFirstCardIntention
import de.caldetix.yana.unifiedstream.tabs.BottomNavMyNewsReSelectIntention
import de.caldetix.yana.unifiedstream.tabs.MyNewsTabsContainerResult

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Dispatches GoToFirstCardIntention for the current category if user clicks BottomNav
 * on already selected tab.
 */
class GoToFirstCategoryArticleProcessor @Inject constructor() : IProcessor<MyNewsTabsContainerResult> {
    /**
     * The outer switchMapCompletable drops the previous reselect listener when a new category
     * arrives, so only the newest category is used; reselects before any category change do
     * nothing.
     */
    override fun processIntentions(
        intentions: Observable<Any>,
        dispatcher: IDispatcher
    ): Observable<MyNewsTabsContainerResult> =
        intentions
            .ofType(CategoryTabChangedIntention::class.java)
            .switchMapCompletable { categoryTabReselect ->
                intentions.ofType(BottomNavMyNewsReSelectIntention::class.java)
                    .switchMapCompletable {
                        // This completes right after dispatching, so the inner switchMap has
                        // nothing to cancel between reselects.
                        Completable.fromAction {
                            dispatcher.dispatchIntention(
                                GoToFirstCardIntention(
                                    categoryTabReselect.category
                                )
                            )
                        }
                    }
            }
            .toObservable()
}
