/*
 * Carries one playlist interaction to VideoPlaylistInteractionProcessor, which passes it to its
 * use case.
 */
package de.caldetix.yana.video.mvi

import de.caldetix.yana.video.model.VideoPlaylistInteraction

data class VideoPlaylistInteractionIntention(
    val interactionModel: VideoPlaylistInteraction
) : VideoPlaylistIntention()
