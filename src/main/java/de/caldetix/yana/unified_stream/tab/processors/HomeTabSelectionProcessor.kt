/*
 * Maps bottom-navigation intentions onto the tab that should be shown as selected. Only
 * BottomNavigationSelectIntention items pass the type filter, and consecutive equal ones are
 * dropped. Each survivor becomes one HomeScreenSelectionTabContainerResult carrying the matching
 * SelectedScreen.
 */
package de.caldetix.yana.unified_stream.tab.processors

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unified_stream.tab.BottomDiscoverSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavLocalNewsSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavMyNewsSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavProfileSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavTopNewsSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavigationSelectIntention
import de.caldetix.yana.unified_stream.tab.HomeScreenSelectionTabContainerResult
import de.caldetix.yana.unified_stream.tab.HomeTabContainerResult
import de.caldetix.yana.unified_stream.tab.SelectedScreen

import io.reactivex.Observable

import javax.inject.Inject

internal class HomeTabSelectionProcessor @Inject constructor() : IProcessor<HomeTabContainerResult> {
    /**
     * Other intention types are ignored. For example, LocalNews, LocalNews, Discover yields
     * results for LOCAL_NEWS and DISCOVER only, given that the two LocalNews intentions compare
     * equal.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<HomeTabContainerResult> =
            intentions.ofType(BottomNavigationSelectIntention::class.java)
                    .distinctUntilChanged()
                    .map {
                        // This when returns a value and has no else branch, so it must cover every
                        // BottomNavigationSelectIntention subtype; any new subtype needs a branch
                        // and a SelectedScreen constant here.
                        when (it) {
                            is BottomNavTopNewsSelectIntention ->
                                HomeScreenSelectionTabContainerResult(SelectedScreen.TOP_NEWS)
                            is BottomNavMyNewsSelectIntention ->
                                HomeScreenSelectionTabContainerResult(SelectedScreen.MY_NEWS)
                            is BottomDiscoverSelectIntention ->
                                HomeScreenSelectionTabContainerResult(SelectedScreen.DISCOVER)
                            is BottomNavLocalNewsSelectIntention ->
                                HomeScreenSelectionTabContainerResult(SelectedScreen.LOCAL_NEWS)
                            is BottomNavProfileSelectIntention ->
                                HomeScreenSelectionTabContainerResult(SelectedScreen.PROFILE)
                        }
                    }
}
