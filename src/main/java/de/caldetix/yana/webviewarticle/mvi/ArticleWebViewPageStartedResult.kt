package de.caldetix.yana.webviewarticle.mvi

/**
 * The web view started loading the page at url.
 */
data class ArticleWebViewPageStartedResult(private val url: String) : ArticleWebViewResult() {
    override fun reduceState(prevState: ArticleWebViewState): ArticleWebViewState =
        prevState.copy(currentBrowserUrl = url, isLoading = true)
}
