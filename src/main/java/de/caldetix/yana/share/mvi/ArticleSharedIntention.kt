/*
 * Holds an article, a from string and a flag defaulting to false as a ShareArticleIntention value.
 */
package de.caldetix.yana.share.mvi

import de.caldetix.yana.internal.beans.Article

class ArticleSharedIntention(
        override val article: Article,
        override val from: String,
        override val isFromPushLandingPage: Boolean = false) : ShareArticleIntention {
    override fun equals(other: Any?): Boolean
            = when {
        this === other -> true
        // Only article and from are compared; two intentions that differ only in
        // isFromPushLandingPage are equal.
        other is ArticleSharedIntention -> article == other.article && from == other.from
        else -> false
    }

    override fun hashCode(): Int {
        var result = article.hashCode()
        // The multiply-by-31 combine uses the same two fields as equals, so equal intentions
        // always hash alike.
        result = 31 * result + from.hashCode()
        return result
    }

    override fun toString(): String {
        return "ArticleSharedIntention(article=$article, from=$from)"
    }
}
