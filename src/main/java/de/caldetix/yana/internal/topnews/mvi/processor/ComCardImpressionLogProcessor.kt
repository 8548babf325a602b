/*
 * Logs a com card impression for the TopNews stream each time a COMCARD displayable is selected
 * and ignores all other selections. flatMapCompletable runs the logger for every such selection
 * without limiting concurrency. The returned Observable never emits a TopNewsResult and only
 * completes or errors.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.comcard.IComCardImpressionLoggerUseCase
import de.caldetix.yana.comcard.StreamType
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.topnews.mvi.DisplayableSelectedIntention
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Processor that sends impression
 */
class ComCardImpressionLogProcessor
@Inject constructor(
    private val comCardImpressionLoggerUseCase: IComCardImpressionLoggerUseCase
) : IProcessor<TopNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> {
        return intentions
            .ofType(DisplayableSelectedIntention::class.java)
            .map { it.displayable }
            .filter { it.type() == Displayable.Type.COMCARD }
            .flatMapCompletable { comCardImpressionLoggerUseCase.logImpression(StreamType.TopNews) }
            .toObservable()
    }
}
