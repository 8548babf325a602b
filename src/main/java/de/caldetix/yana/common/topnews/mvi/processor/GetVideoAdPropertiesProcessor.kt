/*
 * Maps each initial top news intention to the video ad schedule and passes it through choose. It
 * then converts the schedule to UI properties and wraps them in a video ad result.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.ads.video.IGetVideoAdScheduleUseCase
import de.caldetix.yana.common.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.topnews.mvi.VideoAdResult
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.video.mvi.viewmodel.toUiProperties

import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

import javax.inject.Inject

/**
 * Processes [TopNewsInitialIntention] and fetches [VideoAdResult]
 */
class GetVideoAdPropertiesProcessor @Inject constructor(
    private val getVideoAdScheduleUseCase: IGetVideoAdScheduleUseCase
) : IProcessor<TopNewsResult> {

    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<TopNewsResult> =
        intentions.ofType<TopNewsInitialIntention>()
            .switchMap {
                // switchMap drops the schedule stream of an earlier intention once a new intention
                // arrives, so only the latest request produces results.
                getVideoAdScheduleUseCase()
            }
            .choose()
            .map { adSchedule -> adSchedule.toUiProperties() }
            .map { VideoAdResult(it) }
}
