package de.caldetix.yana.network.api.adapter

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.network.api.json.ContentPlatformArticle

/**
 * The article fields of a recommended article. Every article mapped here is a "ctk" stream article
 * of kind "article"; the source intro also stands as the author.
 */
fun ContentPlatformArticle.toArticle(): Article =
    Article(
            id = id,
            author = sourceIntro,
            sourceIntro = sourceIntro,
            source = source,
            previewText = previewText,
            title = title,
            url = url,
            categoryId = category.id,
            subCategoryIds = category.subcategories,
            specialCategoryIds = category.specialCategories,
            nerTags = nerTags.toList(),
            imageUrl = imageUrl,
            contentType = contentType,
            streamType = "ctk",
            kind = ContentPlatformArticle.KIND,
            publishTime = publishTime)
