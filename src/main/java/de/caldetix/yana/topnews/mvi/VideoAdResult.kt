/*
 * Replaces the state's video ad properties with the given ones and passes the copy through
 * mergeItems.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.video.mvi.viewmodel.VideoAdProperties

data class VideoAdResult(private val videoAdProperties: VideoAdProperties) : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState): TopNewsState =
        mergeItems(prevState.copy(videoAdProperties = videoAdProperties))
}
