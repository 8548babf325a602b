/*
 * Sealed base, separate from VideoIntention, requiring a Double position and a
 * VideoHeaderViewModel.
 */
package de.caldetix.yana.video.mvi

import de.caldetix.yana.video.mvi.viewmodel.VideoHeaderViewModel

sealed class VideoPositionIntention {
    abstract val position: Double
    abstract val viewModel: VideoHeaderViewModel
}
