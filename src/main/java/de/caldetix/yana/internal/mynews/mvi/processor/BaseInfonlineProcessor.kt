/*
 * Supplies shared helpers for MyNews processors that report to Infonline. One stream gives the
 * displayable selected in the MyNews state, but only while the home navigation reports MyNews as
 * the current page. Other helpers decide whether a displayable is trackable, build an Infonline
 * event from an article's category id, and wrap the logging call as a deferred Completable.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.audiance.IAdsTrackingService
import de.caldetix.yana.audiance.infonline.InfonlineEvent
import de.caldetix.yana.common.interactors.infonline.IMyNewsInfonlineFactory
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.mynews.mvi.MyNewsState
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import io.reactivex.Completable
import io.reactivex.Observable

abstract class BaseInfonlineProcessor(
    private val trackingService: IAdsTrackingService,
    private val myNewsInfonlineFactory: IMyNewsInfonlineFactory,
    private val homeNavigationProvider: IHomeNavigationInteractor
) : IProcessor<MyNewsResult> {

    /**
     * The switchMap drops the selection stream whenever the page changes, so leaving MyNews stops
     * emissions. Returning to MyNews subscribes again, and the current selection can then be
     * emitted once more.
     */
    protected fun myNewsSelectedDisplayables(
        stateStore: IStateStore
    ): Observable<Displayable> =
        homeNavigationProvider
            .currentPageOnceAndStreamV2
            .toObservable()
            .switchMap {
                if (it.isCurrentPageMyNews()) {
                    // This skips state updates whose selected displayable equals the one just
                    // emitted.
                    selectedDisplayable(stateStore).distinctUntilChanged()
                } else Observable.empty()
            }

    /**
     * Nothing is logged until the Completable is subscribed, and each subscription logs the event
     * again.
     */
    protected fun sendEventToInfonline(event: InfonlineEvent): Completable =
        Completable.fromAction {
            trackingService.logEvent(event)
        }

    /**
     * The result is empty if the model is not an Article, if it has no category id, or if the
     * factory returns no event.
     */
    protected fun createEvent(displayable: Displayable): Option<InfonlineEvent> =
        displayable.model()
            .ofType(Article::class.java)
            .flatMap { it.categoryId() }
            .flatMap(myNewsInfonlineFactory::createEvent)

    protected fun isTrackable(displayable: Displayable): Boolean = 
        displayable.type() == Displayable.Type.WTK

    private fun selectedDisplayable(store: IStateStore): Observable<Displayable> =
        store.observeState(MyNewsState::class.java)
            .filter {
                val items = it.items.get()
                // States pass only if items are loaded and the position is below the size. For
                // example, with 3 items, position 3 is dropped.
                val hasSelection =
                    items != null
                    && it.selectedPosition < items.size
                hasSelection
            }
            .map {
                it.items.get()?.get(it.selectedPosition)
            }

    /**
     * An empty current page counts as not MyNews.
     */
    private fun Option<HomePage>.isCurrentPageMyNews() =
        this.match({ it == HomePage.MYNEWS }, { false })
}
