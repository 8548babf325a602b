/*
 * Loaded-article state that narrows the view model to VideoArticleViewModel.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.article.model.VideoArticleViewModel

data class SuccessVideoArticleViewState(override val viewModel: VideoArticleViewModel) : SuccessArticleViewState(viewModel)
