/*
 * Events a video player can report, split into ad and content branches of a sealed hierarchy so
 * that a when over them can be exhaustive. Each event carries the VideoState it was raised in.
 */
package de.caldetix.yana.video.state

import de.caldetix.yana.video.model.VideoErrorType

sealed class VideoEvent {
    sealed class AdVideoEvent : VideoEvent() {
        /**
         * The state is private, so outside code cannot read it, yet as a data class property it
         * still takes part in equals, hashCode and toString.
         */
        data class AdTappedEvent(private val currentState: VideoState) : AdVideoEvent()
        data class AdClickEvent(private val currentState: VideoState) : AdVideoEvent()
        data class AdPauseEvent(private val currentState: VideoState) : AdVideoEvent()
        data class AdPlayingEvent(private val currentState: VideoState) : AdVideoEvent()
        data class AdErrorEvent(private val currentState: VideoState) : AdVideoEvent()
        data class AdCompletedEvent(private val currentState: VideoState) : AdVideoEvent()
        data class AdSkippedEvent(private val currentState: VideoState) : AdVideoEvent()
    }

    sealed class ContentVideoEvent : VideoEvent() {
        data class PlayingEvent(private val currentState: VideoState) : ContentVideoEvent()
        data class PauseEvent(private val currentState: VideoState) : ContentVideoEvent()
        data class CompletedEvent(private val currentState: VideoState) : ContentVideoEvent()
        /**
         * Only the error event adds detail: the error type and an optional message that defaults
         * to null.
         */
        data class ErrorEvent(private val currentState: VideoState,
                              private val errorType: VideoErrorType,
                              private val message: String? = null) : ContentVideoEvent()
        data class ResumeEvent(private val currentState: VideoState) : ContentVideoEvent()
    }
}
