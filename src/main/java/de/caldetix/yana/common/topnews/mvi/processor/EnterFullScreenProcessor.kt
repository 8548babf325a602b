/*
 * Turns each EnterFullScreenIntention in the shared intention stream into an EnterFullScreenResult
 * and ignores every other intention type.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.common.topnews.mvi.EnterFullScreenResult
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.video.mvi.EnterFullScreenIntention

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Handles [EnterFullScreenIntention].
 */
internal class EnterFullScreenProcessor @Inject constructor(
) : IProcessor<TopNewsResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> {
        // The result carries no data from the intention, so one identical result is emitted per
        // full-screen request.
        return intentions
                .ofType(EnterFullScreenIntention::class.java)
                .map { EnterFullScreenResult }
    }
}
