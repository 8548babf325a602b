/*
 * Passes each playlist interaction intention to the interaction use case, only for its side
 * effect, and emits no results.
 */
package de.caldetix.yana.video.mvi.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State
import de.caldetix.yana.video.mvi.VideoPlaylistInteractionIntention
import de.caldetix.yana.video.usecase.IVideoPlaylistInteractionEventUseCase

import io.reactivex.Observable

import javax.inject.Inject

class VideoPlaylistInteractionProcessor<S : State, R : IResult<S>>
@Inject constructor(
    private val useCase: IVideoPlaylistInteractionEventUseCase
) : IProcessor<R> {

    /**
     * ignoreElements throws away what useCase returns, so this stream never emits an R. It only
     * completes or errors, and an exception thrown by useCase ends it.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<R> =
        intentions
            .ofType(VideoPlaylistInteractionIntention::class.java)
            .map { it.interactionModel }
            .map { useCase(it) }
            .ignoreElements()
            .toObservable()
}
