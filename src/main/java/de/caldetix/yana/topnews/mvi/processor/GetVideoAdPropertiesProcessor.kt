/*
 * For each TopNewsInitIntention, fetches the video ad schedule and turns it into VideoAdProperties
 * through choose() and toUiProperties. It then hands the properties to the injected function,
 * which builds the caller's result. switchMap abandons the previous schedule stream whenever a new
 * intention arrives.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.ads.video.IGetVideoAdScheduleUseCase
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topnews.mvi.TopNewsInitIntention
import de.caldetix.yana.video.mvi.viewmodel.VideoAdProperties
import de.caldetix.yana.video.mvi.viewmodel.toUiProperties

import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.ofType

import javax.inject.Inject

/**
 * resultFactor is the only place a Result is built, so this processor can emit whatever result
 * type the injected function produces.
 */
class GetVideoAdPropertiesProcessor<Result : Any> @Inject constructor(
    private val getVideoAdScheduleUseCase: IGetVideoAdScheduleUseCase,
    private val resultFactor: Function<VideoAdProperties, Result>
) : IProcessor<Result> {
    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<Result> =
        intentions
            .ofType<TopNewsInitIntention>()
            .switchMap { getVideoAdScheduleUseCase.invoke() }
            .choose()
            .map { it.toUiProperties() }
            .map { resultFactor.apply(it) }
}
