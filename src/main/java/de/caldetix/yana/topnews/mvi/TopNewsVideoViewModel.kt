/*
 * Sealed base for top-news items that carry a video header.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.video.mvi.viewmodel.VideoHeaderViewModel

sealed class TopNewsVideoViewModel : TopNewsItemViewModel() {
    abstract val headerViewModel: VideoHeaderViewModel
}
