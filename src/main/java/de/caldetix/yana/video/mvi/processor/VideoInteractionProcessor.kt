/*
 * Sends video interaction models to the interaction event use case for its side effect and emits
 * no results downstream.
 */
package de.caldetix.yana.video.mvi.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State
import de.caldetix.yana.video.mvi.VideoInteractionIntention
import de.caldetix.yana.video.usecase.IVideoInteractionEventUseCase

import io.reactivex.Observable

import javax.inject.Inject

internal class VideoInteractionProcessor<S : State, R : IResult<S>>
@Inject constructor(private val useCase: IVideoInteractionEventUseCase) :
        IProcessor<R> {

    override fun processIntentions(intentions: Observable<Any>): Observable<R> =
            intentions.ofType(VideoInteractionIntention::class.java)
                    .map { it.interactionModel }
                    .distinctUntilChanged { model1, model2 ->
                     model1.action == model2.action && model1.videoId == model2.videoId }
                    .map { useCase(it) }
                    .ignoreElements()
                    .toObservable()
}
