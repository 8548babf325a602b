/*
 * Single JSON-mapped flag; a missing "enabled" field deserializes as false.
 */
package de.caldetix.yana.remoteconfig.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutbrainRemoteConfig(
    @Json(name = "enabled") val isEnabled: Boolean = false
)
