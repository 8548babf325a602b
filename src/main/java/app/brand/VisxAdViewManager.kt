/*
 * Builds, loads and tears down one ad placement. sendAdRequest turns collected attributes and
 * publisher parameters into a query string and hands it to AdRequest. loadAd then puts the stored
 * creative, with the OM SDK script injected, into an MRAID web view inside the modal view, sizes
 * it and shows the containers. setEffect turns requested placement effects into flags that loadAd
 * and the trackers read, and show() launches a separate activity for interstitials. The
 * interstitial and visible flags decide which paths run. context must be an Activity before most
 * calls, and destroy releases the handlers, observers, session and anchor listeners.
 */
package app.brand

import ads.AdType
import ads.RenderType
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.GridView
import android.widget.ListView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.y_2
import visx.bridge.JavaScriptBridge
import app.dispatch6.TaggedHolder
import closebutton.AdConstants
import com.iab.omid.library.yoc.ScriptInjector
import com.tappx.ad.m8
import com.zendelia.visx.sdk.VisxAdManager
import com.zendelia.visx.sdk.adview.modal.VisxInterstitialActivity
import com.zendelia.visx.sdk.adview.tracker.ActionTracker
import app.browser.Dispatcher
import display.DelayEvent
import display.DisplayUtils
import app.render2.JsonEnvironment
import events.AdEventListener
import http.AdRequest
import icons.CloseIconCache
import layout.LayoutUtils
import consent.AdLifecycle
import logging.LogLevel
import media.MediaHelper
import app.container.AdBrandingView
import app.container.AdContainerView
import ads.response.NetworkResponseHandler
import org.json.JSONObject
import crashlytics.store.EventWriter
import state.AdState
import app.quanorel.ad.StickyAdController
import app.quanorel.ad.StickyOffsetTracker
import app.quanorel.ad.UnderstitialHandler
import app.dispatch4.DispatchTask
import viewlisteners.ClickDispatcher
import viewlisteners.TouchDispatcher
import ad.tracking.InternalActionTracker
import app.core3.UiUtils
import visx.util.VisxUtils
import viewability.ExpandListener
import constants.Checks
import volume.VolumeObserver
import mraid.CustomWebViewClient
import mraid.MraidWebView
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Timer
import kotlin.math.ceil

/**
 * Ad manager that creates the ad container and does the ad request
 */
class VisxAdViewManager : VisxAdManager(), AdEventListener {
    /**
     * Get the Brand AdView to be added into the publisher's layout
     *
     * @return the View to be added
     */
    override val adView: View
        get() = if (adContainer != null) adContainer!! else View(context)

    /**
     * Pauses a video playing inside the creative
     */
    override fun pauseVideo() {
        // querySelector picks only the first video. A paused video is told to play and then paused
        // in the same script, and a playing one is just paused. A page with no video is left
        // unchanged.
        webView?.evaluateJs("var vid = document.querySelector('video');" +
                "if(vid) {" +
                "if(vid.paused) {vid.play();} vid.pause();" +
                "}")
    }

    /**
     * ad size in dips and the parts of the aspect ratio used to fit it
     */
    var widthPx: Int = 0
    /**
     * loadAd caps this height from widthPx, scaleFactor and ratio whenever it is larger than the
     * width.
     */
    var heightPx: Int = 0
    /**
     * loadAd divides the width by this value and multiplies by ratio. For example, a width of 320
     * with scaleFactor 16 and ratio 9 gives a height of 180.
     */
    var scaleFactor: Int = 0
    /**
     * The multiplier in loadAd's height cap, paired with scaleFactor.
     */
    var ratio: Int = 0

    /**
     * flag that tells whether the ad may be shown inline
     */
    var visible: Boolean = true

    var clickable: Boolean = false

    /** ================ Sticky Anchor  ================ */
    var anchorView: View? = null
        /**
         * Only setAnchorView writes this. It may store an automatically found anchor instead of
         * the view it was passed.
         */
        private set
    var ready = false
    /**
     * Stays null until initWebView or loadAd creates it. Callers use safe calls, so JS and layout
     * steps do nothing before that.
     */
    var webView: MraidWebView? = null

    /**
     * Must be set before nearly every method runs. getActivity casts it to Activity, so any other
     * Context makes the UI-thread helpers throw.
     */
    lateinit var context: Context

