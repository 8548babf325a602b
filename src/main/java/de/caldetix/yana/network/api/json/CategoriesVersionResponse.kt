/*
 * Response carrying a categories version string, which may be null.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesVersionResponse(
    val version: String?
)
