package de.caldetix.yana.webviewarticle.mvi

import de.caldetix.yana.mvi.IResult

/**
 * Represents the [ArticleWebViewState] result.
 */
sealed class ArticleWebViewResult : IResult<ArticleWebViewState>
