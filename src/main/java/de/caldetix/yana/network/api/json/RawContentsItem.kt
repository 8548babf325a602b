/*
 * Immutable JSON item pairing a required type with optional content.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RawContentsItem(
    val type: String,
    val content: String?
)
