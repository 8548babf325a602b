/*
 * Data holder for one discover teaser, with required text fields, a category and a tag list, plus
 * an optional link, source, image and publish time.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class DiscoverTeaser(
    val id: String,
    val size: String,
    val title: String,
    val url: String?,
    val source: String?,
    val sourceId: String?,
    val previewText: String,
    val category: ContentPlatformCategory,
    val streamType: String,
    val nerTags: List<String>,
    val imageUrl: String?,
    val contentType: String?,
    val publishTime: Date?
)
