/*
 * Holds a region-by-id response whose one field, a required list of regions, is read from and
 * written to the JSON key regions.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeolocationRegionByIdResponse(
    @Json(name = "regions") val regions: List<GeolocationRegionById>
)
