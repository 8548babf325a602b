package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.mynews.mvi.MyDisplayableSelectedIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Sends the "no low content my news viewed" tracking events when the well done item is selected.
 *
 * @param eventsAnalytics      The interface to send the event.
 */
class WellDoneTrackingProcessor @Inject constructor(
        private val eventsAnalytics: IEventsAnalytics
) : IProcessor<MyNewsResult> {

    /**
     * Emits no results: flatMapCompletable only completes, so this stream exists for its side
     * effects. Selections of any type other than well done are dropped.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
            intentions.ofType(MyDisplayableSelectedIntention::class.java)
                    .filter { it.displayable.type() == Displayable.Type.WELL_DONE }
                    .flatMapCompletable { sendWellDoneEvents() }.toObservable()

    /**
     * Both events are sent on every well done selection, so repeated selections tag again.
     */
    private fun sendWellDoneEvents(): Completable = Completable.fromAction {
        eventsAnalytics.tagEvent("No low content my news viewed")
        eventsAnalytics.tagScreen("NO LOW")
    }
}
