/*
 * Identifies a removed article by two nullable string fields.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemovedGcmArticle(
    val id: String?,
    val pid: String?
)
