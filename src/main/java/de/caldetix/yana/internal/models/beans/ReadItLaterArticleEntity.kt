/*
 * Maps one read-it-later article to one Room table row, keyed by databaseId, which Room generates
 * on insert. The string lists nerTags, subCategoryIds and deduplicationIds are stored as single
 * text columns through SplitConverter's pipe join and split. Metadata is stored as its json string
 * through MetadataConverter. The id and localizedName of noteType are embedded as columns of the
 * same row.
 */
package de.caldetix.yana.internal.models.beans

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import de.caldetix.yana.internal.beans.Metadata
import java.util.Date

/**
 * A database bean class which can be persisted and holds a read-it-later article.
 * It is used by Room to (de)serialize articles.
 */
@Entity
data class ReadItLaterArticleEntity(

    @PrimaryKey(autoGenerate = true)
    var databaseId: Long,

    val timestamp: Long?,

    val id: String,

    val imageUrl: String?,

    val externalId: String?,

    val contentType: String?,

    val url: String,

    val previewText: String,

    val title: String,

    val shortTitle: String?,

    val source: String,

    val sourceId: String?,

    @Embedded
    val noteType: NoteType?,

    @TypeConverters(SplitConverter::class)
    val nerTags: List<String>,

    val streamType: String,

    val kind: String,

    val publishTime: Date?,

    val isPaid: Boolean?,

    val categoryId: String?,

    @TypeConverters(SplitConverter::class)
    val subCategoryIds: List<String>?,

    @TypeConverters(MetadataConverter::class)
    val metadata: Metadata?,

    val showImage: Boolean,

    val author: String?,

    val sourceIntro: String?,

    @TypeConverters(SplitConverter::class)
    val deduplicationIds: List<String>,

    val photoCredits: String?,

    val previewImage: String?,

    val read: Boolean,

    val licensed: Boolean
) {
    /**
     * The empty companion object lets extension functions be declared on
     * ReadItLaterArticleEntity.Companion.
     */
    companion object
}
