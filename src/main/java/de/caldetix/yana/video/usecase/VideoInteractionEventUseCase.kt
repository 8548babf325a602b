/*
 * Tags a "video interaction event" only for STARTED, PAUSED and COMPLETED actions; any other
 * action, MUTED included, returns Unit and sends nothing. The attribute map holds videoId, the
 * stream from VideoStreamToAnalyticsMapper, the action's attr, position under "Video Timeslot" and
 * duration, plus videoCredits when present.
 */
package de.caldetix.yana.video.usecase

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.video.mapper.VideoStreamToAnalyticsMapper
import de.caldetix.yana.video.model.VideoAction
import de.caldetix.yana.video.model.VideoInteraction
import de.caldetix.yana.video.model.attr

import java.util.HashMap

import javax.inject.Inject

class VideoInteractionEventUseCase @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics
) : IVideoInteractionEventUseCase {

    override operator fun invoke(interaction: VideoInteraction) =
        when (interaction.action) {
            VideoAction.STARTED,
                VideoAction.PAUSED,
                VideoAction.COMPLETED
            ->
                eventsAnalytics.tagEvent("video interaction event", createAttributesMap(interaction))
            else -> Unit
    }

    /**
     * Capacity 6 matches the most keys possible, and a null videoCredit leaves five.
     */
    private fun createAttributesMap(interaction: VideoInteraction): Map<String, Any> {
        return HashMap<String, Any>(6).apply {
            this["videoId"] = interaction.videoId
            interaction.videoCredit?.let { this["videoCredits"] = it }
            this["stream"] = VideoStreamToAnalyticsMapper.getStream(interaction.stream)
            this["action"] = interaction.action.attr
            this["Video Timeslot"] = interaction.position
            this["duration"] = interaction.duration
        }
    }

    private companion object
}
