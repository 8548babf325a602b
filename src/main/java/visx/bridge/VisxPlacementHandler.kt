/*
 * Applies a placement effect requested by the ad's JavaScript to a VisxAdViewManager.
 * setPlacementEffect tells the page about the effect, checks that the four size strings are
 * integers, stores the viewport size and stops on oversized ads, then branches on the effect name:
 * understitial variants attach scroll handlers to the anchor view or run a timer, sticky turns the
 * inline ad sticky, and other names reset the ad's position. lastWidth, lastHeight and
 * placementEffect carry state between calls and decide whether size trackers are notified. Scroll
 * handlers sit in maps on UnderstitialHandler's companion, shared beyond this instance.
 */
package visx.bridge

import android.util.Log
import android.widget.AbsListView
import android.widget.GridView
import android.widget.ListView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.t1_2
import androidx.recyclerview.widget.z_2
import app.brand.VisxAdViewManager
import app.quanorel.ad.AbsListScrollListener
import app.quanorel.ad.ExposureCheckTask
import app.quanorel.ad.StickyAdController
import app.quanorel.ad.StickyOffsetTracker
import app.quanorel.ad.UnderstitialHandler
import display.DelayEvent
import display.PlacementRunnable
import effects.PlacementEffects
import logging.LogLevel
import parsing.IntParser
import visx.util.VisxUtils
import org.json.JSONObject
import java.util.Timer
import java.util.regex.Pattern

/**
 * Handles changes in Visx bridge
 */
