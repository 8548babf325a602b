package de.caldetix.yana.webviewarticle.mvi

import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.mvi.State

/**
 * The article webview state.
 *
 * @param browsableArticle The article to show.
 * @param actualUrl The currently browsed url.
 * @param currentBrowserUrl The current url tracked by the webview.
 * @param extraHeaders The extra headers to send to the webview.
 * @param isLoading Indicates whether the internal webview is loading currently.
 * @param noInternet Indicates whether no internet connection is available.
 */
data class ArticleWebViewState(
    val browsableArticle: BrowsableArticle? = null,
    val actualUrl: String? = null,
    val currentBrowserUrl: String? = null,
    val extraHeaders: Map<String, String> = emptyMap(),
    val isLoading: Boolean = true,
    val noInternet: Boolean = false) :
        State()
