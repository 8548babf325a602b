/*
 * Tags one "video failure event" per VideoFailure with videoId, the mapped stream and an errorType
 * label. The errorType when is used as a value, so a new VideoErrorType value fails compilation
 * until it gets a label here. createAttributesMap joins that three-entry map with the map from
 * mapErrorType, which holds errorMessage only for UNKNOWN failures with a non-null message.
 */
package de.caldetix.yana.video.usecase

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.video.mapper.VideoStreamToAnalyticsMapper
import de.caldetix.yana.video.model.VideoErrorType
import de.caldetix.yana.video.model.VideoFailure

import java.util.HashMap

import javax.inject.Inject

class VideoFailureEventUseCase @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics
) : IVideoFailureEventUseCase {

    override operator fun invoke(interaction: VideoFailure) =
        eventsAnalytics.tagEvent("video failure event", createAttributesMap(interaction))

    private fun createAttributesMap(failure: VideoFailure) =
        hashMapOf(
            Pair("videoId", failure.videoId),
            Pair("stream", VideoStreamToAnalyticsMapper.getStream(failure.stream)),
            Pair(
                "errorType",
                when (failure.errorType) {
                    VideoErrorType.NO_CONNECTION -> "NoConnection"
                    VideoErrorType.BAD_REQUEST -> "BadRequest"
                    VideoErrorType.NOT_FOUND -> "NotFound"
                    VideoErrorType.SERVER_ERROR -> "ServerError"
                    VideoErrorType.UNKNOWN -> "Unknown"
                }
            )
        ) + mapErrorType(failure)

    /**
     * For example, UNKNOWN with message "x" yields four keys, while NOT_FOUND with any message
     * yields three and drops the message.
     */
    private fun mapErrorType(failure: VideoFailure) =
        HashMap<String, Any>(1).apply {
            failure.errorMessage?.let { errorMessage ->
                if (failure.errorType == VideoErrorType.UNKNOWN) {
                    this["errorMessage"] = errorMessage
                }
            }
        }
}
