package de.caldetix.yana.network.api.adapter

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.network.api.json.ContentPlatformArticle

/**
 * Title fills both title and contentPlatformTitle; provider and newsType are fixed, so every
 * article mapped here is tagged "ctk" and "article".
 */
fun ContentPlatformArticle.toArticle(): Article =
    Article(
            id = id,
            author = sourceIntro,
            source = source,
            sourceDomain = sourceDomain,
            description = previewText,
            title = title,
            contentPlatformTitle = title,
            url = url,
            priority = category.id,
            subcategories = category.subcategories,
            specialCategories = category.specialCategories,
            relatedIds = nerTags.toMutableList(),
            imageUrl = imageUrl,
            type = contentType,
            provider = "ctk",
            newsType = "article",
            timestamp = publishTime)
