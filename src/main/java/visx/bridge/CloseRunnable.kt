/*
 * Runnable with two jobs chosen by task: 0 moves the manager's ad container back to 0,0, and any
 * other value binds the close button region to the web view and then shows or hides the close
 * button.
 */
package visx.bridge

import layout.LayoutUtils
import consent.AdLifecycle
import logging.LogLevel
import visx.util.VisxUtils

/**
 * Runs close button and container position updates for a [JavaScriptBridge].
 */
class CloseRunnable(
    val handler: JavaScriptBridge,
    val task: Int // 0 resets the container position, any other value places the close button
) : Runnable {
    override fun run() {
        if (task == 0) {
            LayoutUtils.setPosition(handler.adManager.adContainer, 0, 0)
        } else {
            val currentManager = handler.adManager
            val closeEventRegion = currentManager.closeButton
            val webView = currentManager.webView
            // Both the close region and the web view are required; if either is missing the
            // failure is reported, but the visibility below is still set.
            if (closeEventRegion != null && webView != null) {
                closeEventRegion.viewId = webView.id
                closeEventRegion.density = currentManager.density
                closeEventRegion.update()
            } else {
                val eventMessage = "CloseButtonFailed : " +
                        "CloseEventRegion and/or VisxAdView is null. Close button position not set"
                VisxUtils.reportEvent(
                    5,
                    "CloseHandler",
                    eventMessage,
                    LogLevel.ERROR,
                    "setCloseButtonPosition",
                    currentManager
                )
            }

            // The close button is shown unless the bridge uses a custom close.
            AdLifecycle.setVisibility(currentManager, !handler.customClose)
        }
    }
}
