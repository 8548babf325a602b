package app.mraid

import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView

/**
 * Chrome client for the MRAID web views: script dialogs are answered without showing any UI.
 */
class MraidChromeClient(val mraidView: JsBridgeWebView) : WebChromeClient() {

    /**
     * Cancels the JavaScript alert without showing a dialog.
     * @return true
     */
    override fun onJsAlert(
        view: WebView,
        url: String,
        message: String,
        result: JsResult,
    ): Boolean {
        // Cancelling dismisses the alert as if it were closed, and returning true stops WebView
        // showing its own dialog.
        result.cancel()

        return true
    }

    /**
     * Confirms the unload without showing a dialog.
     * @return true
     */
    override fun onJsBeforeUnload(
        view: WebView,
        url: String,
        message: String,
        result: JsResult,
    ): Boolean {
        // Confirming lets the navigation or close go ahead.
        result.confirm()

        return true
    }

    /**
     * Cancels the JavaScript confirm dialog without showing it.
     * @return true
     */
    override fun onJsConfirm(
        view: WebView,
        url: String,
        message: String,
        result: JsResult,
    ): Boolean {
        // The page's confirm() sees a cancel, so it returns false.
        result.cancel()

        return true
    }

    /**
     * Returning true marks the message as handled, so WebView does not log it itself.
     */
    override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
        // Every message that has text is consumed here.
        if (cm.message() == null) {
            return false
        }
        return true
    }

    /**
     * Nothing to do when the page asks to close the window.
     */
    override fun onCloseWindow(window: WebView) {
    }

    override fun onJsTimeout(): Boolean {
        return true
    }

    /**
     * Cancels the JavaScript prompt without showing it.
     * @return true
     */
    override fun onJsPrompt(
        view: WebView,
        url: String,
        message: String,
        defaultValue: String,
        result: JsPromptResult,
    ): Boolean {
        // A cancelled prompt() returns null to the page.
        result.cancel()

        return true
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
    }

    override fun onExceededDatabaseQuota(
        url: String,
        databaseIdentifier: String,
        quota: Long,
        estimatedDatabaseSize: Long,
        totalQuota: Long,
        quotaUpdater: WebStorage.QuotaUpdater,
    ) {
        // Passing back the current quota grants no extra storage.
        quotaUpdater.updateQuota(quota)
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // Requests are ignored.
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
    }
}
