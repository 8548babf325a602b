/*
 * Creates ViewModels by reflection from a VideoViewModel and an optional LivestreamViewModel.
 */
package com.velsalin.fireworklibrary.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velsalin.fireworklibrary.VideoViewModel
import com.velsalin.fireworklibrary.livestream.viewmodels.LivestreamViewModel

class ProductViewModelFactory(
    private val videoViewModel: VideoViewModel,
    private val livestreamViewModel: LivestreamViewModel?
    ) :
    ViewModelProvider.Factory {

    /**
     * The target needs a public (VideoViewModel, LivestreamViewModel) constructor; since
     * livestreamViewModel may be null, that parameter must be nullable or construction fails.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(
            VideoViewModel::class.java,
            LivestreamViewModel::class.java
        )
            .newInstance(videoViewModel, livestreamViewModel)
    }
}
