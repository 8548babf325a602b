/*
 * Holds what an article-read event reports: the article, its position, the time spent and the
 * stream origin. Equality is by value over all four fields.
 */
package de.caldetix.yana.analytics

import de.caldetix.yana.internal.beans.Article

class ArticleReadEventInfo(
    val article: Article,
    val position: Int,
    val timeSpent: Long,
    val streamOrigin: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleReadEventInfo) return false
        if (article != other.article) return false
        if (position != other.position) return false
        if (timeSpent != other.timeSpent) return false
        if (streamOrigin != other.streamOrigin) return false

        return true
    }

    /**
     * Each field is folded in as result = 31 * result + hash, which wraps on Int overflow. A null
     * streamOrigin adds 0, matching equals, which treats two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = article.hashCode()
        result = 31 * result + position
        result = 31 * result + timeSpent.hashCode()
        result = 31 * result + (streamOrigin?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ArticleReadEventInfo(article=$article, position=$position, timeSpent=$timeSpent, streamOrigin=$streamOrigin)"
    }

}
