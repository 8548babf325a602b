/*
 * Waits one second by suspending the calling coroutine, not blocking its thread, then logs and
 * destroys the holder's WebView.
 */
package ad.video

import ad.web.AdWebHolder
import android.webkit.WebView
import app.web.DisplaySdkSettings
import kotlinx.coroutines.delay

class DelayedWebViewDestroyer(private val webViewHolder: AdWebHolder) {
    suspend fun destroy() {
        delay(1000L)

        val settings = DisplaySdkSettings.instance
        settings.log("SASVpaidAdRenderer", "open measurement destroying webview!")

        val webView = webViewHolder.wrapper.view as WebView
        webView.destroy()
    }
}
