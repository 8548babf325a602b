/*
 * Reducer result that shows a loaded text article by wrapping its view model in
 * SuccessTextArticleViewState, other fields unchanged.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.article.model.TextArticleViewModel
import de.caldetix.yana.mvi.toStateValue

data class SuccessTextArticleResult(private val viewModel: TextArticleViewModel) : ArticleResult() {
    override fun reduceState(prevState: ArticleState) =
        prevState.copy(articleViewState = SuccessTextArticleViewState(viewModel).toStateValue())
}
