/*
 * Loaded-article state that narrows the view model to TextArticleViewModel.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.article.model.TextArticleViewModel

data class SuccessTextArticleViewState(override val viewModel: TextArticleViewModel) : SuccessArticleViewState(viewModel)
