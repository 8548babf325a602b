/*
 * Turns mute and unmute interaction intentions into calls on the mute use case, purely for its
 * side effect. Intentions are narrowed to MUTED or UNMUTED actions, and consecutive repeats for
 * the same video are dropped. The returned stream never emits a result; it only completes or fails
 * along with the intention stream.
 */
package de.caldetix.yana.video.mvi.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State
import de.caldetix.yana.video.model.VideoAction
import de.caldetix.yana.video.mvi.VideoInteractionIntention
import de.caldetix.yana.video.usecase.IChangeIsVideoMutedUseCase

import io.reactivex.Observable

import javax.inject.Inject

internal class ChangeIsVideoMutedProcessor<S : State, R : IResult<S>>
    @Inject constructor(
        private val changeVideoMutedUseCase: IChangeIsVideoMutedUseCase
    ) : IProcessor<R> {

    override fun processIntentions(intentions: Observable<Any>): Observable<R> =
            intentions.ofType(VideoInteractionIntention::class.java)
                    .filter { isMutedOrUnmutedActions(it.interactionModel.action) }
                    .map { it.interactionModel }
                    .distinctUntilChanged { model1, model2 ->
                            model1.action == model2.action && model1.videoId == model2.videoId }
                    .map { changeVideoMutedUseCase(it.action) }
                    .ignoreElements()
                    .toObservable()

    private fun isMutedOrUnmutedActions(action: VideoAction): Boolean =
            VideoAction.MUTED == action || VideoAction.UNMUTED == action
}
