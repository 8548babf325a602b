/*
 * JSON wrapper object holding the list of playlist entries.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoPlaylistsResponse(
    val videoPlaylists: List<VideoPlaylistData>,
)
