/*
 * Sends analytics events when the item at toIndex of a My News visibility change is the well-done
 * view model. For each matching intention one event and one screen are tagged, and no results are
 * emitted.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.state.beans.WellDoneViewModel
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.MyNewsItemsVisibilityChangeIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class WellDoneTrackingProcessor @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics
) : IProcessor<MyNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        intentions
            .ofType(MyNewsItemsVisibilityChangeIntention::class.java)
            .filter { !it.items.isEmpty() && it.items[it.toIndex] is WellDoneViewModel }
            .flatMapCompletable { sendWellDoneEvents() }
            .toObservable()

    /**
     * Both tags run in order inside one Completable, once for each matching intention.
     */
    private fun sendWellDoneEvents() = Completable.fromAction {
        eventsAnalytics.tagEvent("No low content my news viewed")
        eventsAnalytics.tagScreen("NO LOW")
    }
}
