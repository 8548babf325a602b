package de.caldetix.yana.webviewarticle.mvi

/**
 * The web view finished loading the page at url.
 */
data class ArticleWebViewPageFinishedResult(private val url: String) : ArticleWebViewResult() {
    override fun reduceState(prevState: ArticleWebViewState): ArticleWebViewState =
        prevState.copy(currentBrowserUrl = url, isLoading = false)
}
