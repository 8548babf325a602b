/*
 * Holds one playlist entry. Title and subtitle are private, so only equals, hashCode, toString and
 * copy use them.
 */
package de.caldetix.yana.video.model

data class VideoPlaylist(
    val position: Int,
    val playlistId: String,
    val channelId: String,
    private val title: String,
    private val subtitle: String
)
