package de.caldetix.yana.webviewarticle.ui

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Reports every page start and finish of the article web view, redirects included.
 */
internal class ArticleWebViewClient(
    private val onPageStarted: (String) -> Unit,
    private val onPageFinished: (String) -> Unit
) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onPageStarted(url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        onPageFinished(url)
    }
}

/**
 * The article web view's chrome client; JavaScript dialogs get the platform's handling.
 */
internal class ArticleWebChromeClient : WebChromeClient()
