/*
 * Emits a result built by the injected factory from the current muted flag whenever an intention
 * of the configured class arrives.
 */
package de.caldetix.yana.video.mvi.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.video.repository.IVideoMuteUnMuteStreamProvider

import io.reactivex.Observable
import io.reactivex.functions.Function

import javax.inject.Inject

internal class IsVideoMutedProcessor<Result>
@Inject constructor(
    private val videoMutedRepo: IVideoMuteUnMuteStreamProvider,
    private val resultFactor: Function<Boolean, Result>,
    private val intentionClass: Class<*>
) : IProcessor<Result> {

    override fun processIntentions(intentions: Observable<Any>) =
            intentions.ofType(intentionClass)
                .switchMap {
                        videoMutedRepo.isVideoMutedOnceAndStream()
                }.distinctUntilChanged()
                .map(resultFactor)
}