    /**
     * show() uses it as the key in activeAds and as the intent extra, and sendAdRequest sends it
     * as "auid".
     */
    var adUnitId: String = ""

    /**
     * setAdvertiserId, setEffect and loadAd write values into this environment.
     */
    val attributes = JsonEnvironment()

    /**
     * should be created only once per ad and reused for any further resizing requests
     * */
    var modalView: AdContainerView? = null

    /**
     * should be created only once per ad and reused for any further resizing requests
     * */
    var adContainer: AdBrandingView? = null
    /**
     * Set by loadAd in pixels, converted from widthPx and heightPx.
     */
    var adSize: Size = Size(0, 0)
    lateinit var actionTracker: ActionTracker
    /**
     * sendAdRequest drops any entry whose key or value is null or empty.
     */
    var requestParams: HashMap<String?, String?> = HashMap<String?, String?>()

    /**
     * type of display, either Interstitial or inline
     */
    var adType: AdType = AdType.INLINE

    /**
     * location on screen when the ad is being updated
     */
    val location = IntArray(2)

    /**
     * Fixed for every instance; nothing in this class reassigns it.
     */
    val renderType = RenderType.ANDROID_VIEW

    @Volatile
    var loadState: Int = 1
    /**
     * loadAd replaces this with the markup that carries the injected script.
     */
    var creativeHtml: String = ""

    @JvmField
    var advertiserId: String = ""

    /**
     * adId falls back to this only when both advertiserId and secondaryId are empty.
     */
    var fallbackId: String = ""

    /**
     * adId uses this when advertiserId is empty and this is not.
     */
    var secondaryId: String = ""

    /**
     * initWebView replaces this. It also holds the pending takeover, the orientation properties
     * and the pending command used elsewhere in this class.
     */
    var eventHandler: JavaScriptBridge = JavaScriptBridge(this)

    /**
     * updateCloseButton creates this once and reuses it afterward, and never creates it once
     * destroyed is set.
     */
    private var closeButton: AdConstants? = null
    var adState = AdState.LOADING

    /**
     * Bound to the main looper. It carries timeoutTask, which destroy clears.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * host points back at this manager, and loadAd casts host back to VisxAdViewManager to reach
     * actionTracker.
     */
    val trackerImpl: InternalActionTracker = InternalActionTracker().apply {
        host = this@VisxAdViewManager
        tag = ""
    }

    /**
     * resetForRefresh removes the previous task before posting a new one, so this field refers to
     * the latest posting. destroy removes it and sets it to null.
     */
    @Volatile
    var timeoutTask: y_2? = null
    /**
     * initWebView creates this lazily or empties its queue. destroy empties it and sets it to
     * null.
     */
    var handler: Handler? = null

    /*
     * Keeps track of the visibility changes of the AdView
     * */
    var viewabilityTracker: ExpandListener? = null

    /** While set, a modal interstitial is not started */
    var mediaHelper: MediaHelper? = null
    /**
     * destroy unregisters this from the application content resolver while holding the lock on
     * this manager.
     */
    var volumeObserver: VolumeObserver? = null
    /**
     * Created at the end of initWebView, then released and set to null in destroy.
     */
    var dispatcher: Dispatcher? = null
    /**
     * destroy sets this first, so a later updateCloseButton will not build a new close button.
     */
    var destroyed = false

    /** Save state  */
    var actualEffect: String = ""

    /**
     * resetForRefresh and destroy cancel its timer, and destroy also drops the holder.
     */
    var refreshHolder: StickyOffsetTracker? = null

    /** Effects  */
    var understitialEnabled = false
    var understitialMode = false
    /**
     * setEffect sets this for "inlineToSticky" and "zoomToSticky" style effects. loadAd then
     * builds a StickyAdController.
     */
    var sticky = false
    /**
     * setEffect sets this for "sticky", and initWebView clears it.
     */
    var stickyMode = false

    /** Set when the ad could not be loaded; the interstitial is then not shown */
    var interstitialLoaded = false

    /**
     * StickyAdController that manages the floating sticky-anchor ad presentation.
     */
    var stickyAdController: StickyAdController? = null

    /**
     * destroy calls b() and then a() on this session, then drops it.
     */
    private var omAdSession: com.iab.omid.library.yoc.adsession.a_2? = null

