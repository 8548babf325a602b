/*
 * Turns an article failure into an error view carrying the given ErrorType, which is UNKNOWN by
 * default.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.mvi.toStateValue

/**
 * Will be returned in case of an error.
 */
internal data class ErrorArticleResult(private val errorType: ErrorType = ErrorType.UNKNOWN) : ArticleResult() {
    override fun reduceState(prevState: ArticleState) = prevState.copy(
        articleViewState = if (prevState.articleViewState.get() is SuccessArticleViewState) {
            prevState.articleViewState
        } else {
            ErrorArticleViewState(errorType).toStateValue()
        }
    )
}
