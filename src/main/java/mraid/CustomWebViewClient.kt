/*
 * Runs an MRAID ad web view's lifecycle as its WebViewClient. It sends navigations and
 * landing-page resource loads to click handling and tracking, logs load and renderer failures, and
 * serves the bundled mraid.js from app assets instead of the network. When the page first finishes
 * loading, it pushes one combined MRAID environment script and marks the ad ready. It then
 * registers a system volume observer, looks for an anchor view for inline ads and starts an Open
 * Measurement session. Every callback reads the web view and ad view manager given at
 * construction, and the pageFinished flag keeps that setup to one run per client.
 */
package mraid

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ScrollView
import androidx.annotation.RequiresApi
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import anchor.findAnchorView
import clicks.handleClickUrl
import com.iab.omid.library.yoc.Omid
import com.iab.omid.library.yoc.adsession.AdSessionConfiguration
import com.iab.omid.library.yoc.adsession.AdSessionContext
import com.iab.omid.library.yoc.adsession.FriendlyObstructionPurpose
import com.iab.omid.library.yoc.adsession.Owner
import com.iab.omid.library.yoc.adsession.Partner
import com.iab.omid.library.yoc.adsession.a_2
import com.iab.omid.library.yoc.utils.g_2
import consent.ConsentSupport
import display.DisplayUtils
import layout.applyLayout
import logging.LogLevel
import app.brand.VisxAdViewManager
import navigation.handleUrl
import parsing.parseOrZero
import script.ScriptBuilder
import state.AdState
import threading.mainHandler
import visx.util.VisxUtils
import app.viewability.ObstructionLayoutListener
import volume.VolumeObserver
import java.io.InputStream
import java.util.UUID
import org.json.JSONObject

class CustomWebViewClient(adView: VisxAdViewManager) : WebViewClient() {
    /**
     * Copied from adView.webView once in init. If it was null then, onPageFinished returns at once
     * and no setup ever runs, and a later replacement of the manager's web view is not seen
     * through this field.
     */
    val webView: MraidWebView?
    val adView: VisxAdViewManager

    /**
     * Initially `false`. Once it is `true`, further calls of
     * [CustomWebViewClient.onPageFinished] are skipped, so that the page
     * setup runs only once even if onPageFinished is called multiple times.
     */
    var pageFinished = false

    init {
        this.adView = adView
        webView = adView.webView
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        // The legacy error callback only reports the description and code through logError; it
        // changes neither the page nor tracking.
        super.onReceivedError(view, errorCode, description, failingUrl)
        val errorCodeString: String = "Error: $description error code: $errorCode"
        logError(errorCodeString, "onReceivedError")
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError,
    ) {
        super.onReceivedError(view, request, error)
        // Reads code and description from the WebResourceError; the "Error M:" prefix tells this
        // path apart from the legacy one in reports.
        val errorCodeString: String = "Error M: ${error.description} error code: ${error.errorCode}"
        logError(errorCodeString, "onReceivedError")
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // The legacy overload takes a bare URL string and delegates, so both overloads share one
        // decision.
        return processUrlLoading(url)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // The request's Uri is turned into a string so both overloads feed processUrlLoading the
        // same way.
        val url: String = request.url.toString()
        return processUrlLoading(url)
    }

    /**
     * Reports at WARNING level under this class's tag with a "WebViewHasFailed" prefix. Both error
     * callbacks, renderer loss and asset interception failures go through it.
     */
    fun logError(errorCodeString: String, methodName: String) {
        VisxUtils.reportEvent(
            4,
            "CustomWebViewClient",
            "WebViewHasFailed : $errorCodeString",
            LogLevel.WARNING,
            methodName,
            adView,
        )
    }

