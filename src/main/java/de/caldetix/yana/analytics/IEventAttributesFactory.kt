/*
 * Produces non-null event attribute maps from an Article or a BrowsableArticle.
 */
package de.caldetix.yana.analytics

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.BrowsableArticle

interface IEventAttributesFactory {
    fun articleEventAttributes(article: Article): Map<String, Any>
    fun browsableArticleEventAttributes(article: BrowsableArticle): Map<String, Any>
}
