/*
 * Picks the section of the remote-config video ad schedule that belongs to the injected stream
 * type. Each emission of the schedule is mapped: a present value becomes its topnews, mynews or
 * stream properties depending on streamType, and an absent Option passes through as absent.
 */
package de.caldetix.yana.ads.video

import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.models.VideoAdSchedule

import io.reactivex.Observable

import javax.inject.Inject

class GetVideoAdScheduleUseCase @Inject constructor(
    private val streamType: StreamType,
    private val remoteConfigService: IRemoteConfigService
) : IGetVideoAdScheduleUseCase {

    override operator fun invoke(): Observable<Option<VideoAdSchedule.Properties>> =
        videoScheduleFromJson()
            .map { option ->
                option.map { videoAdSchedule ->
                    return@map when (streamType) {
                        StreamType.TOP_NEWS -> videoAdSchedule.topnews
                        StreamType.MY_NEWS -> videoAdSchedule.mynews
                        StreamType.STREAM -> videoAdSchedule.stream
                    }
                }
            }

    private fun videoScheduleFromJson() =
            remoteConfigService.getVideoAdSchedule()
                .asObservable()

}
