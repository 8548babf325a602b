/*
 * Emits a DeepLinkResult for each deep-link intention whose intent is present, keeping the intent
 * wrapped as it arrived.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.main.DeepLinkResult
import de.caldetix.yana.main.IMainActivityDeepLinkIntention
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

import javax.inject.Inject

class HandleStateDeepLinkProcessor
@Inject constructor() : IProcessor<MainActivityResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> = 
        intentions.ofType<IMainActivityDeepLinkIntention>()
            .filter { it.intent.isSome() }
            .map {
                DeepLinkResult(it.intent)
            }
}
