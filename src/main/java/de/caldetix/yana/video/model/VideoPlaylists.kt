/*
 * Wraps the playlist list as the single input that resultMapper converts.
 */
package de.caldetix.yana.video.model

data class VideoPlaylists(
    val playlists: List<VideoPlaylist>
)
