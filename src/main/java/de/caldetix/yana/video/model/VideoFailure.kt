/*
 * Describes one playback failure; only errorMessage may be null.
 */
package de.caldetix.yana.video.model

data class VideoFailure(
        val videoId: String,
        val stream: VideoStream,
        val errorType: VideoErrorType,
        val errorMessage: String?)
