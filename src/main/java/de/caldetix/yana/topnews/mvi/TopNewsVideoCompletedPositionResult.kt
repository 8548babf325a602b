/*
 * Marks a video as completed at the given position by replacing its entry, keyed by id, in a
 * copied playback map, then merges items.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.video.mvi.viewmodel.VideoPlaybackPositionViewModel

data class TopNewsVideoCompletedPositionResult(private val id: String, private val position: Double) : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState): TopNewsState {
        val vs = prevState.videosPlaybackPosition.toMutableMap()
        vs[id] = VideoPlaybackPositionViewModel.CompletedVideoPlaybackViewModel(position)
        return mergeItems(prevState.copy(videosPlaybackPosition = vs.toMap()))
    }
}
