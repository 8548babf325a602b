/*
 * Contract for reading the video ad schedule properties as a stream of optional values.
 */
package de.caldetix.yana.ads.video

import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.remoteconfig.models.VideoAdSchedule

import io.reactivex.Observable

interface IGetVideoAdScheduleUseCase {
    operator fun invoke(): Observable<Option<VideoAdSchedule.Properties>>
}
