/*
 * Turns one intention stream into results for the in-app update flow. Each intention of the
 * configured initial class calls requestUpdate, and each UpdateIntention passes its state to
 * onState. Both branches read the same stream and are merged, so results come out in arrival
 * order.
 */
package de.caldetix.yana.update.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.update.ui.Update

import io.reactivex.Observable

class UpdateProcessor<Result>(
    private val initialIntention: Class<out Any>,
    private val requestUpdate: () -> Result,
    private val onState: (Update.State) -> Result
) : IProcessor<Result> {

    override fun processIntentions(intentions: Observable<Any>): Observable<Result> = Observable.merge(
        onStartRequestUpdate(intentions),
        onUpdateStateDo(intentions)
    )

    /**
     * ofType checks by instance, so subclasses of initialIntention also trigger a request.
     */
    private fun onStartRequestUpdate(intentions: Observable<Any>): Observable<Result> = intentions
        .ofType(initialIntention)
        .map { requestUpdate() }

    private fun onUpdateStateDo(intentions: Observable<Any>): Observable<Result> = intentions
        .ofType(UpdateIntention::class.java)
        .map { onState(it.state) }
}
