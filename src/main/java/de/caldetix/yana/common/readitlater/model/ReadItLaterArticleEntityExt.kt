/*
 * Rebuilds a ReadItLaterArticle from a stored ReadItLaterArticleEntity by copying each field by
 * name. Only the note type is converted, because the two sides use separate NoteType classes.
 */
package de.caldetix.yana.common.readitlater.model

import de.caldetix.yana.internal.beans.NoteType
import de.caldetix.yana.internal.models.beans.ReadItLaterArticleEntity

/**
 * Mapper from [ReadItLaterArticleEntity] to [ReadItLaterArticle]
 */
fun ReadItLaterArticleEntity.toReadItLater(): ReadItLaterArticle {
    // Every field except isLocal is copied, so an article loaded from the entity always has
    // isLocal false. databaseId and read come back from storage, unlike when mapping from Article.
    return ReadItLaterArticle(
        databaseId = this.databaseId,
        timestamp = this.timestamp,
        id = this.id,
        imageUrl = this.imageUrl,
        externalId = this.externalId,
        contentType = this.contentType,
        url = this.url,
        previewText = this.previewText,
        title = this.title,
        shortTitle = this.shortTitle,
        source = this.source,
        sourceId = this.sourceId,
        noteType = this.noteType?.let {
            // Builds the beans NoteType from the entity's id and localizedName. A null entity note
            // type stays null, because let only runs on a non-null value.
            NoteType.create(it.id, it.localizedName)
        },
        nerTags = this.nerTags,
        streamType = this.streamType,
        kind = this.kind,
        publishTime = this.publishTime,
        isPaid = this.isPaid,
        categoryId = this.categoryId,
        subCategoryIds = this.subCategoryIds,
        metadata = this.metadata,
        showImage = this.showImage,
        author = this.author,
        sourceIntro = this.sourceIntro,
        deduplicationIds = this.deduplicationIds,
        photoCredits = this.photoCredits,
        previewImage = this.previewImage,
        read = this.read,
        licensed = this.licensed
    )
}
