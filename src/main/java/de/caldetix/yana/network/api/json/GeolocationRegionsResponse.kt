/*
 * Holds a regions response whose required list holds LocalNewsRegionData entries.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeolocationRegionsResponse(val regions: List<LocalNewsRegionData>)
