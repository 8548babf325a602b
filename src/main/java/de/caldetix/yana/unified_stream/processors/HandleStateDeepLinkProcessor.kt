/*
 * Passes deep-link intentions through as DeepLinkResults that carry their intent. Intentions whose
 * Option holds no intent are dropped, so this processor never emits a result with an empty intent.
 */
package de.caldetix.yana.unified_stream.processors

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unified_stream.DeepLinkResult
import de.caldetix.yana.unified_stream.IMainActivityDeepLinkIntention
import de.caldetix.yana.unified_stream.MainActivityResult
import io.reactivex.Observable
import javax.inject.Inject

class HandleStateDeepLinkProcessor @Inject constructor() : IProcessor<MainActivityResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> {
        return intentions
                .ofType(IMainActivityDeepLinkIntention::class.java)
                .filter { it.intent.isSome() }
                .map { DeepLinkResult(intent = it.intent) }
    }
}
