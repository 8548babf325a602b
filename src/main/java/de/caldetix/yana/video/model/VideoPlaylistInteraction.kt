/*
 * Pairs a video id with its stream and the action taken on it.
 */
package de.caldetix.yana.video.model

data class VideoPlaylistInteraction(
    val videoId: String,
    val stream: VideoStream,
    val action: VideoAction
)
