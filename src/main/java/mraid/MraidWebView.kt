/*
 * Hosts an MRAID ad creative in a WebView and talks to its script by posting script strings
 * through evaluateJs. Size changes, state, viewability, errors and warnings all become mraid.* or
 * non_mraid calls. Each visibility change replaces a ViewableStateThread that reports exposure,
 * and detaching stops it. setExposedPercentage stores the latest percentage and, for sticky
 * managers in auto placement and anchor mode, switches the ad to sticky once it has been nearly
 * fully seen and then scrolled below its threshold. The ad manager is held through a weak
 * reference, so this view does not keep it alive.
 */
package mraid

import adstate.AdState
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import app.brand.VisxAdViewManager
import app.dispatch5.CallbackTask
import com.mbridge.msdk.video.signal.communication.b_2
import com.smaato.sdk.interstitial.view.g_2
import display.DisplayUtils
import exposure.ExposureObservable
import exposure.ExposureObserver
import exposure.VisibilityTracker
import logging.LogLevel
import numbers.Logger2
import org.json.JSONObject
import reporting.EventReporter
import textutil.TextSearch
import viewability.ViewableStateThread
import visx.bridge.JavaScriptBridge
import java.lang.ref.WeakReference

class MraidWebView(context: Context, javaScriptBridge: JavaScriptBridge?, adViewManager: VisxAdViewManager?) : WebView(context) {
    /**
     * Written by the animation callbacks and read in onSizeChanged; it is volatile so a write on
     * one thread is visible to reads on another.
     */
    @Volatile
    var animating: Boolean
    /**
     * Handed to every new ViewableStateThread so the worker can reach the manager without holding
     * it strongly.
     */
    val adRef: WeakReference<VisxAdViewManager?>
    /**
     * The current exposure worker; it is replaced on visibility changes and nulled on detach while
     * it is still alive.
     */
    var exposureThread: ViewableStateThread? = null
    /**
     * Pixels per dp, read once in init; every sizeChange divides view pixels by it.
     */
    val density: Float
    /**
     * Holds the last exposure percentage and its observers, which setExposedPercentage treats as
     * VisxAdViewManager instances.
     */
    val exposureObservable = ExposureObservable()
    /**
     * Posts a task carrying the script to the view's message queue rather than running it inline,
     * and View.post may be called from any thread.
     */
    fun evaluateJs(js: String) {
        post(CallbackTask(25, this, js))
    }

    /**
     * Packs message and action into the payload of the script's error event.
     */
    fun fireError(message: String, action: String?) {
        val data = HashMap<String?, String?>()
        data["message"] = message
        data["action"] = action
        fireEvent("error", data)
    }

    /**
     * @param event     The name of the event raised
     * @param eventData Any additional data for the event
     */
    fun fireEvent(event: String?, eventData: HashMap<*, *>?) {
        // JSON text for the payload, for example {"message":"x","action":"close"}.
        val json = JSONObject(eventData).toString()
        evaluateJs(b_2.h("mraid.fireEvent('", event, "', ", json, ");"))
    }

    /**
     * Same payload shape as fireError, sent under the warning event name.
     */
    fun fireWarning(message: String, action: String?) {
        val data = HashMap<String?, String?>()
        data["message"] = message
        data["action"] = action
        fireEvent("warning", data)
    }

    /**
     * Each read of this getter sends the script a request and yields Unit; no size comes back to
     * Kotlin here.
     */
    val absoluteScreenSize: Unit
        get() {
            evaluateJs("mraid.getAbsoluteScreenSize()")
        }

    /**
     * Returns 0.0 when there is no worker or it has no visibility tracker yet; otherwise it
     * returns the tracker's exposure change.
     */
    fun getExposureChange(): Double {
        // The local copy keeps the null check and the use on the same reference even if the field
        // is cleared meanwhile.
        val thread = exposureThread
        return if (thread != null) {
            val visibilityTracker: VisibilityTracker? = thread.visibilityTracker
            if (visibilityTracker != null) {
                return visibilityTracker.exposureChange
            }
            0.0
        } else {
            0.0
        }
    }

