/*
 * Holds the region strings sent for a user; regions is required and non-null.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRegionResponse(
        val regions: List<String>
)
