/*
 * Tags an analytics event for every GoToMyInterestsEventIntention. The stream emits no
 * MainActivityResult.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.StructuredEvent
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unifiedstream.tabs.GoToMyInterestsEventIntention

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class GoToMyInterestsEventProcessor @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics
) : IProcessor<MainActivityResult> {

    /**
     * flatMapCompletable tags every intention, so a new click never cancels an earlier one.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> =
        intentions
            .ofType(GoToMyInterestsEventIntention::class.java)
            .flatMapCompletable {
                // fromAction runs the tagging only on subscription, and an exception from tagEvent
                // becomes an error of this stream.
                Completable.fromAction {
                    // The same name is passed as both arguments of the event.
                    eventsAnalytics.tagEvent(
                        StructuredEvent(
                            "mynews_interests_button_clicked",
                            "mynews_interests_button_clicked"
                        )
                    )
                }
            }.toObservable()
}
