package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.internal.mynews.mvi.MyDisplayableSelectedIntention
import de.caldetix.yana.internal.mynews.mvi.DisplayableSelectedResult
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

class MyNewsDisplayableSelectedProcessor @Inject constructor(
    private val homeNavigation: IHomeNavigationInteractor
) : IProcessor<MyNewsResult> {
    /**
     * Listens for displayable selected intentions made while My News is shown and emits a result
     * when the selection has changed.
     *
     * @param intentions The intentions
     * @return The selected displayable results
     */
    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<MyNewsResult> =
            intentions
                .ofType(MyDisplayableSelectedIntention::class.java)
                .filter { _ ->
                    homeNavigation.currentPage.filter {
                        // The current page is read once per intention, so selections made while
                        // another home page is shown are dropped.
                        IHomeNavigationInteractor.HomePage.MYNEWS == it
                    }.isSome()
                }
                .map {
                    // The result holds the position and displayable id, and distinctUntilChanged
                    // compares results with equals, so repeated selections are suppressed.
                    DisplayableSelectedResult(it.position, it.displayable.id())
                }
                .distinctUntilChanged()
}
