/*
 * JSON model of one playlist entry; its adapter requires every property and rejects nulls.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoPlaylistData(
    val position: Int,
    val playlistId: String,
    val channelId: String,
    val title: String,
    val subtitle: String,
)
