/*
 * Sends analytics events for video ad interactions, and every event carries the injected stream
 * plus the fixed format "in-card" and type "VIDEO". invoke wraps the dispatch in
 * Completable.fromCallable, so nothing is sent until subscription and each subscription sends
 * again. An exception from tagEvent reaches the subscriber as an error. Clicked, requested and
 * viewed actions each go to their own private builder, which differ in event name and attached
 * fields.
 */
package de.caldetix.yana.video.usecase

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.video.model.VideoAdAction
import de.caldetix.yana.video.model.VideoAdInteraction

import io.reactivex.Completable

import javax.inject.Inject

class VideoAdEventUseCase @Inject constructor(
    private val stream: String,
    private val eventsAnalytics: IEventsAnalytics
) : IVideoAdEventUseCase {

    override operator fun invoke(interaction: VideoAdInteraction) = Completable.fromCallable {
        when (interaction.action) {
            VideoAdAction.AD_SLOT_REACHED -> throw NotImplementedError()
            VideoAdAction.AD_CLICKED -> sendAdClickedEvent(interaction)
            VideoAdAction.AD_REQUESTED -> sendAdRequestedEvent(interaction)
            VideoAdAction.AD_VIEWED -> sendAdViewedEvent(interaction)
        }
    }

    /**
     * The impression event puts position, unconverted, under both requestSlot and viewedSlot, and
     * includes timeSpent, while the requested event sends position as a string.
     */
    private fun sendAdViewedEvent(interaction: VideoAdInteraction) {
        eventsAnalytics.tagEvent(
            "Advertisement impression",
            mapOf(
                "requestSlot" to interaction.position,
                "stream" to stream,
                "provider" to interaction.provider,
                "timeSpent" to interaction.timeSpent,
                "format" to "in-card",
                "viewedSlot" to interaction.position,
                "type" to "VIDEO"
            )
        )
    }

    private fun sendAdRequestedEvent(interaction: VideoAdInteraction) {
        eventsAnalytics.tagEvent(
            "Advertisement requested",
            mapOf(
                "type" to "VIDEO",
                "stream" to stream,
                "position" to interaction.position.toString(),
                "provider" to interaction.provider,
                "format" to "in-card"
            )
        )
    }

    /**
     * The click event carries no position, only provider plus the shared fields.
     */
    private fun sendAdClickedEvent(interaction: VideoAdInteraction) {
        eventsAnalytics.tagEvent(
            "Advertisement clicked",
            mapOf(
                "type" to "VIDEO",
                "stream" to stream,
                "provider" to interaction.provider,
                "format" to "in-card"
            )
        )
    }
}
