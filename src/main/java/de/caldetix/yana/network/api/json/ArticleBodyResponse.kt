/*
 * Article body as decoded from JSON: content items, image, id, publisher and logo.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleBodyResponse(
    val contents: List<ContentsItem>,
    val imageUrl: String,
    val id: String,
    val publisherUrl: String,
    val logoUrl: LogoUrl
)
