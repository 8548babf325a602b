/*
 * Turns a playlist model into its item view model and inserts that view model into a list of
 * view-model IDs at the playlist's position. The receiver list is always copied and left
 * unchanged, and an empty state value returns a plain copy.
 */
package de.caldetix.yana.video.mvi.util

import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.video.model.VideoPlaylist
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaylistItemViewModel

fun VideoPlaylist.getViewModel(): VideoPlaylistItemViewModel =
        VideoPlaylistItemViewModel(position = position, playlistId = playlistId, channelId = channelId)

fun List<ViewModelId>.insertVideoPlaylistOnPosition(videoPlaylistItemState: StateValue<VideoPlaylistItemViewModel>): List<ViewModelId> {
    val videoPlaylistItem = videoPlaylistItemState.get() ?: return this.toMutableList()

    if (this.isEmpty()) return mutableListOf<ViewModelId>(videoPlaylistItem)

    val list = this.toMutableList()
    // Positions past the end are clamped so the item is appended. For example, position 7 in a
    // 3-item list gives index 3.
    val listIndex = if (videoPlaylistItem.position > list.size) list.size else videoPlaylistItem.position
    return list.apply { add(listIndex, videoPlaylistItem) }
}
