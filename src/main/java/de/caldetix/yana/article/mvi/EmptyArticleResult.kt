package de.caldetix.yana.article.mvi

/**
 * Returned when nothing is need to change.
 */
internal object EmptyArticleResult : ArticleResult() {
    /**
     * Returns the same previous state instance, so nothing changes.
     */
    override fun reduceState(prevState: ArticleState) = prevState
}
