/*
 * Logs content card clicks by taking click intentions from the stream and running the
 * click-logging use case through logClick.
 */
package de.caldetix.yana.contentcard.mvi.processor

import de.caldetix.yana.contentcard.mvi.intention.ContentCardItemIntention
import de.caldetix.yana.contentcard.usecase.ILogContentCardClickUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Click on a content card processor
 **/
class ContentCardClickProcessor<R : IResult<S>, S : State>
@Inject
constructor(
    private val contentCardClickUseCase: ILogContentCardClickUseCase) : IProcessor<R> {

    /**
     * A newer click disposes a pending log, so only the latest is sure to finish; no results are
     * emitted.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<R> =
        intentions
            .ofType(ContentCardItemIntention.ClickedContentCardItemIntention::class.java)
            .switchMapCompletable(::logClick)
            .toObservable()

    /**
     * Only the card is logged; link and id go unused.
     */
    internal fun logClick(
        intention: ContentCardItemIntention.ClickedContentCardItemIntention): Completable =
        contentCardClickUseCase.invoke(contentCard = intention.contentCard)
}
