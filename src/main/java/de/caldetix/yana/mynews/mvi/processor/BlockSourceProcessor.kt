/*
 * Turns each block click of a configured intention class into a blacklist request for the clicked
 * article's source, followed by one hide result built by the given factory.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.internal.beans.Source
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State
import de.caldetix.yana.source.blacklisted.BlockClickIntention
import de.caldetix.yana.source.blacklisted.IBlacklistApplyService

import io.reactivex.Observable

import javax.inject.Inject

/**
 * A reusable Processor for blocking sources.
 */
class BlockSourceProcessor<S : State, Result : IResult<S>>
@Inject constructor(
        private val blockIntention: Class<out BlockClickIntention>,
        private val hideResult: () -> Result,
        private val blacklistApplyService: IBlacklistApplyService
) : IProcessor<Result> {
    /**
     * The blacklist call runs synchronously inside switchMap before the single Unit is emitted, so
     * every matching click yields exactly one hideResult call, made after initiate returns.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<Result> =
            intentions.ofType(blockIntention)
                    .switchMap {
                        blacklistApplyService.initiate(
                                Source(source = it.article.source.toString(), sourceId = it.article.sourceId.toString()),
                                it.article.id,
                                it.article.title,
                        ); Observable.just(Unit) }
                    .map { hideResult() }
}
