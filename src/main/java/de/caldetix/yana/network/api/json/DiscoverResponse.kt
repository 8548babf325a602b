/*
 * Data holder for a required list of discover entries from JSON.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverResponse(
    val discover: List<DiscoverData>
)
