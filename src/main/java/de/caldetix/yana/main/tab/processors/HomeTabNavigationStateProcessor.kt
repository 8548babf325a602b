/*
 * Performs home page navigation for bottom navigation bar selections. Each selected-tab intention
 * becomes a goToPage call on the navigation interactor, always marked as opened by the nav bar.
 * The work is a side effect only. The returned stream comes from a Completable, so it never emits
 * a HomeTabContainerResult and only completes or errors. HomeTabSelectionProcessor reads the same
 * intentions to produce the selected-screen result.
 */
package de.caldetix.yana.main.tab.processors

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.main.tab.BottomDiscoverSelectIntention
import de.caldetix.yana.main.tab.BottomNavLocalNewsSelectIntention
import de.caldetix.yana.main.tab.BottomNavMyNewsSelectIntention
import de.caldetix.yana.main.tab.BottomNavProfileSelectIntention
import de.caldetix.yana.main.tab.BottomNavTopNewsSelectIntention
import de.caldetix.yana.main.tab.BottomNavigationSelectIntention
import de.caldetix.yana.main.tab.HomeTabContainerResult
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class HomeTabNavigationStateProcessor @Inject constructor(
    private val navigationInteractor: IHomeNavigationInteractor
) : IProcessor<HomeTabContainerResult> {
    /**
     * flatMapCompletable runs each navigation action as its intention arrives. If goToPage throws,
     * the error ends this stream and later selections are no longer handled.
     */
    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<HomeTabContainerResult> {

        // distinctUntilChanged compares each selection with the previous one by equals. Tapping
        // the same tab twice in a row therefore calls goToPage only once; whether two instances of
        // one tab intention count as equal depends on that type's equals.
        return intentions.ofType(BottomNavigationSelectIntention::class.java)
            .distinctUntilChanged()
            .flatMapCompletable { intention ->
                Completable.fromAction {
                    // Each branch passes NAV_BAR as the opener, so the only thing that differs
                    // between tabs is the target HomePage, for example
                    // BottomDiscoverSelectIntention goes to DISCOVER.
                    when (intention) {
                        is BottomNavTopNewsSelectIntention ->
                            navigationInteractor.goToPage(
                                IHomeNavigationInteractor.HomePage.TOPNEWS,
                                IHomeNavigationInteractor.OpenedBy.NAV_BAR
                            )
                        is BottomNavMyNewsSelectIntention ->
                            navigationInteractor.goToPage(
                                IHomeNavigationInteractor.HomePage.MYNEWS,
                                IHomeNavigationInteractor.OpenedBy.NAV_BAR
                            )
                        is BottomDiscoverSelectIntention ->
                            navigationInteractor.goToPage(
                                IHomeNavigationInteractor.HomePage.DISCOVER,
                                IHomeNavigationInteractor.OpenedBy.NAV_BAR
                            )
                        is BottomNavLocalNewsSelectIntention ->
                            navigationInteractor.goToPage(
                                IHomeNavigationInteractor.HomePage.LOCALNEWS,
                                IHomeNavigationInteractor.OpenedBy.NAV_BAR
                            )
                        is BottomNavProfileSelectIntention ->
                            navigationInteractor.goToPage(
                                IHomeNavigationInteractor.HomePage.PROFILE,
                                IHomeNavigationInteractor.OpenedBy.NAV_BAR
                            )
                    }
                }
            }.toObservable()
    }
}
