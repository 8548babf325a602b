package de.caldetix.yana.common.readitlater.model

import de.caldetix.yana.internal.beans.Metadata
import de.caldetix.yana.internal.beans.NoteType
import java.util.Date

/**
 * Article for DB operations with additional [ReadItLaterArticle.read] and [ReadItLaterArticle.isLocal]
 *
 * @property databaseId Database Id
 * @property timestamp Timestamp of the article
 * @property id Id
 * @property imageUrl Specifies the original image url
 * @property externalId External id of the article
 * @property contentType Defines the content type of the article
 * @property url Link to the article
 * @property previewText Description or sub title of the article
 * @property title Title
 * @property shortTitle short version of the title
 * @property source Name of the publisher
 * @property sourceId Specifies the source id of the article
 * @property noteType Specifies the note type of the article
 * @property streamType Specifies the stream type in API style of the article
 * @property kind Specifies the type of the article
 * @property publishTime Specifies the publish time of the article
 * @property isPaid Specifies if the article is a paid content
 * @property categoryId Specifies the category id of the article
 * @property subCategoryIds Specifies the sub category IDs of the article
 * @property metadata Some extra metadata of the article
 * @property showImage Flag that should be checked before showing the image
 * @property author Specifies the author of the article
 * @property sourceIntro Source intro aka section name
 * @property deduplicationIds Ids of other articles which were deduplicated in favor of this article
 * @property photoCredits Specifies the photo credit of the article image
 * @property previewImage Preview image of the article
 * @property nerTags List of NER Tags
 * @property read Flag if story was marked as read
 * @property licensed Flag if the article is licensed
 * @property isLocal Flag if the article is local
 */
data class ReadItLaterArticle(
    val databaseId: Long = 0,
    val timestamp: Long? = null,
    val id: String,
    val imageUrl: String? = null,
    val externalId: String? = null,
    val contentType: String? = null,
    val url: String,
    val previewText: String,
    val title: String,
    val shortTitle: String? = null,
    val source: String,
    val sourceId: String? = null,
    val noteType: NoteType? = null,
    val nerTags: List<String> = listOf(),
    val streamType: String,
    val kind: String,
    val publishTime: Date? = null,
    val isPaid: Boolean? = null,
    val categoryId: String? = null,
    val subCategoryIds: List<String>? = null,
    val metadata: Metadata? = null,
    val showImage: Boolean = true,
    val author: String? = null,
    val sourceIntro: String? = null,
    val deduplicationIds: List<String> = listOf(),
    val photoCredits: String? = null,
    val previewImage: String? = null,
    val read: Boolean = false,
    val licensed: Boolean = false,
    val isLocal: Boolean = false
)
