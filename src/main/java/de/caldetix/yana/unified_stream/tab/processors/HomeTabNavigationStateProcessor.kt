/*
 * Performs page navigation as a side effect of bottom-navigation intentions and emits no results
 * of its own. Selection intentions are filtered from the intention stream, and repeated equal ones
 * in a row are dropped. Each remaining intention runs a Completable that asks the navigation
 * interactor to open the matching home page, tagged as opened by the nav bar. Because the
 * Completables are merged through flatMapCompletable and converted back, the returned Observable
 * only completes or fails and never emits an item.
 */
package de.caldetix.yana.unified_stream.tab.processors

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unified_stream.tab.BottomDiscoverSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavLocalNewsSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavMyNewsSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavProfileSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavTopNewsSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavigationSelectIntention
import de.caldetix.yana.unified_stream.tab.HomeTabContainerResult

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 *  Home tabs navigation state processor
 *  This processor will use {@link IHomeNavigationInteractor} to navigate to selected tab
 */
internal class HomeTabNavigationStateProcessor
@Inject constructor(private val navigationInteractor: IHomeNavigationInteractor) : IProcessor<HomeTabContainerResult> {
    // Example: intentions TopNews, TopNews, Profile lead to two goToPage calls, TOPNEWS then
    // PROFILE, provided the two TopNews intentions are equal; an exception thrown by goToPage ends
    // the whole stream with that error.
    override fun processIntentions(intentions: Observable<Any>): Observable<HomeTabContainerResult> =
            intentions.ofType(BottomNavigationSelectIntention::class.java)
                    .distinctUntilChanged()
                    .flatMapCompletable {
                        // fromAction defers the call until the inner Completable is subscribed,
                        // which flatMapCompletable does at once for each intention, on the thread
                        // that delivered it, since no scheduler is set.
                        Completable.fromAction {
                            // Used as a statement, so an intention matching no branch completes
                            // without navigating.
                            when (it) {
                                is BottomNavTopNewsSelectIntention -> {
                                    navigationInteractor.goToPage(
                                            IHomeNavigationInteractor.HomePage.TOPNEWS,
                                            IHomeNavigationInteractor.OpenedBy.NAV_BAR)
                                }
                                is BottomNavMyNewsSelectIntention -> {
                                    navigationInteractor.goToPage(
                                            IHomeNavigationInteractor.HomePage.MYNEWS,
                                            IHomeNavigationInteractor.OpenedBy.NAV_BAR)
                                }
                                is BottomDiscoverSelectIntention -> {
                                    navigationInteractor.goToPage(
                                            IHomeNavigationInteractor.HomePage.DISCOVER,
                                            IHomeNavigationInteractor.OpenedBy.NAV_BAR)
                                }
                                is BottomNavLocalNewsSelectIntention -> {
                                    navigationInteractor.goToPage(
                                            IHomeNavigationInteractor.HomePage.LOCALNEWS,
                                            IHomeNavigationInteractor.OpenedBy.NAV_BAR)
                                }
                                is BottomNavProfileSelectIntention -> {
                                    navigationInteractor.goToPage(
                                            IHomeNavigationInteractor.HomePage.PROFILE,
                                            IHomeNavigationInteractor.OpenedBy.NAV_BAR)
                                }
                            }
                        }
                    }
                    .toObservable()
}
