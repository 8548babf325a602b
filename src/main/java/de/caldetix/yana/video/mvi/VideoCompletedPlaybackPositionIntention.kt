/*
 * Carries the completed playback position and header view model; the private isMute still counts
 * in equals.
 */
package de.caldetix.yana.video.mvi

import de.caldetix.yana.video.mvi.viewmodel.VideoHeaderViewModel

data class VideoCompletedPlaybackPositionIntention(
    override val viewModel: VideoHeaderViewModel,
    private val isMute: Boolean,
    override val position: Double) : VideoPositionIntention()
