/*
 * Sends one analytics event each time a top news pause-auto-swipe intention arrives, and emits no
 * results.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.analytics.Analytics
import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topnews.mvi.TopNewsPauseAutoSwipeIntention
import de.caldetix.yana.topnews.mvi.TopNewsResult

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class TopNewsInteractionEventProcessor @Inject constructor(
    private val firebaseAnalytics: Analytics<in AnalyticsEvent>
) : IProcessor<TopNewsResult> {

    /**
     * The intentions are narrowed by type, and each match becomes a Completable. toObservable then
     * yields a stream that only completes or errors, never emitting a TopNewsResult.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions.ofType(TopNewsPauseAutoSwipeIntention::class.java)
            .flatMapCompletable {
                Completable.fromAction {
                    // This runs on subscription of the Completable, on the thread that delivered
                    // the intention; if it throws, the error ends the whole stream.
                    firebaseAnalytics.send(
                        AnalyticsEvent("auto_swipe_paused_manually")
                    )
                }
            }
            .toObservable()
}
