/*
 * Stores a paused position for a video id in a copied map, overwriting any earlier entry, even a
 * completed one, before merging items.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.video.mvi.viewmodel.VideoPlaybackPositionViewModel

data class TopNewsVideoPositionResult(private val id: String, private val position: Double) : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState): TopNewsState {
        val vs = prevState.videosPlaybackPosition.toMutableMap()
        vs[id] = VideoPlaybackPositionViewModel.PausedVideoPlaybackViewModel(position)
        return mergeItems(prevState.copy(videosPlaybackPosition = vs.toMap()))
    }
}
