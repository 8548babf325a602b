/*
 * Possible player states, with Idle standing outside both the content and the ad branches.
 */
package de.caldetix.yana.video.state

import de.caldetix.yana.video.model.VideoErrorType

sealed class VideoState {
    /**
     * States without data are singletons and compare by identity; Error is a data class, so two
     * errors are equal when their type and message match.
     */
    object Idle : VideoState()

    sealed class ContentVideoState : VideoState() {
        object Playing : ContentVideoState()
        object Pause : ContentVideoState()
        object Completed : ContentVideoState()
        data class Error(val errorType: VideoErrorType, val message: String?) : ContentVideoState()
    }

    sealed class AdVideoState : VideoState() {
        object AdPlaying : AdVideoState()
        object AdPause : AdVideoState()
        object AdError : AdVideoState()
    }
}
