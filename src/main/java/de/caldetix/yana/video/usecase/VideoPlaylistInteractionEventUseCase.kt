/*
 * Reports video playlist interactions to analytics, but only when the action is STARTED; all other
 * actions are ignored. The tagged event carries the video id, the stream as mapped by
 * VideoStreamToAnalyticsMapper, and the action's attr value.
 */
package de.caldetix.yana.video.usecase

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.video.mapper.VideoStreamToAnalyticsMapper
import de.caldetix.yana.video.model.VideoAction
import de.caldetix.yana.video.model.VideoPlaylistInteraction
import de.caldetix.yana.video.model.attr

import javax.inject.Inject

class VideoPlaylistInteractionEventUseCase @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics
) : IVideoPlaylistInteractionEventUseCase {

    override operator fun invoke(interaction: VideoPlaylistInteraction) {
        when (interaction.action) {
            VideoAction.STARTED -> {
                eventsAnalytics.tagEvent(EVENT_VIDEO_PLAYLIST_INTERACTION, createAttributesMap(interaction))
            }
            else -> {}
        }
    }

    /**
     * Keys come from the companion constants. Because this is a HashMap, the order of the
     * attributes is not fixed.
     */
    private fun createAttributesMap(interaction: VideoPlaylistInteraction) =
        hashMapOf<String, Any>(VALUE_VIDEO_ID to interaction.videoId,
            VALUE_STREAM to VideoStreamToAnalyticsMapper.getStream(interaction.stream),
            VALUE_ACTION to interaction.action.attr)

    /**
     * These are the event name and attribute keys sent to analytics, so renaming any of them
     * changes what gets recorded.
     */
    private companion object {
        const val EVENT_VIDEO_PLAYLIST_INTERACTION = "video playlist interaction event"
        const val VALUE_VIDEO_ID = "videoId"
        const val VALUE_STREAM = "stream"
        const val VALUE_ACTION = "action"
    }
}
