/*
 * Reports article cards becoming visible or hidden in the My News stream. The constructor's
 * interactor and exit trigger go to the inherited batch processor, and the two overrides choose
 * which intentions qualify and how each one is sent.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.internal.interactors.interfaces.IStreamTypeProvider
import de.caldetix.yana.internal.processor.IExitScreenTrigger
import de.caldetix.yana.internal.processor.SendBatchViewedProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mynews.event.ISendCardsBatchViewedInteractor
import de.caldetix.yana.mynews.mvi.MyNewsCardVisibleIntention
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel
import de.caldetix.yana.mynews.mvi.isArticle

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class SendCardsBatchViewedProcessor<R : IResult<S>, S : State> @Inject constructor(
    private val interactor: ISendCardsBatchViewedInteractor,
    exitTrigger: IExitScreenTrigger,
    private val provider: IStreamTypeProvider
) : SendBatchViewedProcessor<R, S, MyNewsCardVisibleIntention>(
    interactor, exitTrigger
) {
    /**
     * fromAction defers the interactor call until subscription, so if the model cast fails, the
     * exception becomes this Completable's error.
     */
    override fun send(intention: MyNewsCardVisibleIntention) =
        Completable.fromAction {
            // A null stream type is sent as an empty string.
            interactor.send(intention.model as MyNewsItemViewModel, intention.position, intention.visible, provider.streamType.orEmpty())
        }

    override fun cardVisibleIntentions(intentions: Observable<Any>) = intentions
            .ofType(MyNewsCardVisibleIntention::class.java)
            .filter { it.model.isArticle() }
}
