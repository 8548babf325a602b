package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.mvi.toOneShotValue
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaylistItemViewModel

/**
 * Result which represents a received video playlist item.
 * @param videoPlaylistItem A video playlist item linked to this result.
 */
data class MyNewsVideoPlaylistItemResult(
    private val videoPlaylistItem: VideoPlaylistItemViewModel
) : MyNewsResult() {
    /**
     * A non-zero position always replaces shouldPlayVideo with an empty value, so only the item at
     * position 0 carries a play signal. mergeItems() runs on the copied state, so it merges the
     * new item.
     */
    override fun reduceState(prevState: MyNewsState): MyNewsState =
        prevState
            .copy(
                /**
                 * Provide the received video playlist item as an update,
                 * the items are merged afterwards.
                 */
                videoPlaylistItem = StateValue(videoPlaylistItem),

                /**
                 * If this video playlist item has a position 0,
                 * then it is the first video in the playlist
                 * and a one-shot play signal is emitted.
                 */
                shouldPlayVideo = if (videoPlaylistItem.position == 0) Unit.toOneShotValue()
                else OneShotValue.empty()
            )
            .mergeItems()
}
