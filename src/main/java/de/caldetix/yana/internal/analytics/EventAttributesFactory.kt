/*
 * Both public methods feed the same six fields into one private builder, so Article and
 * BrowsableArticle events share keys.
 */
package de.caldetix.yana.internal.analytics

import de.caldetix.yana.analytics.IEventAttributesFactory
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.BrowsableArticle

/**
 * The attributes that describe an article in an event; absent values are left out.
 */
class EventAttributesFactory : IEventAttributesFactory {

    override fun articleEventAttributes(article: Article): Map<String, Any> =
        attributes(
            article.id, article.title, article.source, article.categoryId, article.streamType,
            article.contentType
        )

    override fun browsableArticleEventAttributes(article: BrowsableArticle): Map<String, Any> =
        attributes(
            article.id, article.title, article.source, article.categoryId, article.streamType,
            article.contentType
        )

    /**
     * Pairs each field with its key and drops pairs whose value is null; toMap keeps list order.
     * Title is non-null, so it is always present: id "7", title "X" and all else null give
     * {article id=7, title=X}. Empty strings are kept.
     */
    private fun attributes(
        id: String?,
        title: String,
        source: String?,
        categoryId: String?,
        streamType: String?,
        contentType: String?
    ): Map<String, Any> =
        listOf(
            "article id" to id,
            "title" to title,
            "source" to source,
            "category" to categoryId,
            "stream type" to streamType,
            "content type" to contentType
        ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
