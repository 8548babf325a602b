/*
 * Waits one second, logs, and then destroys the held web view. If the coroutine is cancelled
 * during the delay, the destroy step is skipped.
 */
package ad.video

import android.webkit.WebView
import ad.web.AdWebHolder
import app.web.DisplaySdkSettings

class WebViewDestroyer(private val handler: AdWebHolder) {
    suspend fun run() {
        kotlinx.coroutines.delay(1000L)
        DisplaySdkSettings.defaultSettings.log("SASHtmlAdRenderer", "open measurement destroying webview!")
        (handler.webViewHolder.webView as WebView).destroy()
    }
}
