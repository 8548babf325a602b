package de.caldetix.yana.webviewarticle.mvi

import de.caldetix.yana.internal.beans.BrowsableArticle

/**
 * (Re-)initialises the WebView.
 *
 * @param article The [BrowsableArticle] to show.
 * @param actualUrl The actual url of the article to show.
 */
data class ArticleWebViewInitialIntention(
    val article: BrowsableArticle?,
    val actualUrl: String?) :
        CheckInternetConnectionIntention
