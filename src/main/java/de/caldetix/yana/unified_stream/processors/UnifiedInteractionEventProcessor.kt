/*
 * Turns user interaction intentions into calls on the unified events interactor and never produces
 * a state result. processIntentions reads the same intention stream through two branches. The tab
 * branch maps category-tab changes and bottom-navigation select or re-select intentions to click
 * calls. The screen branch works out which home page is visible and reports it as a screen call. A
 * bottom-navigation select passes through both branches, so it yields both a click call and a
 * screen call. Each branch ends in a Completable turned back into an Observable, so the calls run
 * as side effects but no item is ever emitted.
 */
package de.caldetix.yana.unified_stream.processors

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.CategoryTabChangedIntention
import de.caldetix.yana.unified_stream.MainActivityPauseIntention
import de.caldetix.yana.unified_stream.MainActivityResult
import de.caldetix.yana.unified_stream.MainActivityResumeIntention
import de.caldetix.yana.unified_stream.event.IUnifiedEventsInteractor
import de.caldetix.yana.unified_stream.tab.BottomDiscoverSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavDiscoverReSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavLocalNewsReSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavLocalNewsSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavMyNewsSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavProfileReSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavProfileSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavTopNewsReSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavTopNewsSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavigationReSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavigationSelectIntention
import de.caldetix.yana.unifiedstream.tabs.BottomNavMyNewsReSelectIntention

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

import javax.inject.Inject

class UnifiedInteractionEventProcessor @Inject constructor(
    private val event: IUnifiedEventsInteractor,
    private val nav: IHomeNavigationInteractor
) : IProcessor<MainActivityResult> {
    /**
     * The merged stream only completes or errors, and merge forwards the first error, so a failing
     * call in either branch ends both.
     */
    override fun processIntentions(intentions: Observable<Any>) =
        Observable.merge(
            sendTabEvents(intentions),
            sendScreenEvents(intentions)
        )

    /**
     * The first CategoryTabChangedIntention is skipped, so with three tab changes only the second
     * and third reach tabSelected. flatMapCompletable runs tagEvent once per intention, and an
     * intention matching no case there does nothing.
     */
    private fun sendTabEvents(observable: Observable<Any>): Observable<MainActivityResult> =
        Observable.merge(
            observable.ofType<CategoryTabChangedIntention>().skip(1L),
            observable.ofType<BottomNavigationSelectIntention>(),
            observable.ofType<BottomNavigationReSelectIntention>(),
            observable.ofType<BottomNavMyNewsReSelectIntention>()
        )
            .flatMapCompletable(::tagEvent)
            .toObservable()

    /**
     * Each source yields an Option of HomePage: a selected tab maps to its page, resume asks nav
     * for the current page and pause emits none. distinctUntilChanged drops a value equal to the
     * one before it. For example, a resume that reports TOPNEWS right after a TOPNEWS select is
     * not tagged twice, while the none from a pause breaks the run so the next resume is tagged
     * again.
     */
    private fun sendScreenEvents(observable: Observable<Any>): Observable<MainActivityResult> =
        Observable.merge(
            observable.ofType<BottomNavigationSelectIntention>()
                .map {
                    // This when is used as an expression over the sealed class, so it must be
                    // exhaustive, and a new select object will not compile until it is mapped
                    // here.
                    when (it) {
                        is BottomNavTopNewsSelectIntention -> IHomeNavigationInteractor.HomePage.TOPNEWS
                        is BottomNavMyNewsSelectIntention -> IHomeNavigationInteractor.HomePage.MYNEWS
                        is BottomNavLocalNewsSelectIntention -> IHomeNavigationInteractor.HomePage.LOCALNEWS
                        is BottomNavProfileSelectIntention -> IHomeNavigationInteractor.HomePage.PROFILE
                        is BottomDiscoverSelectIntention -> IHomeNavigationInteractor.HomePage.DISCOVER
                    }.asObj()
                },
            observable.ofType<MainActivityResumeIntention>()
                .map { nav.getCurrentPage() },
            observable.ofType<MainActivityPauseIntention>()
                .map { Option.none<IHomeNavigationInteractor.HomePage>() }
        ).distinctUntilChanged()
            .flatMapCompletable(::tagScreen)
            .toObservable()

    private fun tagEvent(intention: Any): Completable =
        Completable.fromAction {
            // This when is a statement without else, so unmatched intentions are ignored. Select
            // and re-select of one tab call the same method; for example, both
            // BottomNavTopNewsSelectIntention and BottomNavTopNewsReSelectIntention call
            // topNewsClicked.
            when {
                (intention is CategoryTabChangedIntention) ->
                    event.tabSelected((intention as CategoryTabChangedIntention).category,
                        (intention as CategoryTabChangedIntention).position)
                (intention is BottomNavTopNewsSelectIntention ||
                        intention == BottomNavTopNewsReSelectIntention) ->
                    event.topNewsClicked()
                ((intention == BottomNavMyNewsSelectIntention ||
                        intention == BottomNavMyNewsReSelectIntention)) ->
                    event.myNewsClicked()
                (intention is BottomNavLocalNewsSelectIntention ||
                        intention == BottomNavLocalNewsReSelectIntention) ->
                    event.localNewsClicked()
                (intention is BottomDiscoverSelectIntention ||
                        intention == BottomNavDiscoverReSelectIntention) ->
                    event.discoverClicked()
                (intention is BottomNavProfileSelectIntention ||
                        intention == BottomNavProfileReSelectIntention) ->
                    event.profileClicked()
            }
        }

    private fun tagScreen(option: Option<IHomeNavigationInteractor.HomePage>): Completable =
        Completable.fromAction {
            // A none, as emitted on pause, reports nothing; only a present page triggers its
            // screen call.
            option.ifSome {
                when (it) {
                    IHomeNavigationInteractor.HomePage.TOPNEWS -> event.topNewsScreen()
                    IHomeNavigationInteractor.HomePage.MYNEWS -> event.myNewsScreen()
                    IHomeNavigationInteractor.HomePage.LOCALNEWS -> event.localNewsScreen()
                    IHomeNavigationInteractor.HomePage.PROFILE -> event.profileScreen()
                    IHomeNavigationInteractor.HomePage.DISCOVER -> event.discoverScreen()
                }
            }
        }
}
