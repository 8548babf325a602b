/*
 * Maps bottom navigation selections to HomeScreenSelectionTabContainerResult values that name the
 * selected screen, emitting one result per change of tab. It reads the same intention type as
 * HomeTabNavigationStateProcessor, but where that class navigates, this one only emits results for
 * the view state.
 */
package de.caldetix.yana.main.tab.processors

import de.caldetix.yana.main.tab.BottomDiscoverSelectIntention
import de.caldetix.yana.main.tab.BottomNavLocalNewsSelectIntention
import de.caldetix.yana.main.tab.BottomNavMyNewsSelectIntention
import de.caldetix.yana.main.tab.BottomNavProfileSelectIntention
import de.caldetix.yana.main.tab.BottomNavTopNewsSelectIntention
import de.caldetix.yana.main.tab.BottomNavigationSelectIntention
import de.caldetix.yana.main.tab.HomeScreenSelectionTabContainerResult
import de.caldetix.yana.main.tab.HomeTabContainerResult
import de.caldetix.yana.main.tab.SelectedScreen
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class HomeTabSelectionProcessor @Inject constructor()
    : IProcessor<HomeTabContainerResult> {
    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<HomeTabContainerResult> {

        // Consecutive equal selections are dropped, so tapping the current tab again emits no new
        // result.
        return intentions.ofType(BottomNavigationSelectIntention::class.java)
            .distinctUntilChanged()
            .map {
            // The when is used as a value, so the compiler requires it to cover every
            // BottomNavigationSelectIntention case. Adding a new tab intention needs a branch
            // here, for example BottomNavProfileSelectIntention maps to SelectedScreen.PROFILE.
            when (it) {
                is BottomNavTopNewsSelectIntention -> HomeScreenSelectionTabContainerResult(SelectedScreen.TOP_NEWS)
                is BottomNavMyNewsSelectIntention -> HomeScreenSelectionTabContainerResult(SelectedScreen.MY_NEWS)
                is BottomDiscoverSelectIntention -> HomeScreenSelectionTabContainerResult(SelectedScreen.DISCOVER)
                is BottomNavLocalNewsSelectIntention -> HomeScreenSelectionTabContainerResult(SelectedScreen.LOCAL_NEWS)
                is BottomNavProfileSelectIntention -> HomeScreenSelectionTabContainerResult(SelectedScreen.PROFILE)
            }
        }
    }
}
