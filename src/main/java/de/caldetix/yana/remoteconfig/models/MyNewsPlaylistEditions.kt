package de.caldetix.yana.remoteconfig.models

import com.squareup.moshi.JsonClass

/**
 * A model containing editions to playlists in mappings.
 *
 * @property editions A concrete mapping containing all remote-provided editions.
 */
@JsonClass(generateAdapter = true)
data class MyNewsPlaylistEditions(
    val editions: Map<String, Properties>
) {
    /**
     * Structure of a single entry in edition-to-video-platform mapping.
     */
    @JsonClass(generateAdapter = true)
    data class Properties(
        val channelId: String,
        val playlistId: String
    )
}
