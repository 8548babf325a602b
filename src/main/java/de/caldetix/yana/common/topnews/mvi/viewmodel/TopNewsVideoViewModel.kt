package de.caldetix.yana.common.topnews.mvi.viewmodel

import de.caldetix.yana.video.mvi.viewmodel.VideoHeaderViewModel

/**
 * UI model for top news item which has video.
 */
sealed class TopNewsVideoViewModel : TopNewsItemViewModel() {
    /**
     * Every video item kind must supply the header describing its video.
     */
    abstract val headerViewModel: VideoHeaderViewModel
}
