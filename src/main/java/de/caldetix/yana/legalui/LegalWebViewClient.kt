/*
 * Bridges WebView navigation to callbacks: http and https links load inside the WebView, any other
 * scheme goes to onWebViewLinkClicked, and page start and finish reach the optional callbacks.
 */
package de.caldetix.yana.legalui

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

@Suppress("EXPERIMENTAL_API_USAGE")
internal class LegalWebViewClient(
    private val onWebViewLinkClicked: (String) -> Unit,
    private val onPageLoaded: (() -> Unit)?,
    private val onPageStarted: (() -> Unit)?
) : WebViewClient() {

    /**
     * Returning true cancels the WebView's own load: "tel:123" goes to the callback and returns
     * true, while "https:" URLs return false and load in place.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?):
            Boolean {
        // A null request gives the string "null", which is not http and so is passed to the
        // callback.
        val url = request?.url.toString()
        val isHttpOrHttps = url.isHttp()
        if (!isHttpOrHttps) {
            onWebViewLinkClicked(url)
        }
        return !isHttpOrHttps
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onPageStarted?.invoke()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageLoaded?.invoke()
    }

    /**
     * The prefix check is case-sensitive: "HTTPS:" or "ftp:" gives false, as do null and empty
     * input.
     */
    private fun String?.isHttp(): Boolean {
        val url = this ?: return false
        return when {
            url.isEmpty() -> false
            url.startsWith("http:") -> true
            url.startsWith("https:") -> true
            else -> false
        }
    }
}
