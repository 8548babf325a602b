/*
 * Sealed base for loaded article states, each exposing an ArticleViewModel.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.article.model.ArticleViewModel

sealed class SuccessArticleViewState(
    open val viewModel: ArticleViewModel
) : ArticleViewState()