    /**
     * The first resetForRefresh only clears this. Later calls on a visible ad do the full inline
     * reset.
     */
    var firstLoad = true
    var widthPercent: Int = 0
    var heightPercent: Int = 0
    /**
     * Passed to the interstitial activity as the "color_key" extra.
     */
    val colorKey = -1

    /** Environment attributes  */
    var autoRefresh: Boolean = false
    /**
     * show() sets this. While it is true, canShow is false and notifyEvent and injectBrandMarkup
     * do nothing.
     */
    var interstitial: Boolean = false
    var fullscreen: Boolean = false
    /**
     * destroy empties this map.
     */
    val viewStates: HashMap<String?, Any?> = HashMap<String?, Any?>()

    var hiddenPlaceholder = false
    val initialPosition = -1

    /**
     * The cast is unchecked, so a context that is not an Activity throws ClassCastException here.
     */
    fun getActivity(): Activity {
        return context as Activity
    }

    /**
     * get AdUnitID applied for this AdModel

     * @return the AdUnitID
     */
    val adId: String
        get() {
            // Picks the first non-empty value among advertiserId, secondaryId and fallbackId. For
            // example, with "" and "s1" the result is "s1".
            if (advertiserId.isNotEmpty()) {
                return advertiserId
            }
            return if (secondaryId.isNotEmpty()) secondaryId else fallbackId
        }

    fun postToUiThread(runnable: Runnable) {
        // runOnUiThread runs the task at once when called on the UI thread. From any other thread
        // it posts the task.
        getActivity().runOnUiThread(runnable)
    }

    fun canShow(): Boolean {
        // True only for an inline ad that is visible.
        return !interstitial && visible
    }

    fun closeModal() {
        // Nothing happens unless the modal view has a callback, so closing twice is harmless once
        // that callback is gone.
        if (modalView?.modalViewCallback != null) {
            // Interstitials report the close to both trackers before the general close event and
            // the callback.
            if (interstitial) {
                this.actionTracker.onInterstitialClosed()

                this.trackerImpl.onInterstitialClosed()
            }
            actionTracker.onAdClosed()
            modalView?.modalViewCallback?.onClosed()
        }
    }

    /*
     * Notify UI that an event has occurred
     * */
    fun notifyEvent(event: String?) {
        // Events are dropped without notice while the ad is hidden or interstitial, and a null
        // event is also ignored.
        if (!visible || interstitial) return
        if (event != null) {
            // Passes 0 as the third argument, while injectBrandMarkup passes 1 with the same task
            // type.
            this.postToUiThread(MarkupCallbackTask(this, event, 0))
        }
    }

    /**
     * receive markup data and insert it into the content webview for proper rendering
     *
     * @param brandMarkupHTML the serialized json data
     */
    fun injectBrandMarkup(brandMarkupHTML: String) {
        if (!visible || interstitial) return
        this.postToUiThread(MarkupCallbackTask(this, brandMarkupHTML, 1))
    }

    fun setAdvertiserId(advertiserId: String?) {
        // A null id is stored as an empty string, so adId then falls through to the other ids.
        this.advertiserId = advertiserId ?: ""

        // The stored, never-null value goes into the environment under "id".
        attributes.putEnvironmentValue(
            6,
            "id",
            this.advertiserId
        )
    }

    /*
     * Dismisses a pending branded takeover on the UI thread
     * */
    fun cancelPendingRequest() {
        val content = eventHandler.brandedTakeover
        if (content != null) {
            // The dismissal runs on the activity of the manager that owns the takeover.
            content.adManager.getActivity().runOnUiThread(DispatchTask(content, 6))
            // Cleared right after posting, so a second call finds nothing to dismiss.
            eventHandler.brandedTakeover = null
        }
    }

