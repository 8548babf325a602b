/*
 * Carries the paused playback position and header view model as a VideoPositionIntention.
 */
package de.caldetix.yana.video.mvi

import de.caldetix.yana.video.mvi.viewmodel.VideoHeaderViewModel

data class VideoPausedPlaybackPositionIntention(
        override val viewModel: VideoHeaderViewModel,
        override val position: Double) : VideoPositionIntention()
