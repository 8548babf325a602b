/*
 * Converts articles between three shapes: the Article, the ReadItLaterArticle and the stored
 * ReadItLaterArticleEntity. Article becomes ReadItLaterArticle through toReadItLater,
 * toReadItLaterEntity turns that into the entity for storage, and toArticle turns it back into an
 * Article. Each mapper copies fields by name and differs only in which fields it drops, defaults
 * or converts.
 */
package de.caldetix.yana.common.readitlater.model

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.beans.NoteType as NoteTypeEntity
import de.caldetix.yana.internal.models.beans.ReadItLaterArticleEntity

/**
 * Mapper from [Article] to [ReadItLaterArticle]
 */
fun Article.toReadItLater(): ReadItLaterArticle {
    // url and source are nullable on Article but required on ReadItLaterArticle, so a missing
    // value becomes an empty string rather than null. databaseId and read are not passed, so a
    // freshly mapped article has databaseId 0 and read false. isLicensed maps onto licensed.
    return ReadItLaterArticle(
        id = this.id,
        timestamp = this.timestamp,
        imageUrl = this.imageUrl,
        externalId = this.externalId,
        contentType = this.contentType,
        url = this.url ?: "",
        previewText = this.previewText,
        title = this.title,
        shortTitle = this.shortTitle,
        source = this.source ?: "",
        sourceId = this.sourceId,
        noteType = this.noteType,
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
        licensed = this.isLicensed,
        isLocal = this.isLocal
    )
}

/**
 * Mapper from [ReadItLaterArticle] to [ReadItLaterArticleEntity]
 */
fun ReadItLaterArticle.toReadItLaterEntity(): ReadItLaterArticleEntity {
    // databaseId and read are carried into the entity, but isLocal is not passed, so a true
    // isLocal comes back false after saving and reloading through toReadItLater.
    return ReadItLaterArticleEntity(
        databaseId = this.databaseId,
        id = this.id,
        timestamp = this.timestamp,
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
            // The entity has its own NoteType class, imported as NoteTypeEntity, so a new one is
            // built from id and localizedName. A null note type maps to null.
            NoteTypeEntity(it.id, it.localizedName)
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

/**
 * Mapper from [ReadItLaterArticle] to [Article]
 */
fun ReadItLaterArticle.toArticle(): Article {
    // Both sides use the same NoteType class, so noteType is passed as is. read and isLocal are
    // not passed, so Article gets whatever its own constructor sets for them. url and source pass
    // through unchanged, including any empty string set by toReadItLater.
    return Article(
        id = this.id,
        url = this.url,
        title = this.title,
        kind = this.kind,
        previewText = this.previewText,
        showImage = this.showImage,
        nerTags = this.nerTags,
        deduplicationIds = this.deduplicationIds,
        source = this.source,
        streamType = this.streamType,
        databaseId = this.databaseId,
        author = this.author,
        isPaid = this.isPaid,
        publishTime = this.publishTime,
        shortTitle = this.shortTitle,
        externalId = this.externalId,
        contentType = this.contentType,
        timestamp = this.timestamp,
        subCategoryIds = this.subCategoryIds,
        sourceIntro = this.sourceIntro,
        photoCredits = this.photoCredits,
        previewImage = this.previewImage,
        metadata = this.metadata,
        categoryId = this.categoryId,
        sourceId = this.sourceId,
        imageUrl = this.imageUrl,
        noteType = this.noteType,
        licensed = this.licensed
    )
}
