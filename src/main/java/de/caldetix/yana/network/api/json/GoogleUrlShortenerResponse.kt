/*
 * Holds a URL-shortener reply with three optional string fields.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleUrlShortenerResponse(
    val kind: String?,
    val id: String?,
    val longUrl: String?
)
