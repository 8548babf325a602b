/*
 * Source entry from a response, with both fields optional.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlacklistSourceResponseItem(
    val source: String?,
    val sourceName: String?
)
