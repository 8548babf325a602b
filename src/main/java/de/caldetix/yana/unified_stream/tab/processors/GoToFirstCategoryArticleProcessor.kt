/*
 * Turns a bottom-nav re-select into a GoToFirstCardIntention for the most recently chosen category
 * tab, dispatching it as a side effect. It emits no results: the Completable chain becomes an
 * Observable only to fit the processor contract.
 */
package de.caldetix.yana.unified_stream.tab.processors

import de.caldetix.yana.mvi.IDispatcher
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.CategoryTabChangedIntention
import de.caldetix.yana.mynews.mvi.GoToFirstCardIntention
import de.caldetix.yana.unified_stream.tab.BottomNavMyNewsReSelectIntention
import de.caldetix.yana.unified_stream.tab.MyNewsTabsContainerResult

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class GoToFirstCategoryArticleProcessor @Inject constructor() :
    IProcessor<MyNewsTabsContainerResult> {

    // Each bottom nav re-select dispatches a jump to the first card of the latest selected category.
    override fun processIntentions(
        intentions: Observable<Any>,
        dispatcher: IDispatcher
    ): Observable<MyNewsTabsContainerResult> {
        // Each category change replaces the previous inner subscription, so re-selects before any
        // tab change dispatch nothing.
        return intentions.ofType(CategoryTabChangedIntention::class.java)
            .switchMapCompletable { categoryIntention ->
                intentions.ofType(BottomNavMyNewsReSelectIntention::class.java)
                    .switchMapCompletable {
                        // fromAction runs the dispatch once for each re-select's subscription and
                        // completes at once.
                        Completable.fromAction {
                            dispatcher.dispatchIntention(
                                GoToFirstCardIntention(categoryIntention.category)
                            )
                        }
                    }
            }.toObservable()
    }
}
