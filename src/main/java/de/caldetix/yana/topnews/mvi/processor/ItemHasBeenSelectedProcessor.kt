package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.topnews.mvi.ItemSelectedResult
import de.caldetix.yana.topnews.mvi.TopNewsResult
import io.reactivex.Observable
import javax.inject.Inject

class ItemHasBeenSelectedProcessor @Inject constructor(
    private val homeNavigation: IHomeNavigationInteractor
) : IProcessor<TopNewsResult> {

    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<TopNewsResult> =
        intentions.ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
            .filter {
                // Changes are dropped unless the current page is TOPNEWS. Deduplication runs
                // after, so a dropped change is emitted when the user returns with the same range.
                homeNavigation.currentPage
                    .filter { IHomeNavigationInteractor.HomePage.TOPNEWS == it }
                    .isSome()
            }
            .distinctUntilChanged(this::distinctUntilChange)
            .map { ItemSelectedResult(it.fromIndex, it.subStructIds()) }

    /**
     * toIndex is inclusive, hence the +1. For example, fromIndex 2 and toIndex 4 yield the ids at
     * 2, 3 and 4.
     */
    private fun ITopNewsItemsVisibilityChangeIntention.subStructIds(): List<String> =
        this.items.subList(this.fromIndex, this.toIndex + 1).map { it.itemId }

    // Two changes count as the same when they cover the same range of the same item ids.
    private fun distinctUntilChange(
        first: ITopNewsItemsVisibilityChangeIntention,
        second: ITopNewsItemsVisibilityChangeIntention
    ): Boolean =
        first.fromIndex == second.fromIndex && first.toIndex == second.toIndex &&
                first.items.map { it.itemId } == second.items.map { it.itemId }
}
