/*
 * Tracks the selected My News displayable at Infonline. Each initial intention switches to the
 * selection stream from the base class and drops any earlier subscription. Only a selection that
 * stays unchanged for 150 ms passes on. It is then checked for trackability, turned into an event
 * and sent. The returned stream signals only completion or error and emits no items.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.audiance.IAdsTrackingService
import de.caldetix.yana.common.interactors.infonline.IMyNewsInfonlineFactory
import de.caldetix.yana.internal.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.mvi.IStateStore

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Tracks the selected My News displayable at Infonline once the selection has settled for 150ms.
 */
class InfonlineTrackingProcessor @Inject constructor(
    trackingService: IAdsTrackingService,
    myNewsInfonlineFactory: IMyNewsInfonlineFactory,
    homeNavigationProvider: IHomeNavigationInteractor,
    private val schedulers: ISchedulers
) : BaseInfonlineProcessor(trackingService, myNewsInfonlineFactory, homeNavigationProvider) {

    /**
     * The debounce timer runs on the injected schedulers.time() scheduler. For example, with
     * selections at 0 ms and 100 ms and nothing after, only the second passes, at 250 ms.
     */
    override fun processIntentions(intentions: Observable<Any>, stateStore: IStateStore): Observable<MyNewsResult> =
        intentions.ofType(MyNewsInitialIntention::class.java)
            .switchMap { myNewsSelectedDisplayables(stateStore) }
            .debounce(150L, TimeUnit.MILLISECONDS, schedulers.time())
            .filter(::isTrackable)
            .map { createEvent(it) }
            .choose()
            .flatMapCompletable(::sendEventToInfonline)
            .toObservable()
}
