/*
 * Wraps the required list of teasers from an articles response.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticlesResponse(
    val teasers: List<Teaser>
)
