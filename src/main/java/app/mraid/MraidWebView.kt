/*
 * Implements a WebView that serves as the primary or secondary page of a JsBridgeWebView and keeps
 * that view in step with its own events. The constructor turns off file and content access and
 * enables remote debugging only in debuggable builds. For interstitials, visibility and
 * configuration changes are forwarded to mraidView. onLayout does real work only when this
 * instance is mraidView.currentWebView: it refreshes metrics and position, and on the first such
 * layout it fires the viewable and ready events. It reads and clears flags shared with mraidView
 * (isFirstLayout, isRestored and reportedPosition).
 */
package app.mraid

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import com.tappx.ad.m8
import extensions.loadJsUrl

/**
 * WebView that has custom MRAID implementations.
 */
internal class MRAIDWebView(private val mraidView: JsBridgeWebView, context: Context?) :
    WebView(context!!.applicationContext!!, null) {
    val TAG = "MRAIDView-WebView"

    init {
        val settings = settings
        settings.allowFileAccess = false
        settings.allowContentAccess = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        // ApplicationInfo.flags is a bitmask, and Kotlin's infix and binds tighter than !=, so
        // this tests whether the debuggable bit is set.
        if (0 != getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
            setWebContentsDebuggingEnabled(true)
        }
        webChromeClient = m8(3)
    }

    override fun destroy() {
        val parent = this.parent
        // The view detaches itself from its parent before destroy, because WebView expects to be
        // out of the view hierarchy when it is destroyed.
        if (parent != null && parent is ViewGroup) {
            parent.removeView(this)
        }
        removeAllViews()
        super.destroy()
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        // For interstitials, the object returned by mraidView.displayMetrics is refilled in place;
        // inline views leave it unchanged.
        val displayMetrics = mraidView.displayMetrics
        super.onConfigurationChanged(newConfig)
        if (mraidView.isInterstitial) {
            // Context.display is available from API 30; older releases get the default display
            // through WindowManager, and nothing is updated if it is null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                mraidView.hostContext.display.getMetrics(displayMetrics)
            } else {
                val windowManager =
                    mraidView.hostContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val defaultDisplay: Display? = windowManager.getDefaultDisplay()
                if (defaultDisplay != null) {
                    defaultDisplay.getMetrics(displayMetrics)
                }
            }
        }
    }

    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (mraidView.isInterstitial) {
            JsBridgeWebView.handleVisibilityChange(mraidView, visibility)
        }
    }

    public override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // This forwards the view's own visibility rather than the window visibility passed in, so
        // a hidden window with a VISIBLE view reports VISIBLE.
        val actualVisibility = getVisibility()
        if (mraidView.isInterstitial) {
            JsBridgeWebView.handleVisibilityChange(mraidView, actualVisibility)
        }
    }

    public override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        super.onLayout(changed, left, top, right, bottom)

        val webView = mraidView.currentWebView
        val isInterstitial = mraidView.isInterstitial

        // whichOne and doLayout feed only the log line below; for example, "onLayoutWebView 1 true
        // (1) true 0 0 1080 1920".
        val whichOne = if (this === mraidView.primaryWebView) "1 " else "2 "
        val doLayout = (this === webView)

        val str = ("onLayoutWebView "
                + whichOne
                + doLayout
                + " (" + mraidView.state + ") "
                + changed
                + ' '.toString() + left
                + ' '.toString() + top
                + ' '.toString() + right
                + ' '.toString() + bottom)

        Log.w(
            "Gravite-MRAID",
            "[t] " + str
        )

        if (doLayout) {
            // Metrics are refreshed and the close region is removed only in states 0 and 1.
            if (
                mraidView.state == 0
                || mraidView.state == 1
            ) {
                mraidView.updateScreenMetrics()
                mraidView.removeCloseRegion()
            }
            // After a collapse through MraidCommandRunnable code 5, isRestored is set, so the
            // position is not recalculated.
            if (!mraidView.isRestored) {
                mraidView.calculatePosition(true)
                // Interstitials report the position again when it has changed.
                if (isInterstitial && mraidView.reportedPosition != mraidView.currentPosition) {
                    // A copy is stored so that later changes to currentPosition do not change the
                    // reported value, and the next comparison still detects a move.
                    mraidView.reportedPosition = Rect(mraidView.currentPosition)
                    mraidView.setCurrentPosition()
                }
            }
            if (mraidView.isFirstLayout) {
                // The flag is cleared first, so this block runs once per view.
                mraidView.isFirstLayout = false

                if (isInterstitial) {
                    mraidView.isReadyFired = true
                }

                // suppressViewableChange lets mraidView skip the first viewable event while the
                // ready sequence below still runs.
                if (!mraidView.suppressViewableChange) {
                    mraidView.fireViewableChangeEvent()
                }

                if (isInterstitial) {
                    mraidView.currentWebView.loadJsUrl("mraid.fireReadyEvent();")

                    if (mraidView.isExposureEnabled) {
                        mraidView.fireExposureChangeEvent()
                    }
                }

                // The progress is set to 100 for inline and interstitial views alike.
                mraidView.updateProgress(100)
            }
        }
    }
}
