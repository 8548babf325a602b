/*
 * Wraps the required list of source items for a blacklist request.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlacklistSourcesRequest(
    val sources: List<BlacklistSourceRequestItem>
)
