/*
 * Specializes the shared batch-viewed processor for MyNews cards. It supplies the base class with
 * the card visibility intentions whose model is an ad, and with a send step that reports each such
 * card's visibility to the ad batch interactor.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.helpers.ISendAdBatchViewedInteractor
import de.caldetix.yana.intention.IAdvertisementViewModel
import de.caldetix.yana.internal.processor.IExitScreenTrigger
import de.caldetix.yana.internal.processor.SendBatchViewedProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mynews.mvi.MyNewsCardVisibleIntention
import de.caldetix.yana.viewmodel.isAd

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class SendAdBatchViewedProcessor<R : IResult<S>, S : State> @Inject constructor(
    private val interactor: ISendAdBatchViewedInteractor,
    exitTrigger: IExitScreenTrigger)
    : SendBatchViewedProcessor<R, S, MyNewsCardVisibleIntention>(interactor, exitTrigger) {

    override fun send(intention: MyNewsCardVisibleIntention)
            : Completable = Completable.fromAction {
        // The cast depends on cardVisibleIntentions passing only models whose isAd is true. The
        // interactor call runs only when the Completable is subscribed.
        interactor.send(intention.model as IAdvertisementViewModel, intention.visible)
    }

    /**
     * Non-ad cards are filtered out here, so send only receives ad intentions.
     */
    override fun cardVisibleIntentions(intentions: Observable<Any>)
        : Observable<MyNewsCardVisibleIntention> =
            intentions.ofType(MyNewsCardVisibleIntention::class.java)
                    .filter { it.model.isAd }
}
