/*
 * Forwards every failure intention's model to the failure event use case without deduplication, so
 * identical failures each reach it.
 */
package de.caldetix.yana.video.mvi.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State
import de.caldetix.yana.video.mvi.VideoFailureIntention
import de.caldetix.yana.video.usecase.IVideoFailureEventUseCase

import io.reactivex.Observable

import javax.inject.Inject

internal class VideoFailureProcessor<S : State, R : IResult<S>>
@Inject constructor(
    private val videoFailureEventUseCase: IVideoFailureEventUseCase
) : IProcessor<R> {

    override fun processIntentions(intentions: Observable<Any>): Observable<R> =
            intentions.ofType(VideoFailureIntention::class.java)
                    .map { it.videoFailureModel }
                    .map { videoFailureEventUseCase(it) }
                    .ignoreElements()
                    .toObservable()
}
