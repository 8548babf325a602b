/*
 * Reports each Discover item card in a visibility intention to the batch-viewed interactor, with
 * licensed set to true. It overrides two members of SendBatchViewedProcessor, which also receives
 * the same interactor and an exit-screen trigger. cardVisibleIntentions picks which intentions
 * count, and send turns one intention into a deferred Completable of interactor calls.
 */
package de.caldetix.yana.discover.processor

import de.caldetix.yana.discover.mvi.CardVisibilityInfo
import de.caldetix.yana.discover.mvi.DiscoverCardVisibleIntention
import de.caldetix.yana.discover.mvi.DiscoverItemViewModel
import de.caldetix.yana.discover.mvi.DiscoverResult
import de.caldetix.yana.discover.mvi.DiscoverState
import de.caldetix.yana.discover.mvi.toMyNewsModel
import de.caldetix.yana.internal.processor.IExitScreenTrigger
import de.caldetix.yana.internal.processor.SendBatchViewedProcessor
import de.caldetix.yana.mynews.event.ISendCardsBatchViewedInteractor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class SendDiscoverCardsBatchViewedProcessor @Inject constructor(
    private val interactor: ISendCardsBatchViewedInteractor,
    exitTrigger: IExitScreenTrigger) :
    SendBatchViewedProcessor<DiscoverResult, DiscoverState, DiscoverCardVisibleIntention>(interactor, exitTrigger) {

    /**
     * Nothing is sent until the Completable is subscribed, and an exception from the interactor
     * becomes its error. Cards with other model types are skipped, so cards [other model, item at
     * position 3] make one call, for position 3.
     */
    override fun send(intention: DiscoverCardVisibleIntention): Completable {
        return Completable.fromAction {
            intention.cards
                .filter { it.model is DiscoverItemViewModel }
                .forEach { item: CardVisibilityInfo ->
                    val model = item.model
                    interactor.send(
                        model = (model as DiscoverItemViewModel).toMyNewsModel(),
                        position = item.position,
                        licensed = true,
                        stream = item.streamType
                    )
                }
        }
    }

    /**
     * Drops intentions without any DiscoverItemViewModel card, so no intention from this stream
     * reaches send only to make zero calls.
     */
    override fun cardVisibleIntentions(intentions: Observable<Any>): Observable<DiscoverCardVisibleIntention> =
        intentions
            .ofType(DiscoverCardVisibleIntention::class.java)
            .filter { intention -> intention.cards.any { it.model is DiscoverItemViewModel } }
}
