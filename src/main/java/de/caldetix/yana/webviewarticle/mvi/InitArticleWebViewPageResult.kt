package de.caldetix.yana.webviewarticle.mvi

import de.caldetix.yana.internal.beans.BrowsableArticle

/**
 * Indicates that the WebView is (re-)initialised.
 *
 * @param url  The url of the [article]'s source.
 * @param article  The [BrowsableArticle] to show.
 * @param headers The extra headers.
 */
data class InitArticleWebViewPageResult(
    val url: String?,
    val article: BrowsableArticle?,
    val headers: Map<String, String>) : ArticleWebViewResult() {
    /**
     * A null url or article overwrites earlier values, while currentBrowserUrl, isLoading and
     * noInternet are kept.
     */
    override fun reduceState(prevState: ArticleWebViewState) = prevState.copy(
            browsableArticle = this.article,
            actualUrl = this.url,
            extraHeaders = this.headers)
}
