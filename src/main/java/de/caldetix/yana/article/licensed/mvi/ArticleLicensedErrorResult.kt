/*
 * Reduces a failure into a fresh state holding only the error body, so previous ads and outbrain
 * revert to the state's defaults.
 */
package de.caldetix.yana.article.licensed.mvi

import de.caldetix.yana.common.state.beans.ErrorType

data class ArticleLicensedErrorResult(
    private val errorType: ErrorType
) : ArticleLicensedResult() {

    override fun reduceState(
        prevState: ArticleLicensedState
    ): ArticleLicensedState {
        return ArticleLicensedState(
            article = ArticleLicensedBodyState.Error(errorType)
        )
    }
}