    fun getExposureChangeObservable(): ExposureObservable {
        return exposureObservable
    }

    override fun loadUrl(url: String) {
        super.loadUrl(url)
    }

    /**
     * Fires the sizeChange event with the size reached at the end of an animation.
     */
    override fun onAnimationEnd() {
        super.onAnimationEnd()
        // Cleared first, so later onSizeChanged calls send sizeChange again.
        animating = false
        val w = getWidth()
        val h = getHeight()
        // Converts pixels to dp, for example 600 px at density 2.0 gives 300.0 before
        // Logger2.round.
        val evalJs =
            "mraid.fireEvent('sizeChange', {'width':" + Logger2.round(w / density) + ", 'height':" + Logger2.round(
                h / density
            ) + "});"

        evaluateJs(evalJs)
    }

    override fun onAnimationStart() {
        super.onAnimationStart()
        // Holds back onSizeChanged events until onAnimationEnd reports the final size.
        animating = true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onDetachedFromWindow() {
        // A still-running worker gets both its stopped flag and an interrupt, and the reference is
        // dropped before the view leaves the window.
        if (exposureThread != null && exposureThread!!.isAlive()) {
            if (exposureThread != null) {
                exposureThread!!.stopped = true
            }
            if (exposureThread != null) {
                exposureThread!!.interrupt()
            }
            exposureThread = null
        }
        super.onDetachedFromWindow()
    }

    /*
     * Fire the SIZE_CHANGE event when the layout of the view
     * has changed in some way. Don't fire event if we're in the middle of animating
     */
    override fun onSizeChanged(w: Int, h: Int, ow: Int, oh: Int) {
        super.onSizeChanged(w, h, ow, oh)
        // A zero old dimension means the view has just been added and laid out for the first time,
        // so no event is sent, for example when going from 0x0 to 320x50.
        if (ow == 0 || oh == 0) {
            return
        }
        // While an animation runs, onAnimationEnd sends the final size instead.
        if (!animating) {
            val evalJs =
                "mraid.fireEvent('sizeChange', {'width':" + Logger2.round(w / density) + ", 'height':" + Logger2.round(
                    h / density
                ) + "});"

            evaluateJs(evalJs)
        }
    }

    /*
     * Stops the running viewability thread and starts a new one while the view is visible.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // Flags any live worker to stop before deciding whether to start a replacement.
        if (exposureThread != null && exposureThread!!.isAlive()) {
            if (exposureThread != null) {
                exposureThread!!.stopped = true
            }
            exposureThread = null
        }
        // When visible, a fresh worker measures exposure; any other visibility tells the creative
        // at once that it is not viewable.
        if (visibility == VISIBLE) {
            exposureThread = ViewableStateThread(this, adRef)
            exposureThread!!.start()
        } else {
            setViewable(false)
        }
    }

    fun setDefaultPosition(rootViewRect: Rect) {
        // Each call adds another global-layout listener holding this view and the root rectangle.
        viewTreeObserver.addOnGlobalLayoutListener(g_2(this, rootViewRect))
    }

    fun setExposedPercentage(pct: Double) {
        val observable = exposureObservable

        // Repeating the same percentage returns early, so observers act only on changes.
        if (pct != observable.percentage) {
            observable.percentage = pct

            val iterator = (observable.observers as ArrayList<ExposureObserver>).iterator()

            while (iterator.hasNext()) {
                val manager = iterator.next() as VisxAdViewManager
                // Only sticky managers whose controller has placementMode and anchorMode both set
                // to "auto" take part.
                if (manager.stickyMode || manager.sticky) {
                    val controller = manager.stickyController
                    if (controller != null) {
                        val adView = controller.adData
                        if (controller.properties.placementMode == "auto" && controller.properties.anchorMode == "auto") {
                            // Reaching at least 99 percent visibility marks the ad as having been
                            // seen in place.
                            if (pct >= 99.0) {
                                controller.attached = true
                            }
                            // After that, dropping to or below the threshold triggers the switch
                            // once, and ready blocks repeats. For example, with threshold 50, a
                            // reading of 100 sets attached, 40 fires the switch and a later 30 is
                            // ignored.
                            if (controller.attached && pct <= controller.properties.exposureThreshold && !controller.ready) {
                                controller.ready = true
                                // Bottom is the default; the checks below choose top when the ad
                                // sits above its reference.
                                var position = "bottom"
                                // For understitials, takes the container's screen position minus
                                // the anchor rectangle's corner, in dp. For example, a container y
                                // of 100 px and a rectangle top of 300 px gives a negative y, so
                                // the position is top.
                                if (adView.understitialEnabled) {
                                    val point = Point(0, 0)
                                    val viewRect = DisplayUtils.getViewRect(adView.context, adView.anchorView)
                                    val location = IntArray(2)
                                    val container = adView.adContainer
                                    // Without a container the location stays 0,0, so the offset is
                                    // the negative of the rectangle's corner.
                                    container?.getLocationOnScreen(location)
                                    point.x = DisplayUtils.pixelsToDips(location[0] - viewRect.left, adView.context)
                                    point.y = DisplayUtils.pixelsToDips(location[1] - viewRect.top, adView.context)
                                    if (point.y < 0) {
                                        position = "top"
                                    }
                                } else if (DisplayUtils.getViewOffset(adView).y < 0) {
                                    position = "top"
                                }

                                controller.positionMode = position
                                // Interstitials only get the position; the sticky-open tracking,
                                // the request cancel and the effect run only for inline ads.
                                if (!adView.interstitial) {
                                    adView.actionTracker.stickyAdOpened(adView)
                                    adView.cancelPendingRequest()
                                    // All three parts must exist before the effect is applied;
                                    // otherwise the failure is logged and ready stays true.
                                    if (controller.sdmManager != null && controller.containerView != null && controller.containerWrapper != null) {
                                        adView.injectBrandMarkup("")
                                        adView.notifyEvent("")
                                        controller.applyStickyEffect()
                                    } else {
                                        controller.logFailure(
                                            "Some or all parameters for initializing Inline to Sticky are null",
                                            "initInlineToSticky"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun setFocusedElementType(type: String) {
        if (TextSearch.matches(type, "input", false)) {
            return
        }
        if (TextSearch.matches(type, "select", false)) {
            return
        }
    }

    fun setState(state: AdState) {
        // The state's string form is placed inside single quotes in the call.
        evaluateJs("mraid.setState('$state');")
    }

    fun setViewable(viewable: Boolean) {
        // The typeof guard means a page without a non_mraid object gets no script error; the
        // boolean is written as true or false.
        evaluateJs("if(typeof non_mraid !== 'undefined') \tnon_mraid.setViewable($viewable);")
    }

    companion object {
        const val DEFAULT_VISIBILITY = 0
    }

    /**
     * Initializes the subclass and sets WebView settings
     */
    init {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        animating = false
        val webViewSettings = getSettings()
        // Scripts must run for every mraid call above, and media may play without a tap.
        webViewSettings.javaScriptEnabled = true
        webViewSettings.mediaPlaybackRequiresUserGesture = false
        adRef = WeakReference(adViewManager)
        // Exposes the bridge to page scripts as mraid_bridge; when the bridge is null a warning is
        // reported and no interface is added.
        if (javaScriptBridge != null) {
            addJavascriptInterface(javaScriptBridge, "mraid_bridge")
        } else {
            EventReporter.reportEvent(
                4,
                "VisxAdView",
                "JavaScriptBridgeNotFound",
                LogLevel.WARNING,
                "constructor",
                adViewManager
            )
        }

        // Starts out invisible
        visibility = View.INVISIBLE
        // Transparent so whatever lies behind the view shows through the creative's empty areas.
        setBackgroundColor(Color.TRANSPARENT)
        density = context.resources.displayMetrics.density
    }
}
