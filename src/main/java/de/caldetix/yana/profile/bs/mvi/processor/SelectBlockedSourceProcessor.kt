/*
 * Maps each selection intention on the blocked-sources screen to a result carrying the chosen
 * source, doing no other work.
 */
package de.caldetix.yana.profile.bs.mvi.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.bs.mvi.BlockedSourceSelectedIntention
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesResult
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesSelectSourceResult

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Processor responsible to handle the interaction on the presented items.
 */
class SelectBlockedSourceProcessor @Inject constructor() : IProcessor<BlockedSourcesResult> {

    /**
     * There is no state and no asynchronous step: the intention's source goes straight into the
     * result constructor, so each intention yields exactly one result, in arrival order.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<BlockedSourcesResult> =
        intentions.ofType(BlockedSourceSelectedIntention::class.java)
            .map { it.source }
            .map(::BlockedSourcesSelectSourceResult)
}