    /**
     * maps the requested placement effect to the effect that is actually applied

     * @param effect the requested placement effect
     */
    fun setEffect(effect: String) {
        // Maps each requested effect to one of three applied names. For example, "zoomToSticky"
        // sets both sticky and understitialEnabled and applies "understitial-mini". Flags are only
        // ever set here, so a later "none" leaves earlier flags in place.
        actualEffect = when (effect) {
            "inlineToSticky" -> {
                sticky = true
                "none"
            }

            "sticky" -> {
                stickyMode = true
                "sticky"
            }

            "zoom", "understitial", "understitial-mini", "understitialMini" -> {
                understitialEnabled = true
                "understitial-mini"
            }

            "zoomToSticky", "understitialMiniToSticky" -> {
                sticky = true
                understitialEnabled = true
                "understitial-mini"
            }

            "fullscreen-overlay", "fullscreenOverlay" ->
                if (fullscreen || interstitial) "fullscreen-overlay" else "none"

            else -> "none"
        }
        // The environment and the tracker receive the applied name even when it is "none".
        attributes.putEnvironmentValue(
            5,
            "actualEffect",
            actualEffect
        )
        trackerImpl.onEffectChange(actualEffect)
        // The creative is told through mraid.initPlacementEffect only when a modal view exists.
        if (modalView != null) {
            webView?.evaluateJs(
                "mraid.initPlacementEffect('${if (actualEffect.isNotEmpty()) actualEffect
                    else "none"}');"
            )

        }
    }

    /*
     * Creates the close button if needed, attaches it to the modal view and positions it over the WebView
     * */
    fun updateCloseButton() {
        // Created lazily and wired to the close click dispatcher.
        if (closeButton == null && !destroyed) {
            closeButton = AdConstants(context)
            closeButton!!.setOnClickListener(ClickDispatcher(this, 15))
        }
        // The parent check means repeated calls attach the button only once.
        if (closeButton?.parent == null) {
            modalView?.showView(closeButton)
        }
        AdLifecycle.setInterstitial(this, interstitial)
        val button = closeButton
        val view = webView
        // The position is computed from the web view's id and the screen density. Without both
        // views an error is logged and the position is left unset.
        if (button != null && view != null) {
            val id = view.id
            val density = getDensity()
            button.viewId = id
            button.density = density
            button.updatePosition()
        } else {
            VisxUtils.logEvent(
                5,
                "CloseHandler",
                "CloseButtonFailed : " +
                        "CloseEventRegion and/or VisxAdView is null. Close button position not set",
                LogLevel.ERROR,
                "setCloseButtonPosition",
                this
            )
        }
        // Interstitials are also marked as an overlay, the same call show() makes.
        if (interstitial) {
            AdLifecycle.setOverlay(this, true)
        }
    }

    /*
     * For auto refreshing ads: resets the inline state and schedules the next load
     * */
    fun resetForRefresh() {
        // Does nothing unless autoRefresh is set.
        if (autoRefresh) {
            // The full reset runs only for a visible ad after its first load. Otherwise only
            // firstLoad is cleared.
            if (visible && !firstLoad) {
                setEffect("none")
                //reset of viewport measurements
                val bodySize = DisplayUtils.getViewRect(context, anchorView).width()
                // The width goes back to the anchor's current width, converted to dips.
                widthPx = DisplayUtils.pixelsToDips(bodySize, context)

                Checks.unregister(this)
                (refreshHolder?.timer as Timer?)?.cancel()

                //initial state for repositioning actions
                webView?.y = 0f
            } else {
                firstLoad = false
            }

            // Both the what=0 messages and the old task are removed before posting, so no earlier
            // timeout task stays queued.
            mainHandler.removeMessages(0)
            timeoutTask?.let {
                mainHandler.removeCallbacks(it)
            }
            // This type and its 24 argument are used only here and in this method's cleanup.
            timeoutTask = y_2(this, 24)
            mainHandler.post(timeoutTask!!)

            loadState = 1
            // Returns the viewability tracker fields to their starting values so the next check
            // runs as an initial one.
            viewabilityTracker?.apply {
                lastState = "none"
                initialCheck = true
                lastPercentage = -999
                interstitialMode = false
            }
        }
    }

    fun getDensity(): Float {
        return context.resources.displayMetrics.density
    }


    override fun show() {
        // A set interstitialLoaded means loading failed. The failure is reported with code 202 and
        // nothing is shown.
        if (interstitialLoaded) {
            val error = "Interstitial with " + adUnitId + " failed to load, modal view will not be displayed"
            VisxUtils.logWarning(error)
            this.actionTracker.onAdLoadingFailed(this, error, 202, true)
            return
        }
        // A media helper blocks the interstitial without any callback.
        if (mediaHelper != null) {
            return
        }
        // The activeAds entry and the intent's ad_unit_id_key extra carry the same adUnitId.
        activeAds[adUnitId] = this.modalView
        interstitial = true
        adType = AdType.INTERSTITIAL
        // The close button is prepared before the activity is launched.
        updateCloseButton()

        AdLifecycle.setOverlay(this, true)

        val intent: Intent = Intent(context, VisxInterstitialActivity::class.java).apply {
            putExtra("ad_unit_id_key", adUnitId)
            putExtra("color_key", colorKey)
            // NEW_TASK is set so the start does not depend on the caller being an activity stack
            // entry, and NO_ANIMATION skips the transition.
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }

        try {
            // If the context is not an Activity, this cast throws and lands in the catch below, so
            // the failure is only logged.
            if ((this.context as Activity).isFinishing) {
                VisxUtils.logEvent(
                    1,
                    "VisxInterstitialActivity",
                    "InterstitialInterrupted : VIS.X: Interstitial started to be loaded, but it was interrupted to finish properly.",
                    LogLevel.NOTICE,
                    "start",
                    this
                )
                // A finishing host activity is reported as a loading failure with code 503, and no
                // activity starts.
                this.actionTracker.onAdLoadingFailed(
                    this,
                    "VIS.X: Interstitial started to be loaded, but was was interrupted to finish properly.",
                    503,
                    true
                )
                return
            }
            context.startActivity(intent)
        } catch (handleException: Exception) {
            // Any launch exception is logged with its stack trace, and no failure callback runs.
            val stackTrace = Log.getStackTraceString(handleException)
            VisxUtils.logEvent(
                5,
                "VisxInterstitialActivity",
                "InterstitialFailed : $stackTrace",
                LogLevel.ERROR,
                "start",
                this
            )
        }
    }

    /**
     * Releases observers, handlers, the OM session and the listeners held by this ad
     */
    override fun destroy() {
        // Set before any cleanup, so updateCloseButton called during teardown creates nothing.
        destroyed = true
        // Uses the same monitor as the @Synchronized sendAdRequest.
        synchronized(this) {
            val observer = volumeObserver
            if (observer != null) {
                try {
                    context.applicationContext.contentResolver.unregisterContentObserver(observer)
                } catch (e: Exception) {
                    Log.v("MediaVolumeHelper", e.message.toString())
                }
                // CloseIconCache.handler is reached through the type, so it is shared. It is
                // cleared only when a volume observer was registered.
                val iconHandler = CloseIconCache.handler
                if (iconHandler != null) {
                    iconHandler.removeCallbacksAndMessages(null)
                    CloseIconCache.handler = null
                }
                volumeObserver = null
            }
        }
        if (timeoutTask != null) {
            mainHandler.removeCallbacks(timeoutTask!!)
            mainHandler.removeMessages(0)
            // removeCallbacksAndMessages(null) also drops anything else queued on mainHandler.
            mainHandler.removeCallbacksAndMessages(null)
            timeoutTask = null
        }
        val currentHandler = handler
        if (currentHandler != null) {
            currentHandler.removeCallbacksAndMessages(null)
            handler = null
        }
        val session = omAdSession
        if (session != null) {
            session.b()
            omAdSession?.a()
            omAdSession = null
            VisxUtils.logEvent(2, "VisxAdSDKManager", "OMSessionStopped", LogLevel.DEBUG, "stopOMSDKSession", this)
        }
        val currentDispatcher = dispatcher
        if (currentDispatcher != null) {
            currentDispatcher.release()
            dispatcher = null
        }
        if (mediaHelper != null) {
            mediaHelper = null
        }
        // Runs on the UI thread through getActivity, so context must still be an Activity here.
        postToUiThread(DelayEvent(this, 2))
        viewStates.clear()
        VisxUtils.logEvent(2, "VisxAdSDKManager", "WebViewDidDeinit", LogLevel.DEBUG, "logDeinit", this)
        VisxUtils.logEvent(
            2,
            "VisxAdSDKManager",
            "AdViewDeinit AdUnitID: $adUnitId AdvertiserID: $advertiserId",
            LogLevel.DEBUG,
            "logDeinit",
            this
        )
        val orientation = eventHandler.orientationProperties
        // Orientation state goes back to "no request" values so a later ad does not inherit it.
        orientation.requestedOrientation = -1
        orientation.currentOrientation = -1
        orientation.forceOrientation = "none"
        val holder = refreshHolder
        if (holder != null) {
            (holder.timer as Timer?)?.cancel()
            refreshHolder = null
        }
        // These caches are reached through UnderstitialHandler itself, so clearing them affects
        // every ad that uses them.
        UnderstitialHandler.positionCache.clear()
        UnderstitialHandler.offsetCache.clear()
        UnderstitialHandler.sizeCache.clear()
        UnderstitialHandler.stateCache.clear()
        Checks.unregister(this)
        // Removed before the anchor is cleared below.
        val controller = stickyAdController
        // The listener is looked up through the controller's manager and removed from the anchor's
        // view tree observer.
        if (controller != null && controller.scrollListener != null) {
            controller.adManager.anchorView?.viewTreeObserver
                ?.removeOnScrollChangedListener(controller.scrollListener)
        }
        val anchor = anchorView
        if (anchor != null) {
            if (anchor is RecyclerView) {
                // clearOnScrollListeners removes every scroll listener on the RecyclerView,
                // including ones this class did not add.
                anchor.clearOnScrollListeners()
            }
            // Null takes the direct branch in setAnchorView, so the stored anchor becomes null.
            setAnchorView(null)
        }
    }

    /*
     * Initialize the WebView and attach it to the ad container
     * */
    fun initWebView() {
        // Each rebuild starts without sticky mode.
        stickyMode = false

        // An existing handler is kept, but its pending work is dropped.
        if (handler == null) handler = Handler(Looper.getMainLooper())
        else handler!!.removeCallbacksAndMessages(null)

        // The old bridge is switched off and any pending takeover is dismissed before the bridge
        // is replaced.
        eventHandler.active = false
        cancelPendingRequest()

        eventHandler = JavaScriptBridge(this)
        // Each call builds a new web view bound to the new bridge.
        webView = MraidWebView(context, eventHandler, this)

        adContainer?.let {
            val webview1 = it.getChildAt(0)
            // Views tagged 10001 at index 0 and 10002 at index 1 are removed so an earlier web
            // view is not left in the container.
            if (webview1 != null && webview1.id == 10001) it.removeViewAt(0)

            val webview2 = it.getChildAt(1)
            if (webview2 != null && webview2.id == 10002) it.removeViewAt(1)

            val webview3 = it.getChildAt(it.childCount)
            if (webview3 != null && webview3.id == 10002) it.removeViewAt(it.childCount)
        }

        // Remote debugging of web contents is enabled only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(
            (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        webView?.setWebViewClient(CustomWebViewClient(this))
        webView?.setWebChromeClient(m8(2))
        // Lets creative media play without a user gesture.
        webView?.settings?.setMediaPlaybackRequiresUserGesture(false)
        modalView?.setCallback(TaggedHolder(this, 23))

        //Re render sticky ad and recalculate size
        if (visible || !interstitial) {
            val calculatedSize =
                DisplayUtils.getActualSize(this)
            widthPx = DisplayUtils.pixelsToDips(calculatedSize.width, context)
            heightPx = DisplayUtils.pixelsToDips(calculatedSize.height, context)
        }

        postToUiThread(DelayEvent(this, 3))

        // The new web view goes into the modal view before the refresh reset, so that reset's y =
        // 0 applies to it.
        modalView?.showView(webView)
        VisxUtils.logEvent(
            2,
            "VisxAdSDKManager",
            "AdViewAdded AdUnitID: $adUnitId AdvertiserID: $advertiserId",
            LogLevel.DEBUG,
            "init",
            this
        )
        // Any auto-refresh timeout scheduling and tracker reset happen here as well.
        resetForRefresh()

        //set handler for getting visibility events
        viewabilityTracker = ExpandListener(this)
        dispatcher = Dispatcher(context, 6)
    }

    /**
     * prepare the ad request and send it
     */
    @Synchronized
    @Throws(PackageManager.NameNotFoundException::class)
    fun sendAdRequest() {
        val httpMap = this.requestParams

        val parameterSet: MutableMap<String?, String?> = HashMap()
        for (entry in httpMap.entries) {
            var paramKey = entry.key
            val paramValue = entry.value
            // Only pairs with a non-empty key and value are kept, and only the key is encoded at
            // this step.
            if (!paramKey.isNullOrEmpty() && !paramValue.isNullOrEmpty()) {
                try {
                    // On failure the raw key is kept. UTF-8 is always supported on the JVM, so
                    // that path does not occur in practice.
                    paramKey = URLEncoder.encode(paramKey, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    // the key is sent unencoded
                }
                parameterSet[paramKey] = paramValue
            }
        }

        val paramMap = HashMap<String?, String?>()
        // Created once and then reused by every manager.
        if (EventWriter.instance == null) EventWriter.instance = EventWriter()

        val attributeMap = EventWriter.instance?.collectParameters(this)
        // The !! makes a null result from collectParameters throw here.
        paramMap.putAll(attributeMap!!)
        // Later puts win. A publisher parameter named "auid" replaces adUnitId, and publisher
        // values override collected attributes.
        paramMap["auid"] = adUnitId
        paramMap.putAll(parameterSet)

        VisxUtils.logEvent(
            4,
            "VisxAdSDKManager",
            "Ad Request Ready with paramMap: $paramMap",
            LogLevel.DEBUG,
            "sendAsync()",
            this
        )

        val tracker = trackerImpl
        val networkResponseHandler = NetworkResponseHandler(this)
        val adRequest = AdRequest(networkResponseHandler)
        //the uri with paramMap included
        val builder = StringBuilder("https://t.adserver.example/adj")
        // HashMap order is unspecified, so parameter order varies. For example, {a=1, b="x y"}
        // becomes ?a=1&b=x+y, with "&" between pairs but not after the last.
        if (!paramMap.isEmpty()) {
            builder.append("?")
            var i = 0
            for (key in paramMap.keys) {
                var value = paramMap[key]

                builder.append(key)
                builder.append("=")

                // A null value yields "key=" with nothing after the "=".
                if (value != null) {
                    try {
                        value = URLEncoder.encode(value, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        // the value is sent unencoded
                    }
                    builder.append(value)
                }
                if (i != paramMap.size - 1) builder.append("&")
                i++
            }
        }
        val uri = builder.toString()

        //send the ad request
        adRequest.send(1, uri, null)
        // The tracker is told after the request has been handed off.
        tracker.onAdRequestStarted(this)
    }

    /**
     * set sticky anchor view for this ad. Warn if the anchor is not a scrollable view and try to find one automatically
     */
    fun setAnchorView(anchorView: ViewGroup?) {
        // Non-scrolling views take this branch. The search starts from adView, and the anchor it
        // finds is stored. Null clears the anchor.
        if (anchorView != null && (anchorView !is ScrollView) && (anchorView !is RecyclerView) &&
            (anchorView !is NestedScrollView) && (anchorView !is ListView) && (anchorView !is GridView)) {
            // Only a warning is logged, and the passed view is not stored.
            Log.w(
                "VISX_SDK --->",
                "AnchorView is not of type ScrollView, RecyclerView, NestedScrollView or ListView. Automatic search for anchor view activated"
            )
            // The search starts from adView, which is a new detached View when there is no
            // container.
            this.anchorView = UiUtils.findAnchorView(adView)
            return
        }
        // Scrolling types and null are stored as given.
        this.anchorView = anchorView
    }

    /**
     * perform the ad load:
     *      * reuse or create the WebView and attach it to the modal view
     *      * inject the OM SDK script into the creative and load it
     *      * size the ad and show the containers
     **/
    fun loadAd() {
        // Marks the viewability tracker so interstitial loads are tracked in that mode.
        if (interstitial) {
            viewabilityTracker?.interstitialMode = true
        }
        (trackerImpl.host as VisxAdViewManager).actionTracker.onAdLoadingStarted(
            this
        )

        //Reset webview if already existent. Else create it
        val currentWebView = webView
        // The old web view is detached here and added back below with showView.
        if (currentWebView != null) {
            modalView?.removeView(currentWebView)
        }

        if (webView != null) {
            // An existing web view is reused. A new one is made only when none exists.
            webView!!.reload()
        } else {
            webView = MraidWebView(context, eventHandler, this)
        }

        webView?.id = 50
        webView?.setOnTouchListener(TouchDispatcher(this, 7))
        modalView?.showView(webView)
        // Any command left from the previous load is discarded.
        eventHandler.pendingCommand = null
        webView?.isClickable = true
        // The original markup is captured before creativeHtml is overwritten below.
        val creativeString = creativeHtml

        // Read the OM SDK script bundled with the app
        val omidJs: String
        try {
            // The asset's available() count sizes the buffer, and the bytes read are decoded as
            // UTF-8.
            val stream = context.assets?.open("visx/omsdk-v1.js")
            omidJs = stream.use {
                val bytes = ByteArray(it?.available()!!)
                val read = it!!.read(bytes)
                String(bytes, 0, read, Charsets.UTF_8)
            }
        } catch (e: IOException) {
            val error = "Omid resource not found. Exception:" + Log.getStackTraceString(e)
            VisxUtils.logEvent(
                4,
                "OMSDKUtil",
                "OMSessionFailed : $error",
                LogLevel.INFO,
                "sendOMSDKImpression",
                this
            )
            // The failure is logged and rethrown, so loadAd stops before anything is loaded.
            throw UnsupportedOperationException("Omid resource not found", e)
        }

        creativeHtml = ScriptInjector.injectScriptContentIntoHtml(
            omidJs,
            creativeString
        )

        // load content in WebView
        val data = creativeHtml + ""
        // A temporary WebView is created only to read the default user agent for the log line.
        val userAgent = WebView(context).getSettings().getUserAgentString()
        // Relative URLs in the creative resolve against this base URL, and no history URL is
        // given.
        webView?.loadDataWithBaseURL("https://mobile-sdk-android.adserver.example", data, "text/html", "utf-8", null)

        VisxUtils.logEvent(
            2,
            "VisxAdSDKManager",
            "WebViewDidInit URL: https://mobile-sdk-android.adserver.example UserAgent: $userAgent",
            LogLevel.DEBUG,
            "setupAdView",
            this
        )
        // Installs the same client types that initWebView sets, now on the web view used by this
        // load.
        webView?.setWebViewClient(CustomWebViewClient(this))
        webView?.setWebChromeClient(m8(2))

        //update close button related to WebView
        updateCloseButton()

        //keep the height within the aspect ratio of the width
        if (heightPx > widthPx) {
            heightPx = ceil(widthPx.toDouble() / scaleFactor * ratio).toInt()
        }
        // The stored size is in pixels, converted from the dip fields.
        adSize =
            Size(
                DisplayUtils.dipsToPixels(
                    widthPx,
                    context
                ),
                DisplayUtils.dipsToPixels(
                    heightPx,
                    context
                )
            )
        // Despite its name, this carries the calculated ad size in pixels as doubles under
        // "calculatedSize".
        val screenSize = JSONObject()
        screenSize.put(
            "width",
            DisplayUtils.dipsToPixels(
                widthPx,
                context
            ).toDouble()
        )
        screenSize.put(
            "height",
            DisplayUtils.dipsToPixels(
                heightPx,
                context
            ).toDouble()
        )
        attributes.putEnvironmentValue(3, "calculatedSize", screenSize)

        //Show the ModalView after sizing it
        modalView?.visibility = View.VISIBLE
        webView?.visibility = View.VISIBLE
        adContainer?.visibility = View.VISIBLE
        //put content in place
        LayoutUtils.setSize(adContainer, -2, -2)

        // For sticky ads, the listener held by the web view is added to its own event dispatcher
        // before the controller is made.
        if (sticky) {
            val view = webView
            if (view != null) {
                val listenerRef = view.listenerRef
                if (listenerRef.get() != null) {
                    val eventDispatcher = view.eventDispatcher
                    val listener = listenerRef.get()!! as AdEventListener
                    eventDispatcher.listeners.add(listener)
                }
            }

            // A new controller is made on every sticky load. destroy removes its scroll listener.
            stickyAdController = StickyAdController(this)
        }

        VisxUtils.logEvent(
            2,
            "VisxAdSDKManager",
            "AdViewInit AdUnitID: $adUnitId AdvertiserID: $advertiserId",
            LogLevel.DEBUG,
            "setupAdView",
            this
        )
    }

    /**
     * These maps live on the companion object, so every manager instance shares them.
     */
    companion object {
        /** modal views of interstitials, keyed by ad unit id */
        @JvmField
        val activeAds = HashMap<String?, AdContainerView?>()

        @JvmField
        val managerRegistry = HashMap<Any?, Any?>()

        @JvmField
        val callbackRegistry = HashMap<Any?, Any?>()
    }
}
