/*
 * Lets ad creative script running in the ad's WebView control one VisxAdViewManager through
 * @JavascriptInterface methods: MRAID-style calls such as resize, expand, close, open,
 * storePicture, createCalendarEvent and playVideo, plus visx-prefixed calls for sticky placement,
 * branded takeover, reactive scrolling, placement sizing and video audio focus. Most entry points
 * first test the `active` flag and only log when it is false. Calls share state through fields:
 * setResizeProperties builds the resizeHandler that resize later consumes,
 * setExitApplicationAlertData decides whether openInBrowser asks the user first, and getMaxSize
 * stores the limits visxSetPlacementDimension checks against. Answers reach the page as returned
 * JSON strings or as mraid.* script run in the WebView. Because WebView invokes these methods on a
 * background thread, dialogs, overlays and view changes are posted to the UI thread.
 */
package visx.bridge

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.Rect
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.provider.CalendarContract
import android.util.Log
import android.view.Display
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.brand.VisxAdViewManager
import app.core3.StorePictureParams
import app.dispatch3.DialogClickListener
import app.feedad.callbacks.DialogNegativeListener
import app.ui.overlay.AdHelpers
import app.ui.overlay.AdLogger
import app.ui.overlay.OverlayTask
import app.ui.overlay.ResizeHandler
import app.quanorel.ad.CompanionHandler
import app.quanorel.ad.CompanionViewTask
import app.quanorel.ad.ScrollSyncListener
import app.quanorel.ad.ScrollTracker
import app.quanorel.ad.StickyAdController
import audio.ViewFinder
import com.google.firebase.messaging.z_2
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.tappx.ad.zc_2
import com.zendelia.visx.sdk.adview.modal.VisxLandingPageModal
import consent.CalendarUtils
import consent.FeatureSupport
import display.AdManagerTask
import display.DisplayUtils
import display.PlacementRunnable
import ad.picture.DialogPositiveListener
import ad.picture.PictureCancelListener
import layout.LayoutUtils
import location.LocationData
import logging.LogLevel
import net.pubnative.lite.sdk.viewability.a_2
import orientation.OrientationUtils
import parsing.IntParser
import resize.ErrorTypeKind
import state.AdState
import typography.SystemFontProvider
import visx.common.SdkHelpers
import visx.util.VisxUtils
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection
import java.text.ParseException

/**
 * Bridge bound to a single adManager for its whole life; it implements the MraidJsBridge contract
 * through its override methods and adds the visx extensions. Its mutable fields carry state from
 * one script call to the next.
 */
class JavaScriptBridge(val adManager: VisxAdViewManager) : MraidJsBridge {

    /**
     * Gate read by most entry points. While it is false they log or report and return without side
     * effects. It starts out true.
     */
    var active: Boolean = true

    /**
     * Maximum size in dips, written only by getMaxSize. visxSetPlacementDimension compares
     * requested sizes against these. Until getMaxSize has run both stay 0, so any positive width
     * and height counts as a violation.
     */
    var maxWidth: Int = 0
    var maxHeight: Int = 0

    /**
     * True only after setExpandProperties received "true" or "1" for useCustomClose.
     */
    var customClose: Boolean = false
    /**
     * When non-null, openInBrowser shows a confirmation dialog before handling the click. It is
     * built from title, message, positive label and negative label in that order, and is cleared
     * by any non-enabling setExitApplicationAlertData call.
     */
    var exitAlertData: z_2? = null

    /*
    * Resize Module
    */
    var resizeHandler: ResizeHandler? = null

    /*
    * END Resize Module
    */

    val placementProperties = VisxPlacementHandler().apply {
        // -1 start values mean the first visxSetPlacementDimension call with a non-negative
        // placement size is treated as a size change and notifies the trackers.
        lastWidth = -1
        lastHeight = -1
        placementEffect = "none"
    }

    /**
     * Parsed from the pipe-separated string given to setLandingPageURLs. Null or empty input keeps
     * the previous list.
     */
    var landingPageUrls: List<String>? = null
    /**
     * Created lazily by the first visxShowBrandedTakeoverSticky call in an allowed state, using
     * that call's image, landing page and alt text. Later calls reuse it even when they pass
     * different values.
     */
    var brandedTakeover: CompanionHandler? = null

    /**
     * Replaces the landing page list only when the bridge is active and the argument is non-empty.
     * For example "a|b|c" becomes the list a, b, c.
     */
    @JavascriptInterface
    fun setLandingPageURLs(pagerValue: String?) {
        if (active && pagerValue != null && pagerValue.isNotEmpty()) {
            // The pipe is escaped because in a regex it means alternation. A limit of 0 puts no
            // cap on the number of pieces.
            val urls = Regex("\\|").split(pagerValue, 0).toTypedArray()
            landingPageUrls = listOf(*urls)
        }
    }

    /**
     * Switches an inline ad to sticky presentation. This method does not check `active`. It
     * creates the sticky controller if needed, and then does anything further only for sticky or
     * inline-sticky ads that are not interstitial. Inside that path it reports the open, cancels
     * any pending request, verifies the controller's views, and then applies the effect.
     */
    @JavascriptInterface
    fun visxToSticky() {
        // The controller is created on first use and kept on adManager. visxSetStickyProperties,
        // visxCloseSticky and visxRefreshPlacement look it up there and do nothing until it
        // exists.
        if (adManager.stickyController == null) {
            adManager.stickyController = StickyAdController(adManager)
        }

        val stickyController = adManager.stickyController

        stickyController?.let { controller ->
            val adData = controller.adData
            // Runs before the mode check below, so a sticky-mode interstitial still has its
            // position set to bottom even though it returns at the next check.
            if (adData.stickyMode) {
                controller.getProperties().position = "bottom"
            }

            // An ad in neither sticky mode, or any interstitial, stops here and is not tracked.
            if (!(adData.stickyMode || adData.inlineStickyMode) || adData.interstitial) {
                return
            }

            // The open is tracked before the view checks below, so it is recorded even when
            // initialization then fails and returns.
            adData.getActionTracker().stickyAdOpened(adData)

            adData.cancelPendingRequest()
            if (controller.sdmManager == null
                || controller.containerView == null
                || controller.containerWrapper == null
            ) {
                controller.logFailure("Some or all parameters for initializing Inline to Sticky are null", "initInlineToSticky")
                return
            }

            // Empty text is sent to the same two calls that visxShowAdvertisementMessageBelow and
            // visxShowAdvertisementMessageAbove feed with creative-supplied text.
            adData.injectBrandMarkup("")
            adData.notifyEvent("")

            controller.applyStickyEffect()
        }
    }

    /**
     * REACTIVE SCROLLING
     */
    @JavascriptInterface
    fun visxEnableOnScrollEvent() {
        // Reactive scrolling sends the creative its scroll range and position once now, then
        // registers a listener for later scroll changes. Only ScrollView, NestedScrollView and
        // RecyclerView anchors are supported.
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.visxEnableOnScrollEvent() are not valid")
            return
        }
        // The anchor is the host app's scrolling container. Without it, or without the ad WebView,
        // nothing can be measured.
        val anchorView = adManager.anchorView
        if (anchorView == null || adManager.webView == null) {
            SdkHelpers.logScrollEnableFailure(
                adManager, "AnchorView and/or VisxAdView and/or Context is NULL", "init"
            )
            return
        }
        val size = Point()
        // The cast requires getContext() to return an Activity. Any other Context makes it throw.
        val display = DisplayUtils.getDisplay(adManager.getContext() as Activity)
        display?.getRealSize(size)

