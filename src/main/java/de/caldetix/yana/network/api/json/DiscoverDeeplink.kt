/*
 * Data holder for one required string read from a JSON object.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverDeeplink(
    val upday: String
)
