/*
 * Emits an ExitFullScreenResult for each ExitFullScreenIntention seen after an
 * EnterFullScreenIntention, carrying the exit action taken from that enter intention.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.common.topnews.mvi.ExitFullScreenResult
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.video.mvi.EnterFullScreenIntention
import de.caldetix.yana.video.mvi.ExitFullScreenIntention

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Handles exiting full screen mode after it was entered
 */
internal class ExitFullScreenProcessor @Inject constructor(
) : IProcessor<TopNewsResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> {
        // switchMap cancels the previous inner stream on each new enter, so exits use the latest
        // exitAction; exits before any enter produce nothing.
        return intentions
                .ofType(EnterFullScreenIntention::class.java)
                .switchMap { enterIntention ->
                    intentions
                            .ofType(ExitFullScreenIntention::class.java)
                            .map { ExitFullScreenResult(enterIntention.exitAction) }
                }
    }
}
