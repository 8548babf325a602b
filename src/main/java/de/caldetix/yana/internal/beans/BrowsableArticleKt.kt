/*
 * Converts an Article into a BrowsableArticle by copying each field across unchanged. It maps
 * isLicensed to licensed and always sets type to ARTICLE, the only Type constant. JvmName fixes
 * the Java class name as BrowsableArticleKt.
 */
@file:JvmName("BrowsableArticleKt")

package de.caldetix.yana.internal.beans

fun Article.toBrowsableArticle(): BrowsableArticle {
    return BrowsableArticle(
        id = this.id,
        title = this.title,
        url = this.url,
        imageUrl = this.imageUrl,
        previewText = this.previewText,
        metadata = this.metadata,
        source = this.source,
        streamType = this.streamType,
        categoryId = this.categoryId,
        noteType = this.noteType,
        sourceId = this.sourceId,
        publishTime = this.publishTime,
        subCategoryIds = this.subCategoryIds,
        type = BrowsableArticle.Type.ARTICLE,
        licensed = this.isLicensed,
        isLocal = this.isLocal,
        contentType = this.contentType
    )
}
