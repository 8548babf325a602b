package de.caldetix.yana.webviewarticle.mvi

import de.caldetix.yana.internal.beans.BrowsableArticle

/**
 * Represents an intention to share the current article.
 *
 * @param article The [BrowsableArticle].
 * @param actualUrl The actual url of the article.
 * @param currentBrowserUrl The current url loaded into the browser.
 */
data class WebViewShareArticleIntention(
    val article: BrowsableArticle?,
    val actualUrl: String?,
    val currentBrowserUrl: String?)
