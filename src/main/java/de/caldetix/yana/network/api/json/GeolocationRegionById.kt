/*
 * Holds one region record for Moshi, with JSON keys matching the property names; hasGeometry,
 * targetMarket, name and id are required, while dateCreated, tag and parentId default to null when
 * absent.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeolocationRegionById(
    @Json(name = "hasGeometry") val hasGeometry: Boolean,
    @Json(name = "targetMarket") val targetMarket: String,
    @Json(name = "dateCreated") val dateCreated: String? = null,
    @Json(name = "name") val name: String,
    @Json(name = "tag") val tag: String? = null,
    @Json(name = "parentId") val parentId: String? = null,
    @Json(name = "id") val id: String)
