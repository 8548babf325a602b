package de.caldetix.yana.remoteconfig.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The ad unit child names of the streams, by stream name. "names" is required.
 */
@JsonClass(generateAdapter = true)
data class AdUnitChildNames(
    @Json(name = "names") val names: Map<String, String>
)
