/*
 * Holds a response's sources list, which is null when the key is missing or null.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlacklistSourcesResponse(
    val sources: List<BlacklistSourceResponseItem>?
)
