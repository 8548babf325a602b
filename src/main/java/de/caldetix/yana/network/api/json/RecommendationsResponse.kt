/*
 * Wraps the list of articles returned for recommendations.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationsResponse(
    val articles: List<ContentPlatformArticle>
)
