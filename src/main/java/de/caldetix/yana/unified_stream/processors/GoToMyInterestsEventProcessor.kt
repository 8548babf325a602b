/*
 * Sends an analytics event each time a go-to-my-interests intention arrives. The event is fired
 * inside a Completable, so the returned stream emits no results and only completes or errors.
 */
package de.caldetix.yana.unified_stream.processors

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.StructuredEvent
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unified_stream.MainActivityResult
import de.caldetix.yana.unifiedstream.tabs.GoToMyInterestsEventIntention

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class GoToMyInterestsEventProcessor @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics
) : IProcessor<MainActivityResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> =
        intentions.ofType(GoToMyInterestsEventIntention::class.java)
            .flatMapCompletable { Completable.fromAction { tagEvent() } }
            .toObservable()

    private fun tagEvent() {
        // Both constructor arguments are the same event name.
        eventsAnalytics.tagEvent(
            StructuredEvent(
                "mynews_interests_button_clicked",
                "mynews_interests_button_clicked"
            )
        )
    }
}
