/*
 * Supplies the channel and playlist ID strings used for the video playlist.
 */
package de.caldetix.yana.video.repository.videoplaylist.remote

internal interface IVideoPlaylistConfigProvider {
    fun getChannelId(): String
    fun getPlaylistId(): String
}
