/*
 * JSON-mapped settings where every field is optional, falling back to false, empty, zero or null.
 */
package de.caldetix.yana.remoteconfig.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PubMaticConfig(
    @Json(name = "enabled") val isEnabled: Boolean = false,
    val id: String = "",
    val profileId: Int = 0,
    val storeUrl: String? = null
)
