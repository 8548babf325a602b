/*
 * Turns each content-card click intention into a use-case call with the card's id, purely as a
 * side effect: the returned stream never emits a MainResult, only completes or errors.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.home.mvi.ContentCardClickedIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.usecase.ISendContentCardClickEventUseCase
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class SendContentCardClickEventProcessor @Inject constructor(
    private val useCase: ISendContentCardClickEventUseCase
) : IProcessor<MainResult> {

    override fun processIntentions(intentions: Observable<Any>) =
        intentions.ofType(ContentCardClickedIntention::class.java)
            .map { it.id }
            .flatMapCompletable(::sendEventAndDispatchClick)
            .toObservable<MainResult>()

    /**
     * The use case runs when flatMapCompletable subscribes, on whichever thread delivers the
     * intention, because no scheduler is set here.
     */
    private fun sendEventAndDispatchClick(id: String): Completable = Completable.fromAction { useCase.invoke(id) }
}
