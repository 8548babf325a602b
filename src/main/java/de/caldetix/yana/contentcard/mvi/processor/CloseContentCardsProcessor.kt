/*
 * Removes closed content cards by picking close intentions out of the intention stream and running
 * the removal use case for each.
 */
package de.caldetix.yana.contentcard.mvi.processor

import de.caldetix.yana.contentcard.mvi.intention.ContentCardItemIntention
import de.caldetix.yana.contentcard.usecase.IRemoveContentCardUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Close content card processor
 **/
class CloseContentCardsProcessor<R : IResult<S>, S : State>
@Inject
constructor(
    private val removeContentCardUseCase: IRemoveContentCardUseCase) : IProcessor<R> {

    /**
     * Emits no results; removals run concurrently and the first failure errors the whole stream.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<R> =
        intentions
            .ofType(ContentCardItemIntention.CloseContentCardItemIntention::class.java)
            .flatMapCompletable { removeContentCardUseCase.invoke(contentCard = it.contentCard) }
            .toObservable()
}
