/*
 * Holds the header video's display state as an immutable data class, which pairs stream, credit
 * and thumbnail data with playback, ad and mute state.
 */
package de.caldetix.yana.video.mvi.viewmodel

import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.video.model.VideoStream

/**
 * The defaults describe a fresh header: no pending playback action, the initial playback position,
 * no ad schedule, unmuted, and a position of -1.
 */
data class VideoHeaderViewModel(

    val articleId: String,
    val videoUrl: String,
    val videoCredit: Option<String>,
    val duration: Float,
    val videoThumbnail: String?,

    val play: PlaybackAction = PlaybackAction.EmptyAction,

    val playbackPositionViewModel: VideoPlaybackPositionViewModel =
        VideoPlaybackPositionViewModel.InitVideoPlaybackPositionViewModel,
    val stream: VideoStream,
    val videoAdScheduleProperties: VideoAdProperties? = null,
    val position: Int = -1,
    val isVideoMuted: Boolean = false
)
