/*
 * Item view model for one playlist, whose item ID is its playlist ID.
 */
package de.caldetix.yana.video.mvi.viewmodel

data class VideoPlaylistItemViewModel(override val position: Int, val playlistId: String, val channelId: String) : VideoPlaylistViewModel() {
    override val itemId: String = playlistId

}
