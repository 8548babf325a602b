/*
 * Holds the views and settings needed to make an ad stick relative to its anchor view. At
 * construction it takes the web view, modal container and branding wrapper from the manager,
 * builds a close button and, for sticky ads only, adds a scroll listener to the anchor's view
 * tree. applyStickyEffect and clearStickyEffect hand StickyViewTask kinds 0 and 1 to the UI
 * thread. The kind 0 layout pass in StickyLayoutListener reads this controller's fields to place
 * the container.
 */
package app.quanorel.ad

import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import app.brand.VisxAdViewManager
import app.container.AdBrandingView
import app.container.AdContainerView
import consent.CloseButtons
import display.DisplayUtils
import logging.LogLevel
import mraid.MraidWebView
import reporting.EventReporter
import viewlisteners.ClickDispatcher

class StickyAdController(val adData: VisxAdViewManager) {

    /**
     * Null until assigned from outside; clearStickyEffect and the layout pass both skip their work
     * while it is null.
     */
    var anchorMirror: RelativeLayout? = null
    var visxContainer: ViewGroup? = null
    val sdmManager: MraidWebView?
    val containerView: AdContainerView?
    val containerWrapper: AdBrandingView?
    var topOffset = DisplayUtils.dipsToPixels(adData.heightPx, adData.getContext())
    var bottomOffset = DisplayUtils.dipsToPixels(adData.widthPx, adData.getContext())
    /**
     * clearStickyEffect does nothing but report a failure until this is true.
     */
    var ready = false
    /**
     * Position and stickyMode are both "auto", so the layout pass pins the container to the top
     * unless positionMode is "bottom".
     */
    val properties = StickyProperties(50, adData.scaleFactor, adData.ratio, "auto", "auto")
    val closeButton: Button
    var positionMode = "auto"
    var attached = false
    var scrollListener: com.amazon.aps.ads.util.adview.c_2? = null

    init {
        sdmManager = adData.webView
        containerView = adData.modalView
        containerWrapper = adData.adContainer
        closeButton = CloseButtons.getCloseButton(adData, sdmManager)
        closeButton.setOnClickListener(ClickDispatcher(this, 20))
        if (adData.isSticky) {
            scrollListener = com.amazon.aps.ads.util.adview.c_2(this, 2)
            // Registered only when the anchor view and its tree observer are both non-null.
            adData.anchorView?.viewTreeObserver?.addOnScrollChangedListener(scrollListener)
        }
    }

    fun applyStickyEffect() {
        if (sdmManager != null && containerWrapper != null && containerView != null) {
            // If any of the three views is missing, this returns silently, with no failure report.
            adData.postToUiThread(StickyViewTask(this, 0))
        }
    }

    fun clearStickyEffect() {
        if (ready && anchorMirror != null && containerWrapper != null && containerView != null) {
            // runOnUiThread runs the task at once when called on the UI thread, rather than always
            // queuing it.
            adData.activity.runOnUiThread(StickyViewTask(this, 1))
        } else {
            logFailure("VisxAdSDMManager, AnchorViewMirror, VisxContainerWrapperView and/or VisxAdViewContainer null", "clearStickyEffect")
        }
    }

    fun logFailure(error: String, method: String) {
        EventReporter.reportEvent(4, "StickyHandler", "StickyEffectFailed : " + error, LogLevel.NOTICE, method, adData)
    }
}
