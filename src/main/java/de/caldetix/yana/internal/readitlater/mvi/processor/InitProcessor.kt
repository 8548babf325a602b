/*
 * Maps every initial intention to EmptyResult without loading anything. Unlike ArticlesProcessor,
 * which takes only the first initial intention, this processor answers each repeat as well.
 */
package de.caldetix.yana.internal.readitlater.mvi.processor

import de.caldetix.yana.internal.readitlater.mvi.EmptyResult
import de.caldetix.yana.internal.readitlater.mvi.ReadItLaterInitialIntention
import de.caldetix.yana.internal.readitlater.mvi.ReadItLaterResult
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

class InitProcessor @Inject constructor() : IProcessor<ReadItLaterResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<ReadItLaterResult> =
        intentions
            .ofType(ReadItLaterInitialIntention::class.java)
            .map { EmptyResult }
}
