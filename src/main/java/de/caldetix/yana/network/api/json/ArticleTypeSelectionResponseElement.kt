/*
 * Carries one optional stream type string from an API response.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleTypeSelectionResponseElement(
    val streamType: String?
)
