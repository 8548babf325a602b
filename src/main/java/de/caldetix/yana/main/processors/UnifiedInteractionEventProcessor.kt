/*
 * Turns UI intentions into analytics calls on the events interactor, without producing results of
 * its own. processIntentions feeds one intention stream into two branches: one reports tab and
 * bottom-navigation clicks, the other reports which home page is on screen. Each branch ends in
 * Completables turned back into observables, so the merged stream only completes or fails and
 * never emits a MainActivityResult. Screen reports follow the order of intentions: a select or a
 * resume yields a page, and a pause yields none.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.main.MainActivityPauseIntention
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.main.MainActivityResumeIntention
import de.caldetix.yana.main.event.IUnifiedEventsInteractor
import de.caldetix.yana.main.tab.BottomDiscoverSelectIntention
import de.caldetix.yana.main.tab.BottomNavDiscoverReSelectIntention
import de.caldetix.yana.main.tab.BottomNavLocalNewsReSelectIntention
import de.caldetix.yana.main.tab.BottomNavLocalNewsSelectIntention
import de.caldetix.yana.main.tab.BottomNavMyNewsSelectIntention
import de.caldetix.yana.main.tab.BottomNavProfileReSelectIntention
import de.caldetix.yana.main.tab.BottomNavProfileSelectIntention
import de.caldetix.yana.main.tab.BottomNavTopNewsReSelectIntention
import de.caldetix.yana.main.tab.BottomNavTopNewsSelectIntention
import de.caldetix.yana.main.tab.BottomNavigationReSelectIntention
import de.caldetix.yana.main.tab.BottomNavigationSelectIntention
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.CategoryTabChangedIntention
import de.caldetix.yana.unifiedstream.tabs.BottomNavMyNewsReSelectIntention

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Holds no state of its own; nav is read only when a resume intention arrives.
 */
class UnifiedInteractionEventProcessor @Inject constructor(
    private val event: IUnifiedEventsInteractor,
    private val nav: IHomeNavigationInteractor
) : IProcessor<MainActivityResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> =
        Observable.merge(sendTabEvents(intentions), sendScreenEvents(intentions))

    /**
     * skip(1) drops the first CategoryTabChangedIntention, so only the second and later category
     * changes reach tagEvent.
     */
    private fun sendTabEvents(observable: Observable<Any>): Observable<MainActivityResult> = Observable.merge(
        observable.ofType(CategoryTabChangedIntention::class.java).skip(1),
        observable.ofType(BottomNavigationSelectIntention::class.java),
        observable.ofType(BottomNavigationReSelectIntention::class.java),
        observable.ofType(BottomNavMyNewsReSelectIntention::class.java)
    )
        .flatMapCompletable(this::tagEvent)
        .toObservable()

    /**
     * distinctUntilChanged compares the Option values, so repeats are not re-tagged. For example,
     * selecting top news tags it; a resume whose current page is still top news is then ignored. A
     * pause emits none, so a resume after it tags top news again.
     */
    private fun sendScreenEvents(observable: Observable<Any>): Observable<MainActivityResult> = Observable.merge(
        observable
            .ofType(BottomNavigationSelectIntention::class.java)
            .map {
                // Any BottomNavigationSelectIntention not listed here throws, which ends the whole
                // merged screen stream with an error.
                return@map when (it) {
                    BottomNavTopNewsSelectIntention -> HomePage.TOPNEWS.asObj()
                    BottomNavMyNewsSelectIntention -> HomePage.MYNEWS.asObj()
                    BottomNavLocalNewsSelectIntention -> HomePage.LOCALNEWS.asObj()
                    BottomNavProfileSelectIntention -> HomePage.PROFILE.asObj()
                    BottomDiscoverSelectIntention -> HomePage.DISCOVER.asObj()
                    else -> throw NoWhenBranchMatchedException()
                }
            },
        observable.ofType(MainActivityResumeIntention::class.java).map { nav.currentPage },
        observable.ofType(MainActivityPauseIntention::class.java).map { Option.none<HomePage>() }
    ).distinctUntilChanged()
        .flatMapCompletable(this::tagScreen)
        .toObservable()

    /**
     * Runs on subscription inside flatMapCompletable, so each intention triggers at most one
     * interactor call.
     */
    private fun tagEvent(o: Any) =
        Completable.fromAction {
            // Intentions matching no branch are ignored. Selecting a tab and reselecting it
            // trigger the same click call.
            when {
                // Only this branch passes data along, namely the category and its position; the
                // others compare against single objects.
                o is CategoryTabChangedIntention -> event.tabSelected(o.category, o.position)
                o == BottomNavTopNewsSelectIntention || o == BottomNavTopNewsReSelectIntention -> event.topNewsClicked()
                o == BottomNavMyNewsSelectIntention || o == BottomNavMyNewsReSelectIntention -> event.myNewsClicked()
                o == BottomNavLocalNewsSelectIntention || o == BottomNavLocalNewsReSelectIntention -> event.localNewsClicked()
                o == BottomDiscoverSelectIntention || o == BottomNavDiscoverReSelectIntention -> event.discoverClicked()
                o == BottomNavProfileSelectIntention || o == BottomNavProfileReSelectIntention -> event.profileClicked()
            }
        }

    /**
     * Tags a screen impression for eventstracking mechanisms.
     */
    fun tagScreen(option: Option<HomePage>): Completable = Completable.fromAction {
        // A none value, such as the one a pause emits, tags nothing.
        option.ifSome {
            when (it) {
                HomePage.TOPNEWS -> event.topNewsScreen()
                HomePage.MYNEWS -> event.myNewsScreen()
                HomePage.LOCALNEWS -> event.localNewsScreen()
                HomePage.PROFILE -> event.profileScreen()
                HomePage.DISCOVER -> event.discoverScreen()
                else -> {}
            }
        }
    }
}
