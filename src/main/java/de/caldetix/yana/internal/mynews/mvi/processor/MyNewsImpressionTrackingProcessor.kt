/*
 * Tracks impressions on the My News page by building two RxJava 1 streams and handing both to the
 * news events interactor: one carries the selected Displayable, the other the selected position.
 * The selected item stream starts once home navigation reports MYNEWS and restarts on each such
 * report. The interactor's tracking Completable becomes an RxJava 2 observable that emits no
 * MyNewsResult, and the intentions are ignored.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.common.analytics.news.INewsEventsStreamsInteractor
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.mynews.mvi.MyNewsState
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.rx.extensions.toV1Observable
import de.caldetix.yana.internal.utils.rx.extensions.toV2Completable
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import javax.inject.Inject

class MyNewsImpressionTrackingProcessor @Inject constructor(
    private val newsEventsStreamsInteractor: INewsEventsStreamsInteractor,
    private val homeNavigationProvider: IHomeNavigationInteractor
) : IProcessor<MyNewsResult> {

    override fun processIntentions(
        intentions: Observable<Any>,
        stateStore: IStateStore
    ): Observable<MyNewsResult> {
        return newsEventsStreamsInteractor
            .trackMyNewsImpressionEventStream(
                displayableInMyNewsStream(stateStore),
                currentPositionStream(stateStore)
            ).toV2Completable()
            .toObservable()
    }

    private fun displayableInMyNewsStream(
        state: IStateStore
    ): rx.Observable<Displayable> =
        userNavigatedToMyNewsPageStream()
            .switchMap {
                // States are deduplicated by selectId, so a change of selectedPosition alone does
                // not re-emit here. The filter then drops states whose position is at or past the
                // list size, treating a null items list as size -1. For example, with 3 items only
                // positions 0 to 2 pass.
                state.observeState(MyNewsState::class.java)
                    .distinctUntilChanged { viewState -> viewState.selectId.get() as String }
                    .filter { viewState ->
                        ((viewState.items.get() as List<Displayable>?)?.size ?: -1) > viewState.selectedPosition
                    }
                    .map { viewState ->
                        (viewState.items.get() as List<Displayable>?)?.get(viewState.selectedPosition) as Displayable
                    }
            }.toV1Observable(BackpressureStrategy.LATEST)

    /**
     * After choose(), only MYNEWS page values pass, and each one restarts the switchMap above.
     */
    private fun userNavigatedToMyNewsPageStream(): Observable<HomePage> =
        homeNavigationProvider.currentPageOnceAndStreamV2
            .choose()
            .filter { it == HomePage.MYNEWS }
            .toObservable()

    /**
     * Emits the position on each change regardless of the current page; LATEST keeps only the
     * newest value when the consumer lags.
     */
    private fun currentPositionStream(state: IStateStore): rx.Observable<Int> =
        state.observeState(MyNewsState::class.java)
            .map { viewState -> viewState.selectedPosition }
            .distinctUntilChanged()
            .toV1Observable(BackpressureStrategy.LATEST)
}