        // The two branches differ only in how total content height is obtained and which listener
        // gets attached.
        if (anchorView is ScrollView || anchorView is NestedScrollView) {
            val rect = Rect()
            anchorView.getGlobalVisibleRect(rect)
            // Visible height is the on-screen part of the anchor in pixels. For example, a visible
            // rect running from top 200 to bottom 1800 gives 1600.
            val visibleHeight = rect.bottom - rect.top
            val scrollView = adManager.anchorView
            if (scrollView == null) {
                SdkHelpers.logScrollEnableFailure(adManager, "Scroll view child at 0 position is NULL", "initScrollView")
                return
            }
            // A scroll view's content is its first child, so that child's height is the full
            // content height. If there is no child, the method logs and stops.
            val realHeight =
                if (scrollView is ScrollView && scrollView.getChildAt(0) != null) {
                    scrollView.getChildAt(0).height
                } else if (scrollView is NestedScrollView && scrollView.getChildAt(0) != null) {
                    scrollView.getChildAt(0).height
                } else {
                    SdkHelpers.logScrollEnableFailure(adManager, "Scroll view height not obtained", "initScrollView")
                    return
                }
            // The distance the user can scroll. For example, a 5000 px child in a 1600 px visible
            // area gives 3400 px, which is then converted to dips.
            val scrollDist = realHeight - visibleHeight
            val scrollDistDip1 = DisplayUtils.pixelsToDips(scrollDist, adManager.getContext())
            val scrollDistDip2 = DisplayUtils.pixelsToDips(scrollDist, adManager.getContext())

            val wv = adManager.webView

            // Initial call: the scroll range in dips twice, the current scrollY converted to dips,
            // and SdkHelpers.lastStatus. This lets the creative lay itself out before the first
            // scroll.
            wv?.evaluateJs(
                "mraid.visxOnScroll(" + scrollDistDip1 + ", " + scrollDistDip2 + ", " +
                    DisplayUtils.pixelsToDips(adManager.anchorView?.scrollY ?: 0, adManager.getContext()) +
                    ", " + SdkHelpers.lastStatus + ");"
            )

            // Later scroll changes reach ScrollSyncListener. It gets the range in dips but the
            // visible height in pixels.
            adManager.anchorView?.viewTreeObserver?.addOnScrollChangedListener(
                ScrollSyncListener(
                    adManager,
                    scrollDistDip1,
                    visibleHeight
                )
            )

            VisxUtils.reportEvent(4,
                "ReactiveScrollingHandler",
                "VisxOnScrollEnableSuccess",
                LogLevel.INFO,
                "initScrollView",
                adManager)
        } else if (anchorView is RecyclerView) {
            // Same measurement as the scroll view branch, except that the content height comes
            // from the RecyclerView's scroll range.
            val rect = Rect()
            anchorView.getGlobalVisibleRect(rect)
            val visibleHeight = rect.bottom - rect.top
            val recyclerView = adManager.anchorView
            if (recyclerView == null || adManager.webView == null) {
                SdkHelpers.logScrollEnableFailure(adManager, "AnchorView and/or VisxAdView and/or Context is NULL", "initRecyclerView")
                return
            }
            // computeVerticalScrollRange gives the total scrollable content height in pixels.
            // Subtracting the visible height leaves the scrollable distance.
            val scrollDist = (recyclerView as RecyclerView).computeVerticalScrollRange() - visibleHeight
            val scrollDistDip1 = DisplayUtils.pixelsToDips(scrollDist, adManager.getContext())
            val scrollDistDip2 = DisplayUtils.pixelsToDips(scrollDist, adManager.getContext())
            val adH = DisplayUtils.pixelsToDips(adManager.anchorView?.scrollY ?: 0, adManager.getContext())

            val wv = adManager.webView

            wv?.evaluateJs(
                "mraid.visxOnScroll(" + scrollDistDip1 + ", " + scrollDistDip2 + ", " + adH + ", " + SdkHelpers.lastStatus + ");"
            )

            (adManager.anchorView as RecyclerView).j(ScrollTracker(adManager, scrollDistDip1, scrollDistDip2))

            VisxUtils.reportEvent(4, "ReactiveScrollingHandler", "VisxOnScrollEnableSuccess", LogLevel.INFO, "initRecyclerView", adManager)
        } else {
            // Any other anchor type is reported as a failure, and no listener is attached.
            SdkHelpers.logScrollEnableFailure(adManager, "AnchorView is not instance of ScrollView nor RecyclerView", "init")
        }

    }

    /**
     * Forwards the creative's viewability signal to the action tracker. When inactive it only
     * logs.
     */
    @JavascriptInterface
    fun visxOnAdViewable() {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active for mraid.visxOnAdViewable()")
            return
        }

        adManager.getActionTracker().onAdViewable()

    }

    /**
     * Sticky
     */
    @JavascriptInterface
    fun visxSetStickyProperties(timer: String?, width: String?, height: String?, position: String?, transition: String?) {
        // Does nothing until a sticky controller exists, and does not check `active`. The width
        // and height arguments act only as an aspect ratio. The stored sticky width is always the
        // full screen width, and the height is derived from the ratio.
        adManager.stickyController?.let { stickyAdController ->

            val actTimer = IntParser.parseInt(timer)
            val actWidth = IntParser.parseInt(width)
            val actHeight = IntParser.parseInt(height)
            // A null position falls back to bottom and a null transition to auto.
            val actPosition = position ?: "bottom"
            val actTransition = transition ?: "auto"

            val dataAdapter = stickyAdController.adData

            // A negative parsed timer leaves the existing timer as it is.
            if (actTimer >= 0) {
                stickyAdController.getProperties().timer = actTimer
            }

            // Only top, bottom and auto are accepted. Any other string leaves the previous
            // position unchanged.
            when (actPosition) {
                "top", "bottom", "auto" -> stickyAdController.getProperties().position = actPosition
            }

            stickyAdController.getProperties().transition = actTransition

            // Both ratio values must be positive. Otherwise the stored size is not touched.
            if (actWidth > 0 && actHeight > 0) {

                val actSize = DisplayUtils.getActualSize(dataAdapter)
                val maxDeviceWidth =
                    DisplayUtils.pixelsToDips(DisplayUtils.getScreenWidth(dataAdapter.getActivity()), dataAdapter.getContext())
                val maxDeviceHeight = DisplayUtils.pixelsToDips(actSize.height, dataAdapter.getContext())

                var stickyHeight = maxDeviceHeight


                // Only when the available height in dips exceeds the screen width is the height
                // scaled to the creative's ratio. For example, a 411 dip wide screen with a 320 by
                // 50 creative gives ceil(411 / 320 * 50) = ceil(64.22) = 65 dips. Otherwise the
                // full available height is kept.
                if (maxDeviceHeight > maxDeviceWidth) {
                    stickyHeight = Math.ceil(maxDeviceWidth.toDouble() / actWidth * actHeight).toInt()
                }

                // Both sizes are converted back to pixels before they are stored on the
                // controller's properties.
                stickyAdController.getProperties().width =
                    DisplayUtils.dipsToPixels(maxDeviceWidth, dataAdapter.getContext())
                stickyAdController.getProperties().height =
                    DisplayUtils.dipsToPixels(stickyHeight, dataAdapter.getContext())

                // bottomOffset receives the pixel width and topOffset the pixel height just
                // stored.
                stickyAdController.bottomOffset = stickyAdController.getProperties().width
                stickyAdController.topOffset = stickyAdController.getProperties().height
            } else {
                Log.i("VISX_SDK --->", "visSetToStickyProperties width and/or height are 0")
            }
        }


    }

    /**
     * Only null is rejected. An empty string is still passed to notifyEvent.
     */
    @JavascriptInterface
    fun visxShowAdvertisementMessageAbove(customMsg: String?) {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.visxShowAdvertisementMessageAbove() is null")
            return
        }

        if (customMsg == null) {
            Log.w("VISX_SDK --->", "mraid.visxShowAdvertisementMessageAbove is empty or null")
            return
        }

        adManager.notifyEvent(customMsg)
    }

    /**
     * Unlike the Above variant, null is turned into an empty string and still passed to
     * injectBrandMarkup.
     */
    @JavascriptInterface
    fun visxShowAdvertisementMessageBelow(customMsg: String?) {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.visxShowAdvertisementMessageBelow() is null")
            return
        }

        val msg = customMsg ?: ""

        adManager.injectBrandMarkup(msg)
    }

    /**
     * Animates the branded takeover only for a non-interstitial, non-sticky ad in a state other
     * than RESIZED, EXPANDED or HIDDEN. It acts only when the takeover already exists and
     * isVisible is true. A null duration is passed as an empty string.
     */
    @JavascriptInterface
    fun visxHideBrandedTakeoverSticky(transitionProperty: String?, transitionDuration: String?) {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active for mraid.visxHideBrandedTakeoverSticky()")
            return
        }

        val adState = adManager.adState
        if (adState != AdState.RESIZED && adState != AdState.EXPANDED && adState != AdState.HIDDEN
            && !adManager.interstitial && !adManager.stickyMode) {
            brandedTakeover?.let { bt ->
                if (bt.isVisible) {

                    bt.animate(transitionDuration ?: "")
                }
            }
        }

    }

    /**
     * Clears the sticky effect when a controller exists. There is no `active` check.
     */
    @JavascriptInterface
    fun visxCloseSticky() {
        adManager.stickyController?.clearStickyEffect()
    }

    /**
     * Uses the same state and ad-type gate as visxHideBrandedTakeoverSticky. While the takeover is
     * visible, it either builds its view or shows the existing one on the UI thread.
     */
    @JavascriptInterface
    fun visxShowBrandedTakeoverSticky(imageURI: String?, landingpage: String?, imageAltText: String?, transition: String?, transitionduration: String?) {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active for mraid.visxShowBrandedTakeoverSticky()")
            return
        }

        val adState = adManager.adState
        if (adState != AdState.RESIZED && adState != AdState.EXPANDED && adState != AdState.HIDDEN && !adManager.interstitial && !adManager.stickyMode) {
            // Only the first qualifying call creates the handler. Null arguments become empty
            // strings.
            if (brandedTakeover == null) {
                brandedTakeover = CompanionHandler(
                    adManager, imageURI ?: "", landingpage ?: "", imageAltText ?: "")
            }

            brandedTakeover?.let { bt ->
                if (bt.isVisible) {
                    val actTransition = transition ?: ""
                    val actDuration = transitionduration ?: ""
                    val manager = bt.adManager
                    // The first showing posts a task carrying both transition and duration, then
                    // returns.
                    if (!bt.takeoverCreated) {
                        manager.getActivity().runOnUiThread(CompanionViewTask(bt, actTransition, actDuration))
                        return
                    }
                    // Once created, an existing view is shown again through a task carrying only
                    // the duration.
                    if (bt.takeoverView != null) {
                        manager.getActivity().runOnUiThread(CompanionViewTask(bt, actDuration, 1))
                        return
                    }
                    // Reached when the takeover is marked created but has no view.
                    VisxUtils.reportEvent(4, "CompanionHandler", "BrandedTakeoverFailed : Branded takeover not initialized", LogLevel.NOTICE, "showBrandedTakeoverSticky", manager)
                }
            }
        }



    }

    /**
     * Tears the placement down. Interstitials first get the will-be-closed callback. Then any
     * pending request is cancelled and AdManagerTask 9 is posted to the UI thread.
     */
    @JavascriptInterface
    fun unload() {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.unload() is null")

            return
        }

        if (adManager.interstitial) {
            adManager.getActionTracker().onInterstitialWillBeClosed()
        }



        adManager.cancelPendingRequest()
        adManager.postToUIThread(AdManagerTask(adManager, 9))
    }

    /**
     * Only the exact strings "true" or "1" enable the alert. Any other value, including null,
     * clears stored data, so openInBrowser then handles clicks without a dialog.
     */
    @JavascriptInterface
    override fun setExitApplicationAlertData(enable: String?, title: String?, message: String?, negativeText: String?, positiveText: String?) {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.setExitApplicationAlertData() is not valid")
            return
        }

        when (enable != null && (enable == "true" || enable == "1")) {
            // Null texts are stored as empty strings in title, message, positive, negative order.
            true -> exitAlertData = z_2(title ?: "", message ?: "", positiveText ?: "", negativeText ?: "")
            false -> exitAlertData = null
        }
    }

    /**
     * Applies the size and offset stored by setResizeProperties. Dips are turned into pixels,
     * positioned relative to the ad's screen location, clamped onto the screen, and checked. On
     * success an overlay task is posted and the state moves to RESIZED.
     */
    @JavascriptInterface
    override fun resize() {
        // Rejected for interstitial and sticky ads and whenever canShow() is true. It is reported
        // and a warning is fired to the page.
        if (!active || adManager.interstitial || adManager.canShow() || adManager.stickyMode) {

            VisxUtils.reportEvent(4,
                "JavaScriptBridge",
                "MraidResizeFailed Error: Resize is not possible, Ad is Interstitial, Universal or Sticky",
                LogLevel.NOTICE,
                "resize",
                adManager)

            adManager.webView?.fireWarning("Resize is not possible, Ad is Interstitial, Universal or Sticky", "mraid.resize()")

            return
        }

        // setResizeProperties must run first, because only it creates the handler.
        val handler = resizeHandler
        if (handler == null) {
            VisxUtils.reportEvent(4, "JavaScriptBridge", "{VisxLogEvent.MRAID_RESIZE_FAILED.message} Error: ResizeHandler not initialized. First use mraid.setResizeProperties, then call mraid.resize()", LogLevel.NOTICE, "resize", adManager)
            return
        }

        val manager = handler.adManager
        val location = handler.location
        // Dips are multiplied by the density and the product is truncated to pixels. On a 2.75
        // density screen, a 320 dip width becomes 880 px.
        val density = manager.getDensity()
        val properties = handler.bridge
        handler.resizeWidth = (properties.width * density).toInt()
        handler.resizeHeight = (properties.height * density).toInt()
        handler.offsetX = (properties.offsetX * density).toInt()
        handler.offsetY = (properties.offsetY * density).toInt()

        val adView = handler.adView
        // The target position is the ad view's current screen location plus the offset. For
        // example, a view at (0, 600) with a 50 dip Y offset at density 2 ends at positionY 100 +
        // 600 = 700.
        adView?.getLocationOnScreen(location)
        handler.positionX = handler.offsetX + location[0]
        handler.positionY = handler.offsetY + location[1]

        val rect = Rect()
        // The status bar height is taken from the top of the visible window frame. It is updated
        // only when that top is nonzero, otherwise the previous value is kept.
        manager.getActivity().window?.decorView?.getWindowVisibleDisplayFrame(rect)
        if (rect.top != 0) {
            val frame = Rect()
            manager.getActivity().window?.decorView?.getWindowVisibleDisplayFrame(frame)
            handler.statusBarHeight = frame.top
        }

        // Screen size in pixels from display metrics. Missing resources give 0, which makes the
        // size check below fail.
        handler.screenWidth = manager.getContext().resources?.displayMetrics?.widthPixels ?: 0
        val screenHeight = manager.getContext().resources?.displayMetrics?.heightPixels ?: 0
        handler.screenHeight = screenHeight

        val topLimit = handler.statusBarHeight
        val resizeWidth = handler.resizeWidth
        val screenWidth = handler.screenWidth
        // Either dimension larger than the screen skips all clamping and ends in the
        // larger-than-screen failure at the bottom.
        if (resizeWidth <= screenWidth) {
            val resizeHeight = handler.resizeHeight
            if (resizeHeight <= screenHeight) {
                // Shift the resized view back inside the screen bounds
                val positionX = handler.positionX
                // Moves the box back inside horizontally. For example, a 1080 px screen, 880 px
                // width and positionX 400 overflow by 200, so positionX becomes 200.
                if (positionX < 0) {
                    handler.positionX = 0
                } else if (resizeWidth + positionX > screenWidth) {
                    handler.positionX = positionX - (resizeWidth + positionX - screenWidth)
                }

                val positionY = handler.positionY
                // The status bar height is the top limit. A box overflowing the bottom is pulled
                // up by exactly the overflow.
                if (positionY < topLimit) {
                    handler.positionY = topLimit
                } else if (resizeHeight + positionY > screenHeight) {
                    handler.positionY = positionY - (resizeHeight + positionY - screenHeight)
                }

                // These checks use the ad view's current width and height, not the resize size,
                // together with the clamped position.
                if ((adView?.width ?: 0) + handler.positionX > handler.screenWidth) {
                    handler.onResizeFailed("The given resize dimensions put the view partially off-screen on X axis.")
                    return
                }
                if ((adView?.height ?: 0) + handler.positionY > handler.screenHeight) {
                    handler.onResizeFailed("The given resize dimensions put the view partially off-screen on Y axis.")
                    return
                }

                // Pending work is cancelled before the overlay is posted. The overlay task runs
                // only when both the resize container and ad view exist.
                manager.cancelPendingRequest()
                if (handler.resizeContainer != null && adView != null) {
                    manager.getActivity().runOnUiThread(OverlayTask(handler, 0))
                }

                // The state is set to RESIZED here on the calling thread, before the posted
                // overlay task has run. If the handler has no WebView, the state is left
                // unchanged.
                val handlerView = handler.webView
                if (handlerView != null) {
                    handlerView.setState(AdState.RESIZED)
                    manager.adState = AdState.RESIZED
                }

                VisxUtils.reportEvent(4, "ResizeHandler", "MraidResizeSuccess", LogLevel.DEBUG, "initResize", manager)
                return
            }
        }

        handler.onResizeFailed("The given resize dimensions are larger than the screen.")
    }

    /**
     * Writes creative messages to the verbose log with a fixed prefix. A null message appears as
     * the text null.
     */
    @JavascriptInterface
    fun logMessage(msg: String?) {
        if (!active) {
            Log.v("JavaScriptBridge", "JavaScriptBridge is not active for mraid.logMessage()")
            return
        }

        val logMsg = "HAGANQ = $msg"


        Log.v("JavaScriptBridge", logMsg)
    }


    /**
     * Muting gives audio focus back through sdkManager. visxVideoWasCanceled does the same, and
     * visxVideoWasUnmuted requests focus again.
     */
    @JavascriptInterface
    fun visxVideoWasMuted() {
        if (!active || adManager.sdkManager == null) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.visxVideoWasMuted() are not valid")
            return
        }

        VisxUtils.reportEvent(4, "JavaScriptBridge", "VisxVideoMuted", LogLevel.DEBUG, "visxVideoWasMuted", adManager)

        adManager.sdkManager?.abandonAudioFocus()
    }

    /**
     * The one-argument form passes null texts, so the full form fills in its default question and
     * yes/no labels.
     */
    @JavascriptInterface
    override fun storePicture(url: String?) {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active for mraid.storePicture()")
            return
        }
        storePicture(url, null, null, null)
    }

    /**
     * Asks the user before saving an image. A missing URL, an unsupported storePicture feature or
     * a malformed URL each end in fail on the params object. Otherwise a dialog is shown on the UI
     * thread and the left-application callbacks fire at once.
     */
    @JavascriptInterface
    override fun storePicture(url: String?, message: String?, positiveLabel: String?, negativeLabel: String?) {
        if (!active || adManager.webView == null) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.storePicture() are not valid")
            return
        }

        // The feature map must hold true under storePicture. A missing key counts as unsupported.
        FeatureSupport.getSupportedFeatures(adManager.getContext()).also { supportedFeatures ->
            val storePictureParams = StorePictureParams()
            storePictureParams.adManager = adManager
            storePictureParams.message = message
            storePictureParams.positiveLabel = positiveLabel
            storePictureParams.negativeLabel = negativeLabel

            when {
                url.isNullOrEmpty() -> storePictureParams.fail("URL String null or empty")
                supportedFeatures["storePicture"] != true -> storePictureParams.fail("Device does not supports the MRAID storePicture method")
                else -> {
                    val storeURL: URL

                    storeURL = try {
                        URL(url)
                    } catch (e: MalformedURLException) {
                        adManager.webView?.fireError("Image URL is malformed.", "storePicture")
                        val stackTrace = Log.getStackTraceString(e)
                        storePictureParams.fail(stackTrace)
                        // Leaves the also block, which ends the method, since nothing follows it.
                        return@also
                    }

                    // Texts the creative did not send get fixed English defaults.
                    if (storePictureParams.message == null) {
                        storePictureParams.message = "Do you want to save this picture to your device?"
                    }

                    if (storePictureParams.positiveLabel == null) {
                        storePictureParams.positiveLabel = "yes"
                    }

                    if (storePictureParams.negativeLabel == null) {
                        storePictureParams.negativeLabel = "no"
                    }

                    // Interstitials take their dialog Context from the shared adInstances map and
                    // remove it. An entry must therefore be present for each call, and one call
                    // consumes it. Other ads use the manager's context.
                    val context = when (adManager.interstitial) {
                        true -> VisxAdViewManager.adInstances.remove("context.key") as Context
                        else -> adManager.getContext()
                    }

                    // The dialog is built on the UI thread. The positive listener gets the parsed
                    // URL, the context and the params, while the negative and cancel listeners get
                    // the params.
                    adManager.getActivity().runOnUiThread {
                        val alertDialog = AlertDialog.Builder(context).create()
                        alertDialog.setMessage(storePictureParams.message as String?)
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, storePictureParams.positiveLabel as String?, DialogPositiveListener(storeURL, context, storePictureParams))
                        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, storePictureParams.negativeLabel as String?, zc_2(storePictureParams, 3))
                        alertDialog.setOnCancelListener(PictureCancelListener(storePictureParams))
                        alertDialog.show()
                    }


                    // Both left-application callbacks fire right after the dialog is posted,
                    // before the user answers it.
                    adManager.getActionTracker().onAdLeftApplication()
                    adManager.trackerImpl.onAdLeftApplication()
                }

            }



        }
    }

    /**
     * Builds a calendar insert intent from the creative's fields and launches it. Empty optional
     * fields are left out, while a missing or unparsable start time, or an unparsable end or
     * recurrence, aborts with no intent sent.
     */
    @JavascriptInterface
    override fun createCalendarEvent(eventJSON: String?, description: String?, location: String?, summary: String?, start: String?, end: String?, status: String?, transparency: String?, recurrence: String?, alarm: String?) {
        if (!active || adManager.webView == null) {
            VisxUtils.reportEvent(4, "JavaScriptBridge", "MraidCreateCalenderFailed : JavaScriptBridge is not active OR some or all properties for mraid.createCalendarEvent() are not valid", LogLevel.INFO, "createCalendarEvent", adManager)

            return
        }

        val actDesc = description ?: ""
        val actLoc = location ?: ""
        val actSum = summary ?: ""
        val actStart = start ?: ""
        val actEnd = end ?: ""
        val actStatus = status ?: ""
        val actTranspar = transparency ?: ""
        val actRec = recurrence ?: ""

        // Insert action on the calendar events URI. If no installed app handles it, the call is
        // reported and dropped before any fields are read.
        val intent = Intent("android.intent.action.INSERT")
        intent.data = CalendarContract.Events.CONTENT_URI
        val packageManager = adManager.getContext().packageManager!!
        if (intent.resolveActivity(packageManager) == null) {
            VisxUtils.reportEvent(4, "CalendarHandler", "MraidCreateCalenderFailed Calendar Application NOT found on device!", LogLevel.INFO, "initCalendarEvent", adManager)
            return
        }

        if (actLoc.isNotEmpty()) {
            intent.putExtra("eventLocation", actLoc)
        }
        if (actSum.isNotEmpty()) {
            intent.putExtra("title", actSum)
        }
        if (actDesc.isNotEmpty()) {
            intent.putExtra("description", actDesc)
        }

        // The start time is mandatory. Location, title and description already added to the intent
        // are discarded with it.
        if (actStart.isEmpty()) {
            VisxUtils.reportEvent(4, "CalendarHandler", "MraidCreateCalenderFailed Start time null or empty", LogLevel.INFO, "initCalendarEvent", adManager)
            return
        }

        // The start is parsed by CalendarUtils.parseDate and stored as the parsed value's time. A
        // parse failure fires an error to the page and stops.
        try {
            intent.putExtra("beginTime", CalendarUtils.parseDate(actStart).time)
        } catch (e: ParseException) {
            adManager.webView?.fireError("Date format for start time is invalid.", "createCalendarEvent")
            VisxUtils.reportEvent(4, "CalendarHandler", "MraidCreateCalenderFailed Date format for start time is invalid.", LogLevel.INFO, "initCalendarEvent", adManager)
            return
        }

        if (actEnd.isNotEmpty()) {
            try {
                intent.putExtra("endTime", CalendarUtils.parseDate(actEnd).time)
            } catch (e: ParseException) {
                adManager.webView?.fireError("Date format for end time is invalid.", "createCalendarEvent")
                VisxUtils.reportEvent(4, "CalendarHandler", "MraidCreateCalenderFailed Date format for end time is invalid.", LogLevel.INFO, "initCalendarEvent", adManager)
                return
            }
        }

        // Only tentative, confirmed and cancelled map to status values 0, 1 and 2. Pending or
        // unknown strings add no status.
        if (actStatus.isNotEmpty() && actStatus != "pending") {
            when (actStatus) {
                "tentative" -> intent.putExtra("eventStatus", 0)
                "confirmed" -> intent.putExtra("eventStatus", 1)
                "cancelled" -> intent.putExtra("eventStatus", 2)
            }
        }

        // Only the exact value transparent adds an extra. Other transparency values are ignored.
        if (actTranspar.isNotEmpty() && actTranspar == "transparent") {
            intent.putExtra("calendar_color", 0)
        }

        // The recurrence string is converted by CalendarUtils.toRecurrenceRule. A ParseException
        // from it aborts the event.
        if (actRec.isNotEmpty()) {
            try {
                intent.putExtra("rrule", CalendarUtils.toRecurrenceRule(actRec))
            } catch (e: ParseException) {
                adManager.webView?.fireError("Date format for recurrence expiration date is invalid.", "createCalendarEvent")
                VisxUtils.reportEvent(4, "CalendarHandler", "MraidCreateCalenderFailed Date format for recurrence expiration date is invalid.", LogLevel.INFO, "initCalendarEvent", adManager)
                return
            }
        }

        adManager.getContext().startActivity(intent)
    }

    /**
     * Returns the callback argument unchanged, or an empty string when inactive.
     */
    @JavascriptInterface
    override fun getAbsoluteScreenSize(callback: String?): String? {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.getAbsoluteScreenSize() are not valid")
            return ""
        }

        return callback
    }


    /**
     * Plays an MP4 URL in an external player. A hardware acceleration check happens first: if
     * neither the window nor the manifest entry for the activity enables it, AdManagerTask 8 is
     * posted to the UI thread, even when the URI then turns out to be empty.
     */
    @JavascriptInterface
    override fun playVideo(uri: String?) {
        if (!active) {
            VisxUtils.reportEvent(4, "JavaScriptBridge", "MraidPlayVideoFailed : JavaScriptBridge is not active OR visxAdManager for mraid.playVideo() is null", LogLevel.INFO, "createCalendarEvent", adManager)
            return
        }

        val activity = adManager.getActivity()
        val window = activity.window
        // The task only runs when neither the window nor the manifest enables hardware acceleration
        var hardwareAccelerated = false
        if (window != null) {
            if ((window.attributes.flags and WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0) {
                hardwareAccelerated = true
            }
        }

        else {
            Log.i("VISX_SDK --->", "Hardware acceleration not found in Activity")
        }

        if (!hardwareAccelerated) {
            try {
                // The manifest flag is read from the activity's ActivityInfo. A missing component
                // is only logged.
                val activityInfo = activity.packageManager.getActivityInfo(
                    activity.componentName, 0
                )
                if ((activityInfo.flags and ActivityInfo.FLAG_HARDWARE_ACCELERATED) != 0) {
                    hardwareAccelerated = true
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.i("VISX_SDK --->", "Hardware accelerated not found in MANIFEST")
            }
        }

        if (!hardwareAccelerated) {
            adManager.getActivity().runOnUiThread(AdManagerTask(adManager, 8))
        }

        if (uri == null || uri.isEmpty()) {
            VisxUtils.reportEvent(4, "PlayVideoHandler", "MraidPlayVideoFailed : URI String for video is NULL or empty. Native video player not called.", LogLevel.INFO, "play", adManager)
            return
        }

        val videoUrl = uri
        var mimeType: String
        try {
            // Reading a header opens the connection and makes a network request on the calling
            // bridge thread. A MalformedURLException is an IOException, so a bad URL also lands in
            // the catch block.
            val videoURL = URL(videoUrl)
            val conn = FirebasePerfUrlConnection.instrument(videoURL.openConnection()) as URLConnection

            mimeType = conn.getHeaderField("Content-Type") ?: ""
        } catch (e: IOException) {
            val stackTrace = Log.getStackTraceString(e)
            VisxUtils.reportEvent(4, "PlayVideoHandler", "MraidPlayVideoFailed : " + stackTrace, LogLevel.INFO, "play", adManager)
            mimeType = ""
        }

        // Only an exact video/mp4 Content-Type starts playback. A header with parameters such as a
        // charset, or a failed request, is reported as not a video.
        if ("video/mp4" == mimeType) {
            val videoIntent = Intent(Intent.ACTION_VIEW)
            videoIntent.setDataAndType(Uri.parse(videoUrl), "video/mp4")
            adManager.getContext().startActivity(videoIntent)

            VisxUtils.reportEvent(4, "PlayVideoHandler", "MraidPlayVideoStarted", LogLevel.DEBUG, "play", adManager)
        } else {
            VisxUtils.reportEvent(4, "PlayVideoHandler", "MraidPlayVideoFailed : Provided URL is not a video.", LogLevel.INFO, "play", adManager)
        }

    }

    /**
     * Returns the orientation as a JSON string, or an empty string when inactive.
     */
    @JavascriptInterface
    fun getCurrentAppOrientation() : String {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.getCurrentAppOrientation() is null")
            return ""
        }

        val orientation = OrientationUtils.getOrientation(adManager.getContext())

        // The orientation text is placed inside the quotes, and locked is always false.
        return "{\"orientation\":\"$orientation\", \"locked\": false}"
    }

    /**
     * Returns location JSON only when LocationData is available and neither coordinate equals
     * -999.9. Otherwise it returns the string -1. ipservice is always written as -1.
     */
    @JavascriptInterface
    fun getLocation(): String {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active for mraid.getLocation()")
            return ""
        }

        if (LocationData.available && LocationData.latitude != -999.9 && LocationData.longitude != -999.9) {
            return "{\"lat\":" + LocationData.latitude + ", \"lon\": " + LocationData.longitude +
                ", \"type\": \"" + LocationData.type + "\", \"accuracy\": " + LocationData.accuracy +
                ", \"lastfix\": " + LocationData.lastFix + ", \"ipservice\": -1}"
        }
        return "-1"
    }

    /**
     * Sends the current volume from ViewFinder to the creative once, by calling
     * mraid.audioVolumeChange in the same WebView.
     */
    @JavascriptInterface
    fun initAudioVolumeChange() {
        val webView = adManager.webView
        if (!active || webView == null) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active for mraid.initAudioVolumeChangeEvent()")
            return
        }

        val context = webView.context

        val volume = ViewFinder.getVolume(context, adManager)
        webView.evaluateJs("mraid.audioVolumeChange($volume);")
    }

    /**
     * Validates and stores the size and offsets that resize will apply. The first valid call
     * creates resizeHandler, and later valid calls replace its properties.
     */
    @JavascriptInterface
    override fun setResizeProperties(width: String?, height: String?, customClosePosition: String?, offsetX: String?, offsetY: String?, allowOffscreen: String?) {
        // Null numbers default to "0" so that they pass the pattern check below.
        val actWidth = width ?: "0"
        val actHeight = height ?: "0"
        val actOffsetX = offsetX ?: "0"
        val actOffsetY = offsetY ?: "0"
        val actAllowOffscreen = allowOffscreen ?: ""


        // Each value must be an integer with an optional minus sign. "320", "-10" and "007" pass,
        // while "320px", "1.5", "+5" and "" do not. One bad value rejects the whole call and keeps
        // the previous properties.
        if (!active || actWidth.isEmpty() || !("-?[0-9]\\d*|0").toPattern().matcher(actWidth)
                .matches() || actHeight.isEmpty() || !("-?[0-9]\\d*|0").toPattern().matcher(
                actHeight).matches() || actOffsetX.isEmpty() || !("-?[0-9]\\d*|0").toPattern()
                .matcher(actOffsetX).matches() || actOffsetY.isEmpty() || !("-?[0-9]\\d*|0").toPattern().matcher(
                actOffsetY).matches()) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.setResizeProperties() are not valid")
            return
        }

        val actualWidth = IntParser.parseInt(actWidth)
        val actualHeight = IntParser.parseInt(actHeight)
        val actualOffsetX = IntParser.parseInt(actOffsetX)
        val actualOffsetY = IntParser.parseInt(actOffsetY)
        val allowOffscreenFlag = actAllowOffscreen == "true" || actAllowOffscreen == "1"

        // Width, height and offsets, in that order. resize reads them back from the handler's
        // bridge property as dips.
        val useInstance = ErrorTypeKind(
            actualWidth, actualHeight, actualOffsetX, actualOffsetY
        )

        val handler = resizeHandler
        if (handler == null) {
            resizeHandler = ResizeHandler(
                adManager, useInstance
            )
        } else {
            handler.bridge = useInstance
        }
    }

    /**
     * Same as openInBrowser, except that an inactive bridge is reported as MraidOpenFailed instead
     * of only logged.
     */
    @JavascriptInterface
    fun open(propertyText: String?) {

        if (!active) {
            VisxUtils.reportEvent(2, "JavaScriptBridge", "MraidOpenFailed" + "  Additional info: " + " JavaScriptBridge is not active", LogLevel.DEBUG, "open()", adManager)
            return
        }

        openInBrowser(propertyText)
    }

    /**
     * Posts BridgeUiRunnable with code 1 to the UI thread.
     */
    @JavascriptInterface
    override fun setCloseButtonPosition(position: String?) {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.setCloseButtonPosition() are not valid")
            return
        }

        adManager.getActivity()

        adManager.getActivity().runOnUiThread(BridgeUiRunnable(this, 1))
    }



    /**
     * Reports the largest size the creative may use as dips JSON, and stores it in maxWidth and
     * maxHeight.
     */
    @JavascriptInterface
    override fun getMaxSize():String  {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.getMaxSize() are not valid")
            return ""
        }

        // When the manager is ready, the size is reset to its minimum, ad initialization is
        // posted, and the minimum is reported. The environment value marks the size as API_RAW.
        if (adManager.isReady) {

            adManager.widthPx = adManager.minWidth
            adManager.heightPx = adManager.minHeight

            LayoutUtils.postInitAd(adManager)

            maxWidth = DisplayUtils.pixelsToDips(adManager.minWidth, adManager.getContext())
            maxHeight = DisplayUtils.pixelsToDips(adManager.minHeight, adManager.getContext())
            adManager.attributes.putEnvironmentValue(5, "actualSizeModifier", "API_RAW")

            return "{\"width\":" + maxWidth + ", \"height\": " + maxHeight + "}"

        }
        // Otherwise width comes from the actual size in dips. Height also comes from it when
        // initialPosition is the -1 sentinel, otherwise initialPosition is used as is without
        // conversion.
        val actSize = DisplayUtils.getActualSize(adManager)
        maxWidth = DisplayUtils.pixelsToDips(actSize.width, adManager.getContext())
        val initialPosition = adManager.initialPosition
        maxHeight = if (initialPosition == -1) {
            DisplayUtils.pixelsToDips(actSize.height, adManager.getContext())
        } else {
            initialPosition
        }

        return "{\"width\":" + maxWidth + ", \"height\": " + maxHeight + "}"
    }

    /**
     * Expands a non-interstitial, non-sticky ad whose canShow() is false and whose state is
     * neither EXPANDED nor HIDDEN. Otherwise it logs the first matching reason.
     */
    @JavascriptInterface
    override fun expand() {
        if (!active) {
            VisxUtils.reportEvent(4, "JavaScriptBridge", "MraidExpandFailed Error: JavaScriptBridge is not active", LogLevel.NOTICE, "expand", adManager)
            return
        }

        val wv = adManager.webView
        val adH = resizeHandler

        if (!adManager.interstitial && !adManager.canShow() && !adManager.stickyMode) {
            val adState = adManager.adState
            if (adState != AdState.EXPANDED && adState != AdState.HIDDEN) {
                adManager.cancelPendingRequest()
                // A resize in progress is finished through postResizeUpdate before expanding, so a
                // RESIZED ad can still expand.
                if (adH != null && adH.resizing) { adH.postResizeUpdate() }
                adManager.getActivity().runOnUiThread(a_2(16, adManager, wv))
                return
            }
        }

        if (adManager.canShow()) {
            AdLogger.logError(adManager, "Cannot expand due to Ad is universal")

            adManager.webView?.fireWarning("Expand is not supported for " + "Universal Creative", "mraid.expand()")
        } else if (adManager.interstitial) {
            AdLogger.logError(adManager, "Cannot expand due to Ad is interstitial")

            adManager.webView?.fireWarning("Expand is not supported for " + "Interstitial Creative", "mraid.expand()")
        } else if (!adManager.stickyMode) {
            AdLogger.logError(adManager, "Cannot expand due to: Ad is already expanded or ad is closed")
        } else {
            AdLogger.logError(adManager, "Cannot expand due to Ad is sticky")

            adManager.webView?.fireWarning("Expand is not supported for " + "Sticky creative", "mraid.expand()")
        }
    }

    /**
     * Closes according to the current state. It needs the WebView and a parent view. Whatever the
     * outcome after that check, any pending request is cancelled at the end, even when the ad was
     * already hidden.
     */
    @JavascriptInterface
    override fun close() {
        val webView = adManager.webView
        if (!active || webView == null || adManager.parent == null) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.close() are not valid")
            return
        }

        val adH = resizeHandler

        if (adManager.adState == AdState.HIDDEN) {
            webView.fireWarning("Ad already closed", "mraid.close()")

        } else {
            // For interstitials the close callbacks fire for any non-hidden state, before the
            // state-specific work.
            if (adManager.interstitial) {
                adManager.getActionTracker().onInterstitialWillBeClosed()
                adManager.trackerImpl.onInterstitialWillBeClosed()
                adManager.trackerImpl.onAdClosed()

            }
            val adState = adManager.adState
            if (adState === AdState.EXPANDED) {
                val expandedView = adManager.webView
                if (expandedView != null) {
                    // A running exposure thread is marked stopped and interrupted, which wakes it
                    // from a sleep or wait. The reference is then dropped before AdManagerTask 7
                    // is posted.
                    val exposureThread = expandedView.exposureThread
                    if (exposureThread != null && exposureThread.isAlive) {
                        expandedView.exposureThread?.stopped = true
                        expandedView.exposureThread?.interrupt()
                        expandedView.exposureThread = null
                    }

                    adManager.getActivity().runOnUiThread(AdManagerTask(adManager, 7))
                } else {
                    AdLogger.logError(adManager, "VisxAdSDKManager and/or VisxAdView are null")
                }
            } else if (adState === AdState.RESIZED) {
                // A resized ad is returned through the resize handler.
                if (adH != null) {
                    adH.postResizeUpdate()
                } else Log.w("VISX_SDK --->", "ResizeHandler is null")
            } else if (adState === AdState.DEFAULT) {

                // A default-state ad pauses its video before the posted close work runs.
                adManager.pauseVideo()
                adManager.postToUIThread(a_2(20, adManager, adManager))
            }
        }


        adManager.cancelPendingRequest()
    }

    /**
     * The deprecation warning is fired before the `active` check, so it is sent even while
     * inactive. unload then checks `active` again.
     */
    @JavascriptInterface
    @Deprecated("visxClearPlacement is deprecated use mraid.unload()")
    fun visxClearPlacement() {
        adManager.webView?.fireWarning("visxClearPlacement is deprecated use mraid.unload()", "mraid.visxClearPlacement()")

        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.visxClearPlacement() is null")
            return
        }
        unload()
    }

    /**
     * Like visxClearPlacement: it warns first, then defers to close with its own checks.
     */
    @JavascriptInterface
    @Deprecated("visxClosePlacement is deprecated use mraid.close()")
    fun visxClosePlacement() {
        adManager.webView?.fireWarning("visxClosePlacement is deprecated use mraid.close()", "mraid.visxClosePlacement()")

        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.visxClosePlacement() is null")
            return
        }
        close()
    }

    /**
     * Requests transient audio focus. The request is stored on sdkManager.payload and passed to
     * the AudioManager obtained from sdkManager.target, which must be a Context.
     */
    @JavascriptInterface
    fun visxVideoWasUnmuted() {
        if (!active || adManager.sdkManager == null) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.visxVideoWasUnmuted() are not valid")
            return
        }

        VisxUtils.reportEvent(4, "JavaScriptBridge", "VisxVideoUnmuted", LogLevel.DEBUG, "visxVideoWasUnmuted", adManager)

        val sdk = adManager.sdkManager ?: return
        sdk.payload = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).build()
        if (sdk.payload != null) {
            val audioManager = (sdk.target as Context).getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.requestAudioFocus((sdk.payload as AudioFocusRequest?)!!)
        }
    }

    /**
     * Same audio focus release as visxVideoWasMuted. Only the reported event name differs.
     */
    @JavascriptInterface
    fun visxVideoWasCanceled() {
        if (!active || adManager.sdkManager == null) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.visxVideoWasCanceled() are not valid")
            return
        }

        VisxUtils.reportEvent(4, "JavaScriptBridge", "VisxVideoCanceled", LogLevel.DEBUG, "visxVideoWasCanceled", adManager)

        adManager.sdkManager?.abandonAudioFocus()
    }

    /**
     * Null arguments become "0" before being handed to placementProperties, which also keeps the
     * last placement size.
     */
    @JavascriptInterface
    fun visxSetPlacementEffect(width: String?, height: String?, placementRatio: String?, placementEffect: String?, originalAdSize: String?) {
        if (!active || adManager.webView == null) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.visxSetPlacementEffect() are not valid")
            return
        }

        val actWidth = width ?: "0"
        val actHeight = height ?: "0"
        val actRatio = placementRatio ?: "0"
        val actEffect = placementEffect ?: "0"
        val actAdSize = originalAdSize ?: "0"

        placementProperties.setPlacementEffect(adManager, actWidth, actHeight, actRatio, actEffect, actAdSize)
    }

    /**
     * Restores the placement to its initial state. A sticky effect is cleared, the initial size is
     * restored and reported, the effect is set to none, the ad is refreshed, and the branded
     * takeover becomes visible again.
     */
    @JavascriptInterface
    fun visxRefreshPlacement() {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.visxRefreshPlacement() is null")
            return
        }

        adManager.cancelPendingRequest()
        if (adManager.stickyController != null) {
            var eff = adManager.effect
            // An empty effect is treated as none, which only matters for the sticky comparison.
            if (eff.isEmpty()) {
                eff = "none"
            }

            if (eff == "sticky") {
                adManager.stickyController?.clearStickyEffect()
            }
        }

        adManager.widthPx = adManager.initialWidth
        adManager.heightPx = adManager.initialHeight

        adManager.getActionTracker().onAdSizeChanged(adManager.initialWidth, adManager.initialHeight)

        adManager.setEffect("none")

        adManager.refresh()

        // visxShowBrandedTakeoverSticky and visxHideBrandedTakeoverSticky act only while isVisible
        // is true, so this re-enables them after a refresh.
        brandedTakeover?.let { bt ->
            bt.isVisible = true
        }
    }

    /**
     * Requires sdkManager. It notifies both trackers that the video finished and reports two
     * events.
     */
    @JavascriptInterface
    fun visxVideoFinished() {
        if (!active || adManager.sdkManager == null) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.visxVideoFinished() are not valid")
            return
        }

        adManager.getActionTracker().onVideoFinished()
        adManager.trackerImpl.onVideoFinished()

        VisxUtils.reportEvent(4, "JavaScriptBridge", "MraidPlayVideoFinished", LogLevel.DEBUG, "visxVideoFinished", adManager)
        VisxUtils.reportEvent(4, "JavaScriptBridge", "AdLoadingFinished", LogLevel.DEBUG, "visxVideoFinished", adManager)
    }

    /**
     * Applies ad and placement sizes sent by the creative. A value failing the integer pattern
     * fires an error and changes nothing. Otherwise it resets the ad's Y position, fires success,
     * posts a placement update, and reports a size change only when the placement size differs
     * from the last one.
     */
    @JavascriptInterface
    fun visxSetPlacementDimension(width: String?, height: String?, placementWidth: String?, placementHeight: String?) {
        if (!active || adManager.webView == null) {
            Log.v("JavaScriptBridge", "JavaScriptBridge is not active OR some or all properties for mraid.visxSetPlacementDimension() are not valid")
            return
        }

        val actWidth = width ?: "0"
        val actHeight = height ?: "0"
        val actPWidth = placementWidth ?: "0"
        val actPHeight = placementHeight ?: "0"

        // Uses the same integer pattern as setResizeProperties. Nulls already became "0", so only
        // malformed strings fail here.
        if (actWidth.isEmpty() || !("-?[0-9]\\d*|0").toPattern().matcher(actWidth).matches(
            ) || actHeight.isEmpty() || !("-?[0-9]\\d*|0").toPattern().matcher(
                actHeight
            ).matches() || actPWidth.isEmpty() || !("-?[0-9]\\d*|0").toPattern().matcher(
                actPWidth
            ).matches() || actPHeight.isEmpty() || !("-?[0-9]\\d*|0").toPattern().matcher(
                actPHeight
            ).matches()) {
            Log.e("VisxBridgeHandler", "visxSetPlacementDimension Some or all of the parameters have null value")

            adManager.webView?.fireError("Some parameter data is null", "visxSetPlacementDimension")

        } else {
            // The placement values are assigned last, so widthPx and heightPx end up holding the
            // placement width and height.
            adManager.widthPx = IntParser.parseInt(actWidth)
            adManager.heightPx = IntParser.parseInt(actHeight)
            adManager.heightPx = IntParser.parseInt(actPHeight)
            adManager.widthPx = IntParser.parseInt(actPWidth)

            // Reported only when both dimensions exceed the limits from getMaxSize. For example,
            // with limits 320 by 480, a 400 by 500 placement is reported but a 400 by 300 one is
            // not.
            if ((adManager.heightPx > maxHeight || IntParser.parseInt(actHeight) > maxHeight)
                && (adManager.widthPx > maxWidth || IntParser.parseInt(actWidth) > maxWidth)) {
                VisxUtils.reportEvent(4, "VisxBridgeHandler", "VisxMaxSizeViolation", LogLevel.NOTICE, "visxSetPlacementDimension", adManager)
            }

            if (active) {
                val adView = adManager.webView
                if (adView != null) {
                    adView.setY(0.0f)
                } else Log.w("VISX_SDK --->", "Reset Ad Position - visxAdView is NULL")
            } else Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.resetAdPosition() is null")

            // The success event goes out before the posted PlacementRunnable has run.
            adManager.webView?.fireEvent("success", hashMapOf("action" to "visxSetPlacementDimension"))

            adManager.postToUIThread(PlacementRunnable(adManager, false, false))

            val pWidth = IntParser.parseInt(actPWidth)
            val pHeight = IntParser.parseInt(actPHeight)

            // Repeating the same placement size gives a warning instead of size callbacks. The
            // stored last size is updated only on change.
            if (pWidth != placementProperties.lastWidth || pHeight != placementProperties.lastHeight) {
                placementProperties.lastWidth = pWidth
                placementProperties.lastHeight = pHeight

                adManager.getActionTracker().onAdSizeChanged(IntParser.parseInt(actPWidth), IntParser.parseInt(actPHeight))
                adManager.trackerImpl.onAdSizeChanged(IntParser.parseInt(actPWidth), IntParser.parseInt(actPHeight))
            } else adManager.webView?.fireWarning("Size values same as previous", "mraid.visxSetPlacementDimension()")

        }
    }

    /**
     * Handles a click-through. The click callbacks and trackerImpl.onAdClosed fire before any
     * dialog or navigation, so they are recorded even if the user declines.
     */
    @JavascriptInterface
    override fun openInBrowser(urlString: String?) {



        if (!active || urlString.isNullOrEmpty()) {

            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.openInBrowser() are not valid")
            return
        }
        val exitAlertDetail = exitAlertData
        val tracker = adManager.getActionTracker()
        val track = adManager.trackerImpl


        tracker.onAdClicked()
        track.onAdClicked()

        track.onAdClosed()

        // With exit alert data stored, a dialog on the UI thread asks first and only the positive
        // button carries the URL onward. Without it, the URL goes straight to
        // AdHelpers.handleClickUrl.
        if (exitAlertDetail != null) {
            adManager.getActivity().runOnUiThread {
                val alertDialog = AlertDialog.Builder(adManager.getContext())
                alertDialog.setTitle(exitAlertDetail.a_5 as String?)
                alertDialog.setMessage(exitAlertDetail.b as String?)
                alertDialog.setPositiveButton(exitAlertDetail.c as String?, DialogClickListener(2, urlString, adManager))
                alertDialog.setNegativeButton(exitAlertDetail.d as String?, DialogNegativeListener(2))
                alertDialog.show()
            }
        } else AdHelpers.handleClickUrl(adManager, urlString, true)
    }

    /**
     * Opens a landing page in the in-app modal activity. Click tracking and, for interstitials,
     * the closing steps happen before the URL is validated, so a rejected URL still triggers them.
     */
    @JavascriptInterface
    override fun openInAppView(urlString: String?) {
        val actUrlString = urlString ?: ""
        val track = adManager.trackerImpl

        if (!active || actUrlString.isEmpty()) {

            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.openInAppView() are not valid")
            return
        }

        adManager.getActionTracker().onAdClicked()
        track.onAdClicked()

        if (adManager.interstitial) {
            adManager.getActionTracker().onInterstitialWillBeClosed()
            track.onInterstitialWillBeClosed()

            // AdManagerTask 6 is posted only when the WebView and container exist.
            if (adManager.webView != null && adManager.container != null) {
                adManager.postToUIThread(AdManagerTask(adManager, 6))
            }

            if (adManager.canShow()) {
                val wv = adManager.webView
                wv?.fireEvent("success", hashMapOf("action" to "visxClosePlacement"))
            }
        }

        val finalURL: String

        when {
            actUrlString.startsWith("https://") -> {
                finalURL = actUrlString
            }
            actUrlString.startsWith("//") -> {
                finalURL = "https:$actUrlString"
            }
            else -> {
                VisxUtils.logWarning("Provided url does not start with https:// or // -> $actUrlString")

                return
            }
        }

        val context = adManager.getContext()

        // A new-task flag is required to start an activity from a context that may not be an
        // Activity. A launch failure is only logged, and the landing page callbacks below still
        // fire.
        try {
            val viewIntent = Intent(context, VisxLandingPageModal::class.java)
            viewIntent.putExtra("url_key", finalURL)
            viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(viewIntent)
        } catch (e: Exception) {
            Log.d("VISX_SDK --->", "VisxLandingPageModal start failed. ", e)
        }

        adManager.getActionTracker().onLandingPageOpened(false)
        track.onLandingPageOpened(false)

        // Posts BridgeUiRunnable with code 0 to the UI thread after the landing page has been
        // launched.
        adManager.getActivity().runOnUiThread(BridgeUiRunnable(this, 0))

    }

    /**
     * Needs an orientation handler. allowOrientationChange is true only for "true" or "1".
     * forceOrientation is stored raw, even when null, and the listener is enabled only if the
     * handler allows it.
     */
    @JavascriptInterface
    override fun setOrientationProperties(allowOrientationChange: String?, forceOrientation: String?) {
        if (!active || adManager.orientationHandler == null) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.setOrientationProperties() are not valid")
            return
        }

        val allow = allowOrientationChange != null && (allowOrientationChange == "true" || allowOrientationChange == "1")
        val orientationClass = adManager.orientationHandler

        if (orientationClass != null) {
            orientationClass.allowOrientationChange = allow
            orientationClass.forceOrientation = forceOrientation

            if (orientationClass.orientationListenerAllowed) {
                orientationClass.enableOrientationListener()
            }
        }
    }

    /**
     * customClose becomes true only for "true" or "1". A missing or empty value also reports
     * MraidCustomCloseFailed, while other values such as false just clear the flag.
     */
    @JavascriptInterface
    override fun setExpandProperties(width: String?, height: String?, useCustomClose: String?) {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.setExpandProperties() are not valid")
            return
        }

        IntParser.parseInt(width)
        IntParser.parseInt(height)
        val enableCustomClose = useCustomClose != null && (useCustomClose == "true" || useCustomClose == "1")

        SystemFontProvider(enableCustomClose)

        customClose = enableCustomClose

        if (useCustomClose == null || useCustomClose.isEmpty()) {
            VisxUtils.reportEvent(4, "JavaScriptBridge", "MraidCustomCloseFailed", LogLevel.DEBUG, "setExpandProperties", adManager)
        }

    }

    /**
     * Needs the WebView and container. It returns the ad's offset and size from DisplayUtils as
     * JSON.
     */
    @JavascriptInterface
    override fun getCurrentPosition(): String {
        if (!active || adManager.webView == null || adManager.container == null) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.getCurrentPosition() are not valid")
            return ""
        }

        val pointX = DisplayUtils.getViewOffset(adManager).x
        val pointY = DisplayUtils.getViewOffset(adManager).y
        val screenSizeW = DisplayUtils.getViewSize(adManager).width
        val screenSizeH = DisplayUtils.getViewSize(adManager).height

        return "{ \"x\" : " + pointX + " , \"y\" : " + pointY + " , \"width\" : " + screenSizeW + " , \"height\" : " + screenSizeH + " }"
    }

    /**
     * Get the screen size
     * Example return value: {"width":1080, "height": 1470}
     */
    @JavascriptInterface
    @SuppressLint("NewApi")
    override fun getScreenSize(): String {
        // The real display size is converted to dips. If no display is found the point stays at 0,
        // and the JSON reports width 0 and height 0.
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR Provided Activity via Context is null")
            return ""
        }

        adManager.getActivity()
        val display: Display? =
            DisplayUtils.getDisplay(adManager.getActivity())
        val size = Point()

        display?.getRealSize(size)

        size.x = DisplayUtils.pixelsToDips(size.x, adManager.getContext())
        size.y = DisplayUtils.pixelsToDips(size.y, adManager.getContext())

        return "{\"width\":" + size.x + ", \"height\": " + size.y + "}"
    }


    /**
     * Custom close is not supported. While active, every call fires an error to the page, and when
     * inactive it does nothing.
     */
    @JavascriptInterface
    override fun useCustomClose() {
        if (active) {
            adManager.webView?.fireError("useCustomClose() is not supported by VIS.X SDK", "useCustomClose")
        }
    }
}
