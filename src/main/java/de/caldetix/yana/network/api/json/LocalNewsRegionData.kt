package de.caldetix.yana.network.api.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One region of the local news regions list. id and name must be present and non-null; parentId
 * and tag default to null.
 */
@JsonClass(generateAdapter = true)
data class LocalNewsRegionData(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "parentId") val parentId: String? = null,
    @Json(name = "tag") val tag: String? = null)