    /**
     * An empty URL returns false, so the WebView loads it itself. Every other URL returns true, so
     * the WebView never navigates away from the ad. The result of handleUrl only decides whether
     * the click tracking below runs.
     */
    fun processUrlLoading(url: String): Boolean {
        if (url.isEmpty()) {
            VisxUtils.reportEvent(
                2,
                "CustomWebViewClient",
                "URL null or empty",
                LogLevel.DEBUG,
                "processUrlLoading()",
                adView,
            )
            return false
        }


        // Course of action if a URL should to be overridden by the SDK
        if (handleUrl(adView, url, false)) {
            // For interstitials the close is reported first, so both trackers see close, click,
            // left-application and landing-page in that order.
            if (adView.interstitial) {
                adView.actionTracker.onAdClosed()
                adView.trackerImpl.onAdClosed()
            }

            // Track click
            adView.actionTracker.onAdClicked()
            adView.trackerImpl.onAdClicked()

            // Track leaving the app
            adView.actionTracker.onAdLeftApplication()
            adView.trackerImpl.onAdLeftApplication()

            // Track landing page
            adView.actionTracker.onLandingPageOpened(true)
            adView.trackerImpl.onLandingPageOpened(true)
        }
        return true
    }

    override fun onLoadResource(view: WebView, url: String) {
        // Called for every subresource. Only URLs listed exactly in the event handler's
        // landingPageUrls lead to click handling; a null eventHandler or list skips it all.
        VisxUtils.logInfo("CustomWebViewClient onLoadResource: $url")
        super.onLoadResource(view, url)

        //tracking for landing page url
        val landingPageUrls = adView.eventHandler?.landingPageUrls
        if (landingPageUrls != null && landingPageUrls.contains(url)) {
            var modifiedUrl: String = url
            if (!modifiedUrl.startsWith("http://", false) && !modifiedUrl.startsWith(
                    "https://",
                    false
                )
            ) {
                modifiedUrl = "http://$modifiedUrl"
            }
            if (webView != null) {
                // Stops the ad's own web view loading, so the landing page opens through the click
                // handler instead.
                webView.stopLoading()
            }
            adView.actionTracker.onAdClicked()
            adView.trackerImpl.onAdClicked()
            // Unlike processUrlLoading, only trackerImpl gets a close event here, and
            // actionTracker gets only the click.
            adView.trackerImpl.onAdClosed()
            handleClickUrl(adView, modifiedUrl, false)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        // The flag is set before any work, so a repeated call returns here. A null webView also
        // ends the method before the flag is set.
        if (pageFinished || webView == null) {
            return
        }
        pageFinished = true
        super.onPageFinished(view, url)

        if (webView != null) {
            // Screen size in pixels. setAbsSize gets these raw pixel values, while the expand
            // properties get the dp conversions.
            val screenSize: Size = DisplayUtils.getScreenSize(adView.context)
            val expandWidth: Int = DisplayUtils.pxToDp(screenSize.width, adView.context)
            val expandHeight: Int = DisplayUtils.pxToDp(screenSize.height, adView.context)
            ScriptBuilder(false)
            val mraidWebView: MraidWebView? = adView.webView
            // Every setter below is added to this one builder and sent in a single evaluateJs
            // call, so the creative gets the whole environment at once.
            val initJSBuilder: StringBuilder = StringBuilder()

            // Set the MRAID environment
            initJSBuilder.append(
                if (mraidWebView != null) {
                    "window.MRAID_ENV = {version: '3.0', sdk: 'ACME SDK', sdkVersion: 'null', appId: 'com.acme.sdk', ifa: '${adView.getAdId()}', limitAdTracking: ${adView.limitAdTracking}};"
                } else null
            )
            // Set the initial state to loading
            initJSBuilder.append(if (mraidWebView != null) "mraid.setState('${AdState.LOADING}');" else null)
            // Absolute screen size in raw pixels, passed as quoted strings.
            initJSBuilder.append(
                if (mraidWebView != null) "non_mraid.setAbsSize('${screenSize.width}','${screenSize.height}');" else null
            )
            // Set density
            initJSBuilder.append(
                if (mraidWebView != null) {
                    val context: Context = adView.context
                    // Falls back to density 1.0 when the context is invalid, so the creative then
                    // treats dp and pixels as equal.
                    val density: Float = if (DisplayUtils.isContextValid(context)) {
                        context.resources.displayMetrics.density
                    } else {
                        DisplayUtils.logInvalidContext("getDensity")
                        1.0f
                    }
                    "mraid.setDensity('$density');"
                } else null
            )
            // Set default sticky ad properties
            initJSBuilder.append(
                if (mraidWebView != null) {
                    // Each value dereferences adViewRef again. If the reference, the sticky
                    // controller or its properties are absent, Kotlin interpolation sends the text
                    // null for that value.
                    val adViewRef = mraidWebView.adViewRef
                    val offsetX = adViewRef.get()?.stickyController?.properties?.offsetX
                    val offsetY = adViewRef.get()?.stickyController?.properties?.offsetY
                    val gravity = adViewRef.get()?.stickyController?.properties?.gravity
                    val stickyId: String? = adViewRef.get()?.stickyController?.properties?.stickyId
                    val stickyType: String? = adViewRef.get()?.stickyController?.properties?.stickyType
                    "mraid.setDefaultStickyProperties('$offsetX','$offsetY','$gravity','$stickyId','$stickyType');"
                } else null
            )
            // Init placement size
            initJSBuilder.append(
                if (mraidWebView != null) {
                    val currentWidth: String = adView.widthPx.toString()
                    val currentHeight: String = adView.heightPx.toString()
                    val modalWidth: String = adView.modalView?.width.toString()
                    val modalHeight: String = adView.modalView?.height.toString()
                    // Example: a 320×50 placement sends initPlacementDimensions(320, 50, 320, 50).
                    // If either parsed dimension is 1 or less, the modal view's size becomes the
                    // second pair, and a missing modalView makes both of those null.
                    if (currentHeight.parseOrZero() > 1 && currentWidth.parseOrZero() > 1) {
                        "mraid.initPlacementDimensions($currentWidth, $currentHeight, $currentWidth, $currentHeight);"
                    } else {
                        "mraid.initPlacementDimensions($currentWidth, $currentHeight, $modalWidth, $modalHeight);"
                    }
                } else null
            )
            // Add placement effect
            initJSBuilder.append(
                if (mraidWebView != null) {
                    val placementEffect: String = adView.placementEffect
                    // An empty placementEffect is sent as "none", so the script always gets a
                    // named effect.
                    val effect: String = if (placementEffect.isEmpty()) "none" else placementEffect
                    "mraid.initPlacementEffect('$effect');"
                } else null
            )
            // Set the placement type - either inline or interstitial
            initJSBuilder.append(
                if (mraidWebView != null) {
                    "internal.setPlacementType('${if (adView.interstitial) "interstitial" else "inline"}');"
                } else null
            )
            // Set current expand properties
            initJSBuilder.append(
                if (mraidWebView != null) "internal.setExpandProperties($expandWidth,$expandHeight, false);" else null
            )
            // Set the feature support data as one JSON string
            initJSBuilder.append(
                if (mraidWebView != null) {
                    // The feature map is serialised with JSONObject and inlined as an object
                    // literal, not a quoted string.
                    val supports = ConsentSupport.getFeatureSupport(adView.context)
                    "internal.setFeatureSupport(" + JSONObject(supports) + ");"
                } else null
            )
            initJSBuilder.append(if (mraidWebView != null) "mraid.setIsMediationAdView(false);" else null)
            // The universal-ad flag mirrors adView.canShow() at the moment the page finishes.
            initJSBuilder.append(if (mraidWebView != null) "mraid.setIsUniversalAd(${adView.canShow()});" else null)
            // Set current app orientation
            initJSBuilder.append(
                if (mraidWebView != null) {
                    // Any orientation other than landscape, including undefined, is reported as
                    // portrait.
                    val currentAppOrientation: String =
                        if (adView.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"
                    // Maps the system auto-rotate setting: a value of 1 sends '0', and anything
                    // else, including the default 0 when the setting is missing, sends '1'.
                    val allowOrientationChange: String =
                        if (Settings.System.getInt(
                                adView.context.contentResolver,
                                Settings.System.ACCELEROMETER_ROTATION,
                                0
                            ) == 1
                        ) "0" else "1"
                    "mraid.setCurrentAppOrientation('$currentAppOrientation', '$allowOrientationChange');"
                } else null
            )
            // Check for onScroll event listener on anchor view
            initJSBuilder.append(
                if (mraidWebView != null) {
                    // Reads the anchor as it is before this method's own auto-detection further
                    // down, so an anchor found there is not reflected. Only ScrollView,
                    // NestedScrollView and RecyclerView anchors report true.
                    val anchorView = adView.anchorView
                    "mraid.setCanUseOnScrollEvent(" +
                        (anchorView is ScrollView || anchorView is NestedScrollView || anchorView is RecyclerView) +
                        ");"
                } else null
            )
            val mraidJS: String = initJSBuilder.toString()

            // execute mraidJS logic on mraidWebView
            webView.evaluateJs(mraidJS)
        }
        // Send a ready event to the webview
        if (webView != null) {
            // The state change and the ready event are issued after the setup script, so by the
            // time ready fires the environment values are already set.
            webView.setState(AdState.DEFAULT)
            webView.evaluateJs("mraid.fireEvent('ready');")
        }
        if (webView != null) {
            webView.absoluteScreenSize
        }
        // The host-side state becomes DEFAULT before the tracker is told that loading finished.
        adView.adState = AdState.DEFAULT
        // Notify the interested party regarding the readiness of the web view
        adView.trackerImpl.onAdLoadingFinished(adView, "HTML Ad loaded in the VisxAdViewContainer.")


        // Layout is applied before the web view is made visible.
        applyLayout(adView)
        webView.visibility = View.VISIBLE

        // Locked on the manager, so the destroyed check and the observer registration happen
        // together; a destroyed ad gets no observer.
        synchronized(adView)
        {
            if (!adView.isDestroyed) {
                val ctx: Context = adView.context
                // A non-null volumeObserver means one is already registered, which keeps
                // registration to once per ad view.
                if (adView.volumeObserver == null) {
                    val callback = Runnable { setDeviceVolumeInHtml(adView) }

                    // The shared mainHandler is created lazily on the main looper, so volume
                    // callbacks run on the main thread.
                    if (mainHandler == null) {
                        mainHandler = Handler(Looper.getMainLooper())
                    }
                    (ctx as Activity).volumeControlStream = AudioManager.STREAM_MUSIC
                    val volumeObserver: VolumeObserver =
                        VolumeObserver(mainHandler, callback)
                    // Watches every Settings.System entry, descendants included; each change runs
                    // the callback that pushes the device volume into the HTML.
                    ctx.applicationContext.contentResolver.registerContentObserver(
                        Settings.System.CONTENT_URI,
                        true,
                        volumeObserver
                    )
                    adView.volumeObserver = volumeObserver
                    // Triggered once by hand, so the page gets the current volume without waiting
                    // for a settings change.
                    volumeObserver.onChange(true)
                }
            }
        }

        // Only inline ads without an anchor try auto-detection; interstitials never do.
        if (adView.anchorView == null && !adView.interstitial) {
            if (findAnchorView(adView.adView) != null) {
                val newAdView: ViewGroup = adView.adView.parent as ViewGroup
                adView.setAnchorView(findAnchorView(newAdView))
            } else {
                // With no anchor found, the understitial effect has nothing to attach to, and only
                // this warning records it.
                VisxUtils.reportEvent(
                    4,
                    "VisxAdSDKManager",
                    "AnchorViewNotFound : Understitial effect cannot be applied. There is no AnchorView in the view hierarchy as a parent view",
                    LogLevel.WARNING,
                    "autoDetectAnchorView",
                    adView,
                )
            }
        }

        if (webView != null) {
            // The default position is the anchor's rect from DisplayUtils, and the anchor may
            // still be null here.
            webView.setDefaultPosition(
                DisplayUtils.getViewRect(
                    adView.context,
                    adView.anchorView
                )
            )
        }

        // Measurement starts last. If it throws, the setup above stays done, but the exception
        // leaves onPageFinished and the debug event below is not reported.
        initiateSDKSession()

        VisxUtils.reportEvent(
            2,
            "CustomWebViewClient",
            "WebViewDidFinishLoading",
            LogLevel.DEBUG,
            "onPageFinished",
            adView,
        )
        return
    }




    @RequiresApi(Build.VERSION_CODES.O)
    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        // Loss of this client's own web view's renderer clears the ad container and returns true,
        // so the app keeps running. Any other web view returns false, which under the WebView
        // contract lets the system end the app; that case is reported at ERROR with the ad unit
        // and ad id.
        if (webView == view) {
            adView.adContainer?.removeAllViews()
            val errorCodeString: String =
                "Web content rendering process killed: WebView removed from view hierarchy: ${view.hashCode()} detail: ${detail}"
            logError(errorCodeString, "onRenderProcessGone")

            VisxUtils.reportEvent(
                2,
                "CustomWebViewClient",
                "AdRenderingFailedWithException : $errorCodeString",
                LogLevel.WARNING,
                "onRenderProcessGone",
                adView,
            )
            return true
        } else {
            val errorCodeString: String =
                "Web content rendering process killed: WebView caused app crash${view.hashCode()} detail: ${detail}"
            VisxUtils.reportEvent(
                5,
                "CustomWebViewClient",
                "AdViewCrashed : $errorCodeString AdUnitID: ${adView.adUnitId} AdvertiserID: ${adView.getAdId()}",
                LogLevel.ERROR,
                "onRenderProcessGone",
                adView,
            )
            VisxUtils.reportEvent(
                3,
                "CustomWebViewClient",
                "WebViewHasFailed : ${errorCodeString}",
                LogLevel.WARNING,
                "onRenderProcessGone",
                adView,
            )
            return false
        }
    }

    /**
     * Activates Open Measurement, builds a configuration and a partner, then creates and registers
     * a session on the web view and stores it as adView.omAdSession. Friendly obstructions are
     * attached afterwards through layout listeners.
     */
    private fun initiateSDKSession() {
        val applicationContext = adView.context.applicationContext
        Omid.activate(applicationContext)
        if (!Omid.isActive()) {
            VisxUtils.reportEvent(
                4,
                "OMSDKUtil",
                "OMContextFailed : Open Measurement SDK failed to activate",
                LogLevel.INFO,
                "ensureOmidActivated",
                adView,
            )
        } else {
            VisxUtils.reportEvent(
                2,
                "OMSDKUtil",
                "OMInitialized",
                LogLevel.DEBUG,
                "ensureOmidActivated",
                adView,
            )
        }
        // A failed configuration is reported, then rethrown wrapped in a new
        // IllegalArgumentException, which propagates out of onPageFinished.
        val configuration: AdSessionConfiguration = try {
            AdSessionConfiguration(Owner.NONE)
        } catch (e: IllegalArgumentException) {
            VisxUtils.reportEvent(
                4,
                "OMSDKUtil",
                "OMConfigurationFailed: OMSDK Error: Supplied impression owner is null: " + Log.getStackTraceString(e),
                LogLevel.NOTICE,
                "getHtmlAdSession",
                adView,
            )
            throw IllegalArgumentException("OMSDK Error: Supplied impression owner is null", e)
        }
        // Any IllegalArgumentException here is reported and rethrown wrapped, with the same
        // message.
        val partner: Partner = try {
            if (TextUtils.isEmpty("Acme")) {
                throw IllegalArgumentException("Name is null or empty")
            }
            if (TextUtils.isEmpty("null")) {
                throw IllegalArgumentException("Version is null or empty")
            }
            Partner()
        } catch (e: IllegalArgumentException) {
            VisxUtils.reportEvent(
                4,
                "OMSDKUtil",
                "OMPartnerUnknown: OMSDK Error: Partner name and/or version name not found: " + Log.getStackTraceString(e),
                LogLevel.INFO,
                "getHtmlAdSession",
                adView,
            )
            throw IllegalArgumentException("OMSDK Error: Partner name and/or version name not found", e)
        }
        val mraidWebView = adView.webView
        g_2.a(mraidWebView, "WebView is null")
        val adSessionContext = AdSessionContext(partner, mraidWebView)
        // If activation at the start did not succeed, this throws after the failure was already
        // reported, so no session is created or stored.
        if (!Omid.isActive()) {
            throw IllegalStateException("Method called before OM SDK activation")
        }
        // Each session gets a fresh random UUID string.
        val adSession = a_2(configuration, adSessionContext, UUID.randomUUID().toString())
        adSession.registerAdView(adView.webView)
        // Stored before the obstruction loop, which reads it back from adView.omAdSession.
        adView.omAdSession = adSession
        // Register the close button as a friendly obstruction
        adView.closeButton?.let { btn ->
            val purpose = FriendlyObstructionPurpose.CLOSE_AD
            val reason = "Close button"
            // The close button is registered with purpose CLOSE_AD through a global layout
            // listener rather than at once; a null viewTreeObserver skips it.
            btn.viewTreeObserver?.addOnGlobalLayoutListener(
                ObstructionLayoutListener(btn, adSession, purpose, reason)
            )
        }

        adView.omAdSession?.c()

        // Register the remaining friendly obstruction views
        val friendlyObstructionViews =
            adView.friendlyObstructionViews

        val session = adView.omAdSession

        // Each entry's value pairs a view with a reason, and every one gets purpose OTHER. Null
        // views or observers are skipped, while a null reason throws NullPointerException from the
        // !! and stops the loop.
        for (entry in friendlyObstructionViews.entries) {
            val pair = entry.value

            val v = pair.first as View?

            val reason = pair.second!!
            val purpose: FriendlyObstructionPurpose = FriendlyObstructionPurpose.OTHER

            if (v != null) {
                val vto = v.viewTreeObserver
                if (vto != null) {
                    vto.addOnGlobalLayoutListener(
                        ObstructionLayoutListener(v, session, purpose, reason)
                    )
                }
            }
        }
        // Reported only when every step above finished without throwing.
        VisxUtils.reportEvent(
            2,
            "VisxAdSDKManager",
            "OMSessionStarted",
            LogLevel.DEBUG,
            "startOMSDKSession",
            adView,
        )
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        if (request.url != null) {
            val sdkJsUrl: String = request.url.toString()
            // Only URLs that start with the SDK's own host prefix and contain "mraid.js" anywhere
            // are served from the bundled asset.
            if (sdkJsUrl.startsWith("https://mobile-sdk-android.acme.example", false)
                && sdkJsUrl.contains("mraid.js", false)
            ) {
                try {
                    val context = adView.context
                    val resources = context.resources
                    var `is`: InputStream? = null
                    // When resources or assets are missing, the response carries a null stream.
                    if (resources != null && resources.assets != null) {
                        `is` = resources.assets.open("visx/mraid.js")
                    }

                    return WebResourceResponse("application/javascript", "utf-8", `is`)
                } catch (e: Exception) {
                    // If opening the asset throws, the error is logged and control falls through
                    // to the default handling, so the WebView fetches the URL normally.
                    logError(
                        "Resource loading for request: " + request.url + " failed with message: " + Log.getStackTraceString(
                            e
                        ), "shouldInterceptRequest"
                    )
                }
            } else if (sdkJsUrl == "https://mobile-sdk-android.acme.example/favicon.ico") {
                // Only this exact favicon URL gets an empty 204 response, so the WebView does not
                // fetch it.
                return WebResourceResponse(null, null, 204, "No Content", null, null)
            }
        }

        // Every other request, including one with a null url, gets the default handling.
        return super.shouldInterceptRequest(view, request)
    }
}