class VisxPlacementHandler(
    var placementEffect: String?,
    var lastHeight: Int,
    var lastWidth: Int,
    flags: Int,
    timestamp: Long
)  {
    /**
     * Starts with no recorded effect and a 0 by 0 size, so the first call with a non-zero viewport
     * counts as a size change.
     */
    constructor() : this(null, 0, 0, 0, 0L)

    /**
     * All four sizes arrive as strings from the page; a call ends with a success event, a max-size
     * rejection that sends no event, or an error event when any size is not an integer.
     */
    fun setPlacementEffect(
        visxAdViewManager: VisxAdViewManager,
        placementEffect: String,
        webViewWidth: String,
        webViewHeight: String,
        viewportWidth: String,
        viewportHeight: String
    ) {
        val visxAdView = visxAdViewManager.webView
        // JSONObject.quote escapes and wraps the effect name, so quotes in it cannot break the
        // script; it runs before validation, so the page hears of the effect even when the sizes
        // are later rejected.
        visxAdView?.evaluateJs("mraid.initPlacementEffect(${JSONObject.quote(placementEffect)});")
        // Each size must be an optional minus sign followed by digits: 320, -5 and 007 pass, while
        // 3.5, 12px or an empty string send the call to the error branch at the end.
        if (webViewWidth.isNotEmpty() && Pattern.compile("-?[0-9]\\d*|0").matcher(webViewWidth).matches() &&
            webViewHeight.isNotEmpty() && Pattern.compile("-?[0-9]\\d*|0").matcher(webViewHeight).matches() &&
            viewportWidth.isNotEmpty() && Pattern.compile("-?[0-9]\\d*|0").matcher(viewportWidth).matches() &&
            viewportHeight.isNotEmpty() && Pattern.compile("-?[0-9]\\d*|0").matcher(viewportHeight).matches()
        ) {
            // The viewport size is stored before the max-size check, so a rejected call still
            // leaves these new values on the manager.
            visxAdViewManager.heightPx = IntParser.parse(viewportHeight)
            visxAdViewManager.widthPx = IntParser.parse(viewportWidth)

            // Only rejected when both the height and the width exceed the limits
            if ((visxAdViewManager.let { it.heightPx > it.eventHandler.maxHeight } || IntParser.parse(viewportHeight) > visxAdViewManager.eventHandler.maxHeight) &&
                (visxAdViewManager.let { it.widthPx > it.eventHandler.maxWidth } || IntParser.parse(webViewWidth) > visxAdViewManager.eventHandler.maxWidth)
            ) {
                VisxUtils.reportEvent(
                    4,
                    "VisxBridgeHandler",
                    "VisxMaxSizeViolation",
                    LogLevel.NOTICE,
                    "visxSetPlacementEffect",
                    visxAdViewManager
                )

                // Returning here skips the effect, the size tracking and the success event, so the
                // page learns of the rejection only through the reported event.
                return
            }

            visxAdViewManager.setEffect(placementEffect)

            // Names are matched exactly; understitial-mini and understitialMini share this branch,
            // but the checks inside read the manager's stored effect and compare it only with
            // understitial-mini.
            when (placementEffect) {
                "understitial", "understitial-mini", "understitialMini" -> {
                    // For understitial effects the width comes from the web view and the height
                    // from the viewport, overwriting the viewport width stored above.
                    visxAdViewManager.widthPx = IntParser.parse(webViewWidth)
                    visxAdViewManager.heightPx = IntParser.parse(viewportHeight)
                    visxAdViewManager.postToUiThread(PlacementRunnable(visxAdViewManager, true, false))

                    // With both an anchor and a modal view the effect hooks into the anchor's
                    // scrolling; with only a modal view it falls back to the timer-driven path
                    // further down.
                    if (visxAdViewManager.anchorView != null && visxAdViewManager.modalView != null) {
                        // Only the mini variant installs scroll handlers; for example, a stored
                        // effect of understitial goes to PlacementEffects.reset instead.
                        if (visxAdViewManager.placementEffect == "understitial-mini") {
                            visxAdViewManager.postToUiThread(DelayEvent(visxAdViewManager, 4))

                            if (visxAdViewManager.anchorView is RecyclerView) {
                                visxAdViewManager.let { manager ->
                                    (manager.anchorView as? RecyclerView)?.j0?.clear()
                                }
                            }

                            // These three maps live on the UnderstitialHandler companion and are
                            // shared by all managers, keyed by the modal view's hash code.
                            val visibleHandlers = UnderstitialHandler.Companion.visibleHandlers
                            val cachedHandlers = UnderstitialHandler.Companion.handlerCache
                            val registeredHandlers = UnderstitialHandler.Companion.stickyRegistry
                            val offsets = visxAdViewManager.location
                            if (visxAdViewManager.modalView != null && visxAdViewManager.anchorView != null) {
                                val modular = checkNotNull(visxAdViewManager.modalView)
                                val anchor = checkNotNull(visxAdViewManager.anchorView)
                                val effectHandler = UnderstitialHandler(modular, anchor, offsets)
                                // The new handler replaces any handler an earlier call left on the
                                // modal view.
                                visxAdViewManager.modalView?.let { it.understitialHandler = effectHandler }
                                val target = visxAdViewManager.anchorView
                                when {
                                    target is RecyclerView -> {
                                        val recycler = target as RecyclerView
                                        // Linear, grid and staggered grid layout managers are supported
                                        val recyclerLayoutManager = recycler.layoutManager

                                        // Any other layout manager, including none, ends in a
                                        // reported failure rather than an exception.
                                        if (recyclerLayoutManager is LinearLayoutManager ||
                                            recyclerLayoutManager is GridLayoutManager ||
                                            recyclerLayoutManager is StaggeredGridLayoutManager
                                        ) {
                                            VisxUtils.reportEvent(
                                                4,
                                                "UnderstitialHandler",
                                                "UnderstitialEffectSuccess",
                                                LogLevel.DEBUG,
                                                "initRecyclerHandler",
                                                visxAdViewManager
                                            )

                                            effectHandler.scrollView = z_2(effectHandler, 1)
                                            // Putting under the modal's hash code replaces a
                                            // handler from an earlier call for the same modal, so
                                            // repeated calls do not grow the map.
                                            visibleHandlers.put(modular.hashCode(), checkNotNull(effectHandler.scrollView))

                                            // Every handler in the shared map is passed to the
                                            // recycler, not only the one just created.
                                            for (entry in visibleHandlers) {
                                                recycler.j(entry.value as t1_2)
                                            }
                                        } else {
                                            val errorMessage = "UnderstitialEffectFailed : " +
                                                "Unhandled LayoutManager. Layout manager need to be of type LinearLayoutManager"
                                            VisxUtils.reportEvent(
                                                4,
                                                "UnderstitialHandler",
                                                errorMessage,
                                                LogLevel.NOTICE,
                                                "layoutManagerError",
                                                visxAdViewManager
                                            )
                                        }
                                    }
                                    target is ListView -> {
                                        val listView = target as ListView
                                        VisxUtils.reportEvent(
                                            4,
                                            "UnderstitialHandler",
                                            "UnderstitialEffectSuccess",
                                            LogLevel.DEBUG,
                                            "initListHandler",
                                            visxAdViewManager
                                        )

                                        effectHandler.upperHandler = AbsListScrollListener(effectHandler, 1)
                                        // The list handler goes into the cached map;
                                        // setOnScrollListener keeps a single listener, so after
                                        // the loop the list view holds the handler visited last.
                                        cachedHandlers.put(modular.hashCode(), checkNotNull(effectHandler.upperHandler))

                                        for (entry in cachedHandlers) {
                                            listView.setOnScrollListener(entry.value as AbsListView.OnScrollListener?)
                                        }
                                    }
                                    target is GridView -> {
                                        val gridView = target as GridView
                                        VisxUtils.reportEvent(
                                            4,
                                            "UnderstitialHandler",
                                            "UnderstitialEffectSuccess",
                                            LogLevel.DEBUG,
                                            "initGridHandler",
                                            visxAdViewManager
                                        )

                                        effectHandler.lowerHandler = AbsListScrollListener(effectHandler, 0)
                                        // Grid views use the registry map and a handler built with
                                        // 0 instead of 1; as with lists, only the last listener
                                        // set stays on the grid.
                                        registeredHandlers.put(modular.hashCode(), checkNotNull(effectHandler.lowerHandler))

                                        for (entry in registeredHandlers) {
                                            gridView.setOnScrollListener(entry.value as AbsListView.OnScrollListener?)
                                        }
                                    }
                                    // Plain and nested scroll views hand off to the handler's own
                                    // setup and get no entry in any shared map.
                                    target is ScrollView -> effectHandler.initScrollHandler(visxAdViewManager, target)
                                    target is NestedScrollView -> effectHandler.initScrollHandler(visxAdViewManager, target)
                                    else -> VisxUtils.reportEvent(
                                        4,
                                        "UnderstitialHandler",
                                        "UnderstitialEffectFailed : " +
                                                "Unsupported view type element. The supported type are RecyclerView and ScrollView. Please select one of these",
                                        LogLevel.NOTICE,
                                        "viewTypeError",
                                        visxAdViewManager
                                    )
                                }
                            } else {
                                VisxUtils.reportEvent(
                                    4,
                                    "UnderstitialHandler",
                                    "UnderstitialEffectFailed : " +
                                            "Some required properties (context, visxAdViewContainer, viewElement or adCellLayout) have null value",
                                    LogLevel.NOTICE,
                                    "parameterError",
                                    visxAdViewManager
                                )
                            }
                        } else {
                            PlacementEffects.reset(visxAdViewManager)
                        }
                    } else {
                        // Without an anchor view the effect is driven through the refreshHolder's
                        // Timer instead of scroll listeners.
                        if (visxAdViewManager.modalView != null) {
                            Log.v(
                                "VisxAdSDKManager",
                                "setUniversalAd() -> anchorView is null, initializing Manual Understitial Effect"
                            )

                            // Any effect other than the mini variant cancels and drops an existing
                            // timer, so no exposure checks keep running.
                            if (visxAdViewManager.placementEffect != "understitial-mini") {
                                visxAdViewManager.refreshHolder?.let {
                                    (it.source as Timer?)?.cancel()
                                    it.source = null
                                }
                            } else {
                                if (visxAdViewManager.placementEffect == "understitial-mini") {
                                    // The tracker and its Timer are created lazily and reused by
                                    // later calls.
                                    if (visxAdViewManager.refreshHolder == null) {
                                        visxAdViewManager.refreshHolder = StickyOffsetTracker()
                                    }

                                    visxAdViewManager.refreshHolder?.let { holder ->
                                        if (visxAdViewManager.modalView != null && visxAdViewManager.webView != null) {
                                            VisxUtils.reportEvent(
                                                4,
                                                "ManualUnderstitialHandler",
                                                "UnderstitialEffectSuccess",
                                                LogLevel.DEBUG,
                                                "updateView",
                                                visxAdViewManager
                                            )

                                            if ((holder.source as Timer?) == null) {
                                                holder.source = Timer()
                                            }

                                            // Scheduling starts at once and repeats every 16 ms,
                                            // about 62 runs per second; each call adds one more
                                            // task to the same timer, and scheduleAtFixedRate
                                            // throws IllegalStateException on a cancelled timer,
                                            // which is caught and logged.
                                            try {
                                                (holder.source as Timer?)?.scheduleAtFixedRate(ExposureCheckTask(0, holder, visxAdViewManager), 0L, 16L)
                                            } catch (ex: Exception) {
                                                VisxUtils.logWarning("Timer exception: " + ex.stackTrace)
                                            }
                                        } else {
                                            val failCode = "UnderstitialEffectFailed : VisxAdViewContainer and/or VisxAdView is null"
                                            VisxUtils.reportEvent(
                                                4,
                                                "ManualUnderstitialHandler",
                                                failCode,
                                                LogLevel.NOTICE,
                                                "updateView",
                                                visxAdViewManager
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            Log.e(
                                "VisxAdSDKManager",
                                "setUniversalAd() -> visxAdViewContainer is null"
                            )
                        }
                    }
                }
                "sticky" -> {
                    // The sticky controller is created on first use and kept on the manager for
                    // later calls.
                    if (visxAdViewManager.stickyController == null) {
                        visxAdViewManager.stickyController = StickyAdController(visxAdViewManager)
                    }
                    visxAdViewManager.stickyController?.let { controller ->
                        val stickyProperties = controller.adData
                        // stickyMode forces the bottom position; the conversion itself runs only
                        // for sticky or stickyMode ads that are not interstitial.
                        if (stickyProperties.stickyMode) {
                            controller.properties.position = "bottom"
                        }
                        if ((stickyProperties.stickyMode || stickyProperties.sticky) && !stickyProperties.interstitial) {
                            stickyProperties.actionTracker.stickyAdOpened(stickyProperties)
                            stickyProperties.cancelPendingRequest()
                            // The tracking call and request cancellation above run before this
                            // check, so they happen even when the container views are missing and
                            // the conversion fails.
                            if (controller.sdmManager != null && controller.containerView != null && controller.containerWrapper != null) {
                                stickyProperties.injectBrandMarkup("")
                                stickyProperties.notifyEvent("")
                                controller.applyStickyEffect()
                            } else {
                                controller.logFailure("Some or all parameters for initializing Inline to Sticky are null", "initInlineToSticky")
                            }
                        }
                    }
                }
                else -> {
                    // The viewport width and height, written last, are the values kept.
                    visxAdViewManager.widthPx = IntParser.parse(webViewWidth)
                    visxAdViewManager.heightPx = IntParser.parse(viewportHeight)
                    visxAdViewManager.widthPx = IntParser.parse(viewportWidth)
                    visxAdViewManager.heightPx = IntParser.parse(viewportHeight)
                    visxAdViewManager.postToUiThread(PlacementRunnable(visxAdViewManager, false, true))

                    // The vertical reset runs only when the event handler is active and a web view
                    // exists; otherwise a warning is logged and nothing moves.
                    if (!visxAdViewManager.eventHandler.active) {
                        Log.w(
                            "VISX_SDK --->",
                            "JavaScriptBridge is not active OR visxAdManager for mraid.resetAdPosition() is null"
                        )
                    } else {
                        val adView = visxAdViewManager.webView
                        if (adView != null) {
                            adView.setY(0.0f)
                        } else {
                            Log.w("VISX_SDK --->", "Reset Ad Position - visxAdView is NULL")
                        }
                    }
                }
            }

            // Size tracking uses the viewport size for every effect, whatever width the
            // understitial branch stored.
            val processedWidth = IntParser.parse(viewportWidth)
            val processedHeight = IntParser.parse(viewportHeight)

            // A size change notifies both trackers but leaves this.placementEffect as it was, and
            // an effect change alone only records the name. Example: from 0 by 0, a call with 320
            // by 50 and sticky notifies the trackers, an identical second call counts as an effect
            // change, and only a third gets the warning.
            if (processedWidth != lastWidth || processedHeight != lastHeight) {
                lastWidth = processedWidth
                lastHeight = processedHeight

                visxAdViewManager.actionTracker.onAdSizeChanged(
                    IntParser.parse(
                        viewportWidth
                    ), IntParser.parse(viewportHeight)
                )
                visxAdViewManager.trackerImpl.onAdSizeChanged(
                    IntParser.parse(
                        viewportWidth
                    ), IntParser.parse(viewportHeight)
                )
            } else if (placementEffect != this.placementEffect) {
                this.placementEffect = placementEffect
            } else {
                // Only a call repeating both the size and the recorded effect reaches this
                // warning; the success event below still fires.
                visxAdViewManager.webView?.fireWarning(
                    "Size and placement effect same as previous",
                    "mraid.visxSetPlacementEffect()"
                )
            }
            // Success is sent whenever the size check passed, even if a branch above reported a
            // failure.
            val resultView = visxAdViewManager.webView
            if (resultView != null) {
                val parameters = HashMap<String, String>()
                parameters["action"] = "visxSetPlacementEffect"
                resultView.fireEvent("success", parameters)
            }
        } else {
            // Reached when any of the four size strings fails the integer check; the web view, if
            // present, gets an error event for visxSetPlacementEffect.
            Log.e(
                "VisxBridgeHandler",
                "visxSetPlacementEffect Some or all of the parameters have null value"
            )
            val errorView = visxAdViewManager.webView
            if (errorView != null) {
                errorView.fireError(
                    "Some parameter data is null",
                    "visxSetPlacementEffect"
                )
            }
        }

    }

}
