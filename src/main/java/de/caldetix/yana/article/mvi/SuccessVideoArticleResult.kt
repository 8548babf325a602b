/*
 * Reducer result that shows a loaded video article by wrapping its view model in
 * SuccessVideoArticleViewState, other fields unchanged.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.article.model.VideoArticleViewModel
import de.caldetix.yana.mvi.toStateValue

data class SuccessVideoArticleResult(
    private val viewModel: VideoArticleViewModel
) : ArticleResult() {
    override fun reduceState(prevState: ArticleState) =
        prevState.copy(articleViewState = SuccessVideoArticleViewState(viewModel).toStateValue())
}
