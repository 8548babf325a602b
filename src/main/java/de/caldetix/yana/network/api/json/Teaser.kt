/*
 * Describes the JSON shape of a news teaser so Moshi can generate adapters that turn API data into
 * Teaser objects, with nested types for its note type and category summary. Non-nullable
 * properties such as id, title and previewText must appear non-null in the JSON or parsing fails,
 * and a missing licensed key falls back to false.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass
import java.util.Date

/***
 * News articles respectively teasers
 */
@JsonClass(generateAdapter = true)
data class Teaser(
    val id: String,
    val url: String?,
    val source: String?,
    val sourceId: String?,
    val imageUrl: String?,
    val externalId: String?,
    val contentType: String?,
    val streamType: String,
    val showImage: Boolean,
    val kind: String,
    val title: String,
    val shortTitle: String?,
    val previewText: String,
    val publishTime: Date?,
    val noteType: NoteType?,
    val category: CategorySummary?,
    val subcategories: List<String>?,
    val specialCategories: List<String>?,
    val metadata: JsonMetadata?,
    val author: String?,
    val sourceIntro: String?,
    val deduplicationIds: List<String>?,
    val photoCredits: String?,
    val nerTags: List<String>?,
    val previewImage: String?,
    val videoUrl: String?,
    val videoCredits: String?,
    val videoThumbnailUrl: String?,
    val duration: Float?,
    val customLabel: String?,
    val licensed: Boolean = false
) {

    /**
     * Both fields are required, so a noteType object lacking either one fails parsing instead of
     * becoming null.
     */
    @JsonClass(generateAdapter = true)
    data class NoteType(
        val id: String,
        val localizedName: String
    )

    /**
     * Every field is nullable, so an empty JSON object parses into a summary whose three values
     * are all null.
     */
    @JsonClass(generateAdapter = true)
    data class CategorySummary(
        val id: String?,
        val subcategories: List<Subcategory>?,
        val specialCategories: List<Subcategory>?
    )

    /**
     * The category summary's lists wrap each id in this object, while Teaser's own subcategories
     * and specialCategories hold plain strings.
     */
    @JsonClass(generateAdapter = true)
    data class Subcategory(
        val id: String
    )
}
