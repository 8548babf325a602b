package de.caldetix.yana.video.ui.state

/**
 * VideoStateProvider sets these. Idle is both the start value and the value after dispose. A
 * skipped or completed ad moves straight to Playing.
 */
enum class VideoState {
    /**
     * Returned in the following cases:
     * - JW event IdleEvent
     * - JW event ReadyEvent
     * - JWPlayer was disposed
     */
    Idle,

    /**
     * Returned as soon as a media advertisement is playing
     */
    AdPlaying,

    /**
     * Returned as soon as a media advertisement is got paused
     */
    AdPause,

    /**
     * Returned when there was an error while trying to load a media ad
     */
    AdError,

    /**
     * Returned when the main media content is playing
     */
    Playing,

    /**
     * Returned as soon as the main media content is paused
     */
    Pause,

    /**
     * Returned as soon as the main media content playback is completed
     */
    Completed,

    /**
     * Returned when there was an error while trying to load main media content
     */
    Error
}
