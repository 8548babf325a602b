/*
 * Turns a loaded article model into state, setting the body to Success unless it has already
 * failed.
 */
package de.caldetix.yana.article.licensed.mvi

import de.caldetix.yana.article.licensed.mvi.viewmodels.ArticleLicensedViewModel

data class ArticleLicensedSuccessResult(
    private val model: ArticleLicensedViewModel
) : ArticleLicensedResult() {

    /**
     * An Error body is returned unchanged, so a later model never overwrites the error; Loading
     * and an earlier Success are both replaced.
     */
    override fun reduceState(prevState: ArticleLicensedState): ArticleLicensedState =
        when (prevState.article) {
            is ArticleLicensedBodyState.Error ->
                prevState
            ArticleLicensedBodyState.Loading ->
                prevState.copy(
                    article = ArticleLicensedBodyState.Success(model)
                )
            is ArticleLicensedBodyState.Success ->
                prevState.copy(
                    article = ArticleLicensedBodyState.Success(model)
                )
        }
}
