/*
 * Wraps a list of language and URL pairs; Moshi generates adapters for both classes.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StaticFilesResponse(val legal: List<Element>) {
    @JsonClass(generateAdapter = true)
    data class Element(
        val language: String,
        val url: String
    )
}
