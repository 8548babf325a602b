/*
 * Maps every initial intention to the empty result without reading any state. Unlike the articles
 * processor it has no take(1), so repeated initial intentions each produce one result.
 */
package de.caldetix.yana.common.readitlater.mvi.processor

import de.caldetix.yana.common.readitlater.mvi.EmptyResult
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterInitialIntention
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterResult
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class InitProcessor @Inject constructor() : IProcessor<ReadItLaterResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<ReadItLaterResult> =
        intentions
            .ofType(ReadItLaterInitialIntention::class.java)
            .map { EmptyResult }
}
