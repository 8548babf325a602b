/*
 * Maps each DiscoverRilIntention whose isRil is false to a RilDiscoverResult that carries its
 * article, and intentions with isRil true produce nothing. It holds no state, so every intention
 * that passes the filter gives exactly one result.
 */
package de.caldetix.yana.discover.processor

import de.caldetix.yana.discover.mvi.DiscoverResult
import de.caldetix.yana.discover.mvi.DiscoverRilIntention
import de.caldetix.yana.discover.mvi.RilDiscoverResult
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

class ShowRilAnimationProcessor @Inject constructor() : IProcessor<DiscoverResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<DiscoverResult> =
        intentions
            .ofType(DiscoverRilIntention::class.java)
            .filter { !it.isRil }
            .map { RilDiscoverResult(it.article) }
}
