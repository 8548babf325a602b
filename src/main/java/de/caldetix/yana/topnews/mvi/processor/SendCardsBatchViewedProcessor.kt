/*
 * Picks visible-card intentions for article cards and turns each one into a single send call on
 * the interactor. The inherited SendBatchViewedProcessor, built with the same interactor and the
 * exit trigger, drives these two overrides.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.common.repositories.IArticlePushRepository
import de.caldetix.yana.internal.interactors.interfaces.IStreamTypeProvider
import de.caldetix.yana.internal.processor.IExitScreenTrigger
import de.caldetix.yana.internal.processor.SendBatchViewedProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State
import de.caldetix.yana.topnews.event.ISendCardsBatchViewedInteractor
import de.caldetix.yana.topnews.mvi.TopNewsCardVisibleIntention
import de.caldetix.yana.topnews.mvi.TopNewsItemViewModel
import de.caldetix.yana.topnews.mvi.util.isArticle

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Processor that sends the card visible events in batches.
 */
class SendCardsBatchViewedProcessor<R, S> @Inject constructor(
    private val interactor: ISendCardsBatchViewedInteractor,
    exitTrigger: IExitScreenTrigger,
    private val provider: IStreamTypeProvider,
    private val articlePushRepository: IArticlePushRepository
)
    : SendBatchViewedProcessor<R, S, TopNewsCardVisibleIntention>(interactor, exitTrigger)
        where R : IResult<S>, S : State {

    /**
     * Non-article models are dropped here, so send only receives article cards.
     */
    override fun cardVisibleIntentions(intentions: Observable<Any>) =
        intentions
            .ofType(TopNewsCardVisibleIntention::class.java)
            .filter { it.model.isArticle() }

    override fun send(intention: TopNewsCardVisibleIntention) =
        Completable.fromAction {
            // Wrapping the call in fromAction defers it until the Completable is subscribed.
            interactor.send(intention.model as TopNewsItemViewModel,
                    intention.position,
                    intention.visible,
                    provider.streamType.orEmpty(),
                    articlePushRepository.articleId?.let {
                        // This flag is null when no pushed article id is stored, true when the
                        // card is the pushed article and false otherwise.
                        it == (intention.model as TopNewsItemViewModel).id
                    }
            )
        }

}
