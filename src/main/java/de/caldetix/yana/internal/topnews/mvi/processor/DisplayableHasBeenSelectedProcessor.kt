/*
 * Turns each DisplayableSelectedIntention received while the top news page is current into a
 * DisplayableSelectedResult. That result carries the intention's position and its displayable's
 * id. After each result has been passed downstream, the id is marked as already selected in the
 * news adapter. Then the position is stored as the current top news position.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.internal.interactors.interfaces.ITopNewsDisplayableListSetter
import de.caldetix.yana.internal.interactors.streams.interfaces.INewsAdapter
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.topnews.mvi.DisplayableSelectedIntention
import de.caldetix.yana.internal.topnews.mvi.DisplayableSelectedResult
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class DisplayableHasBeenSelectedProcessor @Inject constructor(
    private val homeNavigation: IHomeNavigationInteractor,
    private val newsAdapter: INewsAdapter,
    private val articleSetter: ITopNewsDisplayableListSetter
) : IProcessor<TopNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions.ofType(DisplayableSelectedIntention::class.java)
            .filter {
                // The current page is checked for every intention, and selections made on other
                // pages are dropped.
                homeNavigation.currentPage
                    .filter { HomePage.TOPNEWS == it }
                    .isSome
            }
            .doAfterNext { newsAdapter.setAlreadySelectedItem(it.displayable.id()) }
            .doAfterNext { articleSetter.setTopNewsCurrentPosition(it.position) }
            .map { DisplayableSelectedResult(it.position, it.displayable.id()) as TopNewsResult }
}
