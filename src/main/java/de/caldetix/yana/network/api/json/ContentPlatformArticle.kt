/*
 * Holds one article as decoded from JSON, with only sourceIntro and publishTime allowed to be
 * null; the JsonClass annotation asks Moshi codegen to generate its adapter instead of using
 * reflection.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ContentPlatformArticle(
    val id: String,
    val sourceIntro: String?,
    val source: String,
    val sourceDomain: String,
    val previewText: String,
    val title: String,
    val url: String,
    val category: ContentPlatformCategory,
    val nerTags: Set<String>,
    val imageUrl: String,
    val deepLinks: DeepLinks,
    val contentType: String,
    val publishTime: Date?
) {
    companion object {
        const val KIND = "article"
    }
}
