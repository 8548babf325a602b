/*
 * Reduces one loaded playlist item into the top news state by storing it as the load-more value
 * and then calling mergeItems on the copied state.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.mvi.toOneShotValue
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaylistItemViewModel

/**
 * This class represents the results for playlist item result.
 */
data class TopNewsVideoPlaylistItemResult(
        private val videoPlaylistItem: VideoPlaylistItemViewModel) : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState): TopNewsState {
        val toReduce = StateValue(videoPlaylistItem)
        return prevState.copy(
                oneShotValue = if (videoPlaylistItem.position == 0) {
                    Unit.toOneShotValue()
                } else {
                    OneShotValue.empty()
                }, loadMore = toReduce).mergeItems()
    }
}
