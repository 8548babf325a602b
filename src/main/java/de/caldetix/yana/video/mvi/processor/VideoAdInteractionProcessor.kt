/*
 * Hands each ad intention's interaction model to the ad event use case and emits no results of its
 * own.
 */
package de.caldetix.yana.video.mvi.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State
import de.caldetix.yana.video.mvi.VideoAdIntention
import de.caldetix.yana.video.usecase.IVideoAdEventUseCase

import io.reactivex.Observable

import javax.inject.Inject

internal class VideoAdInteractionProcessor<S : State, R : IResult<S>>
@Inject constructor(private val eventUseCase: IVideoAdEventUseCase) :
        IProcessor<R> {

    override fun processIntentions(intentions: Observable<Any>): Observable<R> =
            intentions.ofType(VideoAdIntention::class.java)
                    .map { it.adInteractionModel }
                    .flatMapCompletable(eventUseCase::invoke)
                    .toObservable()
}
