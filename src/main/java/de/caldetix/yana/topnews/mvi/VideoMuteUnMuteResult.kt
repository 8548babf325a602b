/*
 * Sets the state's video-muted flag from this result, then merges items into the copied state.
 */
package de.caldetix.yana.topnews.mvi

data class VideoMuteUnMuteResult(private val isMuted: Boolean) : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState): TopNewsState {
        return mergeItems(prevState.copy(isVideoMuted = this@VideoMuteUnMuteResult.isMuted))
    }
}
