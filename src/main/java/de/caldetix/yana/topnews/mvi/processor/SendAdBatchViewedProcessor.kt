package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.helpers.ISendAdBatchViewedInteractor
import de.caldetix.yana.intention.IAdvertisementViewModel
import de.caldetix.yana.internal.processor.IExitScreenTrigger
import de.caldetix.yana.internal.processor.SendBatchViewedProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State
import de.caldetix.yana.topnews.mvi.TopNewsCardVisibleIntention
import de.caldetix.yana.viewmodel.isAd
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Sends batch viewed events for individual Advertisement cards
 * @param interactor Gate to send the card viewed events
 */
class SendAdBatchViewedProcessor<R : IResult<S>, S : State>
/**
 * The interactor is kept here and also handed to the base class, because send needs it directly.
 */
@Inject constructor(
    private val interactor: ISendAdBatchViewedInteractor,
    exitTrigger: IExitScreenTrigger
) : SendBatchViewedProcessor<R, S, TopNewsCardVisibleIntention>(interactor, exitTrigger) {

    /**
     * Sends event that an [IAdvertisementViewModel] was visible
     *
     * @param intention The [IAdvertisementViewModel] visible
     */
    override fun send(intention: TopNewsCardVisibleIntention) =
        Completable.fromAction {
            // The cast relies on cardVisibleIntentions passing only models for which isAd holds.
            // Any other model type throws ClassCastException here.
            interactor.send(intention.model as IAdvertisementViewModel, intention.visible)
        }

    /**
     * Visibility changes of non-ad cards are dropped here, so send only ever sees ad cards.
     */
    override fun cardVisibleIntentions(intentions: Observable<Any>) =
        intentions.ofType(TopNewsCardVisibleIntention::class.java)
            .filter { it.model.isAd }
}
