/*
 * Represents how far header playback has got: initial, autostarting, or paused or completed at a
 * recorded position.
 */
package de.caldetix.yana.video.mvi.viewmodel

sealed class VideoPlaybackPositionViewModel {

    object InitVideoPlaybackPositionViewModel : VideoPlaybackPositionViewModel()

    /**
     * The position is a Double, while VideoHeaderViewModel keeps its duration as a Float.
     */
    data class PausedVideoPlaybackViewModel(val position: Double) : VideoPlaybackPositionViewModel()

    data class CompletedVideoPlaybackViewModel(val position: Double) : VideoPlaybackPositionViewModel()

    object AutostartVideoPlaybackPositionViewModel : VideoPlaybackPositionViewModel()
}
