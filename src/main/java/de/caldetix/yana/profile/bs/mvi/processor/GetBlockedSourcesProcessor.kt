/*
 * Turns each initial intention into a stream of item results fed by the data model's blacklisted
 * sources, so the screen keeps getting updates after the first load.
 */
package de.caldetix.yana.profile.bs.mvi.processor

import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesInitialIntention
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesItemsResult
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesResult

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Processor to responsible to populate the blacklisted sources.
 */
class GetBlockedSourcesProcessor @Inject constructor(
    private val model: IBlacklistedSourcesDataModel
) : IProcessor<BlockedSourcesResult> {

    /**
     * switchMap disposes the previous model subscription when another initial intention arrives,
     * so only the newest stream feeds results; each emission becomes one items result built from a
     * list.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<BlockedSourcesResult> =
        intentions.ofType(BlockedSourcesInitialIntention::class.java)
            .switchMap { model.blacklistedSourcesOnceAndStream }
            .map { BlockedSourcesItemsResult(items = it.toList()) }
}
