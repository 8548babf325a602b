/*
 * Turns visibility change intentions into results carrying the first visible position and the
 * visible items' ids. Unchanged ranges are dropped, as are intentions arriving while My News is
 * not the current home page.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.DisplayableSelectedResult
import de.caldetix.yana.mynews.mvi.MyNewsItemsVisibilityChangeIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult

import io.reactivex.Observable

import javax.inject.Inject

class ItemsHasBeenSelectedProcessor @Inject constructor(
    private val homeNavigation: IHomeNavigationInteractor
) : IProcessor<MyNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        intentions
            .ofType(MyNewsItemsVisibilityChangeIntention::class.java)
            .distinctUntilChanged { current, previous ->
                current.fromIndex == previous.fromIndex &&
                        current.toIndex == previous.toIndex &&
                        current.items.map { item -> item.itemId } == previous.items.map { item -> item.itemId }
            }
            .filter {
                homeNavigation.currentPage
                    .filter { it == IHomeNavigationInteractor.HomePage.MYNEWS }
                    .isSome
            }
            .map { intention ->
                DisplayableSelectedResult(
                    position = intention.fromIndex,
                    ids = intention.items
                        .subList(intention.fromIndex, intention.toIndex + 1)
                        .map { item -> item.itemId }
                )
            }
}
