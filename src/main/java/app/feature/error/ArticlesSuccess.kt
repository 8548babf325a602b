/*
 * Wraps a loaded article list as a ContinuationState; equality and hash code use only the list, so
 * instances with equal lists compare equal.
 */
package app.feature.error

class ArticlesSuccess(val articles: List<*>) : ContinuationState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ArticlesSuccess) {
            return false
        }
        return articles == other.articles
    }

    override fun hashCode(): Int = articles.hashCode()

    override fun toString(): String = "Success(articles=$articles)"
}
