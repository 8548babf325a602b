/*
 * Response carrying an artifact and a version string, either of which may be null.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuildResponse(
    val artifact: String?,
    val version: String?
)
