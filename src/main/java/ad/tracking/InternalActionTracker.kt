/*
 * Receives the ad view's lifecycle callbacks, logs them remotely and forwards many of them to the
 * ad listener. It also handles failed loads with a limited retry count and turns server responses
 * into parsed ads, rendered HTML or a reported failure. The same class also serves as a tagged
 * logger, a back-press handler, a broadcast-receiver holder and a type-key comparer. Each role
 * reads the shared fields owner, host and debugEnabled through its own casts. Which role an
 * instance can serve depends on how it was built or what was assigned to those fields, and a
 * method called on an instance of another role fails at its cast.
 */
package ad.tracking

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.y_2
import app.brand.VisxAdViewManager
import back.BackCallback
import back.BackCollector
import channels.QueueFactory
import com.zendelia.visx.sdk.VisxAdManager
import com.zendelia.visx.sdk.adview.tracker.ActionTracker
import config.SdkSettings
import enumsupport.UnboxedEnums
import equivalence.SymbolEquivalence
import errors.ErrorCodes
import app.core.MiscHelper
import lambdas.PairLambda
import layout.ViewSizes
import logtypes.LogEventNames
import logtypes.LogLevel
import mraid.MraidWebView
import numbers.NumberParser
import parsing.ResponseParser
import pointer.PointerChange
import pointer.PointerIds
import pointerevents.PointerEventData
import queues.EventQueue
import queues.OverflowPolicy
import receivers.EventReceiver
import remotelog.RemoteLogger
import runnables.IndexedRunnable
import symbols.CallableSymbol
import symbols.TypeParameterSymbol
import tasks.TaskHandle
import tasks.TaskScope
import tasks.Tasks
import timers.ViewTimerTask
import typecheck.TypeKeyEquality
import typesystem.TypeKey
import java.util.Timer
import java.util.concurrent.CancellationException
import org.json.JSONException
import org.json.JSONObject

/**
*
* Internal Action Tracker class which implements ActionTracker interface and has callback methods that are called
* at different phases of the ad manager's (VisxAdViewManager) operation. Several of these actions are forwarded
* to the ad manager's listener.
*/
class InternalActionTracker : ActionTracker, TypeKeyEquality {
 // These fields are shared by the different roles of this class
 // (ad tracking, logging, back handling, receiver registration, type comparison).
 @JvmField var owner: Any? = null
 /**
  * Holds the object a role works on: the VisxAdViewManager for ad callbacks, a LogLevelFilter for
  * logging, a TaskHandle for back handling, a PointerEventData for isPressed, an EventReceiver for
  * unregister, or a CallableSymbol for areEqual.
  */
 @JvmField var host: Any? = null
 /**
  * Its meaning depends on the role: it turns on debug output in log, is passed as the allow-copies
  * flag in areEqual, and marks a receiver as still registered in unregister.
  */
 @JvmField var debugEnabled: Boolean = false

 companion object {
  @JvmField var instance: InternalActionTracker? = null

  /**
   * Builds the shared logging instance lazily under the companion lock; the nested lock on
   * DefaultLogLevelFilter creates that filter with 0 only if none exists yet, so both singletons
   * are created at most once.
   */
  @JvmStatic
  @Synchronized
  fun getInstance(): InternalActionTracker {
   if (instance == null) {
    val filter = synchronized(DefaultLogLevelFilter::class.java) {
     if (DefaultLogLevelFilter.instance == null) {
      DefaultLogLevelFilter.instance = DefaultLogLevelFilter(0)
     }
     DefaultLogLevelFilter.instance
    }
    instance = InternalActionTracker(
     "SCSLibrary",
     filter,
     SdkSettings.getInstance().debugLogging as Boolean
    )
   }
   return instance!!
  }
 }

 /**
  * Logging role: owner is the log tag and host the filter that log consults for non-debug levels.
  */
 constructor(tag: String, filter: LogLevelFilter, debugEnabled: Boolean) {
  owner = tag
  host = filter
  this.debugEnabled = debugEnabled
 }

 /**
  * Back-handling role: owner becomes a queue created with a suspend overflow policy, and host the
  * task launched in scope that runs a BackCollector holding this tracker, so onBack can cancel
  * both.
  */
 constructor(scope: TaskScope, debugEnabled: Boolean, function: Function2<*, *, *>, callback: BackCallback) {
  this.debugEnabled = debugEnabled
  this.owner = QueueFactory.create(-2, 4, OverflowPolicy.SUSPEND)
  this.host = Tasks.launch(scope, null, null, BackCollector(callback, function, this, null), 3)
 }

 constructor()

 // Type parameters are compared through the two captured callables.
 override fun areEqual(first: TypeKey, second: TypeKey): Boolean {
  val allowCopies = debugEnabled
  val firstCallable = owner as CallableSymbol
  val secondCallable = host as CallableSymbol
  if (first == second) {
   return true
  }
  val firstClassifier = first.getClassifier()
  val secondClassifier = second.getClassifier()
  if (firstClassifier is TypeParameterSymbol && secondClassifier is TypeParameterSymbol) {
   val matcher = PairLambda(14, firstCallable, secondCallable)
   return SymbolEquivalence.INSTANCE.typeParametersEquivalent(firstClassifier, secondClassifier, allowCopies, matcher)
  }
  return false
 }

    /**
     * Cancels the queue first, with a CancellationException as cause, then the collecting task, so
     * the collector stops receiving before its job is cancelled.
     */
    fun onBack() {
  (owner as EventQueue).cancel(CancellationException("onBack cancelled"), true)
  (host as TaskHandle).cancel(null)
 }

 override fun onAdClicked() {
  val eventNames = LogEventNames.names
  logEvent("AdClicked", "onAdClicked")
 }

 /**
  * Closing an interstitial also reports a resume of the application, because the ad covered the
  * app.
  */
 override fun onAdClosed() {
  val eventNames = LogEventNames.names
  logEvent("AdClosed", "onAdClosed")
  if ((host as VisxAdViewManager).isInterstitial) {
   onAdResumeApplication()
  }
 }

 override fun onAdLeftApplication() {
  val eventNames = LogEventNames.names
  logEvent("AdLeftApplication", "onAdLeftApplication")
 }

 /**
  * Cancels any pending retry, collapses the container to 0x0, and spends one try. When tries run
  * out or isFinal is set, the listener gets a final failure. Otherwise a retry runs 1000 ms later.
  * Example: remainingTries 2 with isFinal false becomes 1, so a retry is posted and the listener
  * gets false. At 1 it drops to 0 and a final failure follows, whatever isFinal says.
  */
 override fun onAdLoadingFailed(visxAdManager: VisxAdManager, message: String, errorCode: Int, isFinal: Boolean) {
  val str: String = " Error message: $message"

  // Removing the old runnable before a new one may be posted keeps at most one retry from this
  // path pending on the handler.
  if ((host as VisxAdViewManager).retryRunnable != null)
   (host as VisxAdViewManager).retryHandler.removeCallbacks((host as VisxAdViewManager).retryRunnable!!)

  ViewSizes.setSize(
   (host as VisxAdViewManager).adContainer, 0, 0
  )

  // The flag stays set after this failure, and it is set even if a later retry succeeds.
  if ((host as VisxAdViewManager).isInterstitial)
   (host as VisxAdViewManager).failedWhileInterstitial = true

  (host as VisxAdViewManager).remainingTries--

  if ((host as VisxAdViewManager).remainingTries <= 0) {
   (host as VisxAdViewManager).getAdListener().onAdLoadingFailed(host as VisxAdViewManager, str, errorCode, true)
   val eventNames = LogEventNames.names
   logEvent("AdLoadingFailed Maximum number of request tries exceeded, aborting. $str", "onAdLoadingFailed")
   return
  } else {
   // The listener receives the host manager, not the visxAdManager argument, and the message with
   // its " Error message: " prefix.
   if (isFinal) {
    (host as VisxAdViewManager).getAdListener().onAdLoadingFailed(
     host as VisxAdViewManager,
     str,
     errorCode,
     true
    )
    val eventNames = LogEventNames.names
    logEvent("AdLoadingFailed Additional info: $str", "onAdLoadingFailed")
    return
   } else {
    val retryMessage = "Failed to load ad, waiting to start next try in 1 seconds.$str"
    Log.e("VISX-SDK", retryMessage)
    (host as VisxAdViewManager).retryRunnable = y_2(
     host as VisxAdViewManager, 24
    )
    (host as VisxAdViewManager).retryHandler.postDelayed(
     (host as VisxAdViewManager).retryRunnable!!,
     1000
    )
    (host as VisxAdViewManager).getAdListener().onAdLoadingFailed(
     host as VisxAdViewManager,
     str,
     errorCode,
     false
    )
    val eventNames = LogEventNames.names
    logEvent("AdLoadingFailed Additional info: $str", "onAdLoadingFailed")
    return
   }
  }
 }

 /**
  * Logs the placement, notifies the listener, and sends placement size and effect into the MRAID
  * web view. It then schedules a refresh, records diagnostics, schedules a timer task for scroll
  * containers, and shows an interstitial not yet shown.
  */
 override fun onAdLoadingFinished(visxAdManager: VisxAdManager, message: String?) {
  val diagnostics = (host as VisxAdViewManager).diagnostics
  var sc = (host as VisxAdViewManager).sizeInfo.maxSize
  var scLog =
   (host as VisxAdViewManager).sizeInfo.placementLogger

  scLog.logPlacement(host as VisxAdViewManager,
   if ((host as VisxAdViewManager).placementEffect.length == 0) "none" else (host as VisxAdViewManager).placementEffect,
   (host as VisxAdViewManager).adWidth.toString(),
   (host as VisxAdViewManager).adHeight.toString(),
   (host as VisxAdViewManager).adWidth.toString(),
   (host as VisxAdViewManager).adHeight.toString()
  )

  (host as VisxAdViewManager).getAdListener().onAdLoadingFinished(visxAdManager, "HTML Ad loaded in the VisxAdViewContainer.")

  if ((host as VisxAdViewManager).adLayout != null && (host as VisxAdViewManager).mraidWebView != null) {
   val width = (host as VisxAdViewManager).adWidth.toString()
   val height = (host as VisxAdViewManager).adHeight.toString()
   val containerWidth: String = ((host as VisxAdViewManager).adLayout?.width).toString()
   val containerHeight: String = ((host as VisxAdViewManager).adLayout?.height).toString()

   // When both ad dimensions parse above 1, the ad size fills both pairs. Otherwise the layout's
   // size takes the second pair. Example: width 320 and height 0 send 320, 0, then the layout's
   // width and height.
   if (NumberParser.parse(height) > 1 && NumberParser.parse(width) > 1) {
    (host as VisxAdViewManager).mraidWebView?.injectJs("mraid.initPlacementDimensions($width, $height, $width, $height);")
   } else {
    (host as VisxAdViewManager).mraidWebView?.injectJs("mraid.initPlacementDimensions($width, $height, $containerWidth, $containerHeight);")
   }
  }

  if ((host as VisxAdViewManager).adLayout != null && (host as VisxAdViewManager).mraidWebView != null) {
   val webViewState = MraidWebView.state
   (host as VisxAdViewManager).mraidWebView?.injectJs(
    "mraid.initPlacementEffect('" + ((host as VisxAdViewManager).placementEffect.ifEmpty {
     "none"
    }) + "');"
   )
  }

  val eventNames = LogEventNames.names
  logEvent("AdLoadingFinished", "onAdLoadingFinished()")

  // These values are seconds: 900 * 1000 posts the refresh after 900000 ms (15 minutes), or 30
  // minutes for interstitials.
  val minutes: Long = if ((host as VisxAdViewManager).isInterstitial) 1800 else 900;

  (host as VisxAdViewManager).refreshHandler?.postDelayed(
   IndexedRunnable(8, this, host as VisxAdViewManager), minutes * 1000)

  // An empty string is recorded when the web view or its settings are absent.
  diagnostics.record(
   4,
   "userAgent",
   (host as VisxAdViewManager).mraidWebView?.settings?.userAgentString ?: ""
  )
  // Records the class name of the container's parent; when either is null the safe-call chain
  // yields "null" as text.
  diagnostics.record(
   5,
   "publisherAdContainer",
   (host as (VisxAdViewManager)).adContainer?.parent?.javaClass?.simpleName.toString()
  )

  val maxSizeInfo = JSONObject()
  maxSizeInfo.put("width", (host as VisxAdViewManager).sizeInfo.maxWidth)
  maxSizeInfo.put("height", (host as VisxAdViewManager).sizeInfo.maxHeight)
  diagnostics.record(
   3,
   "maxSize", maxSizeInfo
  )

  // RecyclerView qualifies only once it has children; ScrollView and NestedScrollView always do,
  // and the task runs after 150 ms.
  val o = (host as VisxAdViewManager).scrollContainer
  if (o is ScrollView
   || (o is NestedScrollView)
   || o is RecyclerView && (o as ViewGroup).childCount > 0
  ) {
   Timer().schedule(ViewTimerTask(o, 2), 150)
  }

  if ((host as VisxAdViewManager).isInterstitial) {
   // The expression reduces to !interstitialShown, so the interstitial is shown only if it has not
   // been shown yet.
   if (!(host as VisxAdViewManager).interstitialShown != false) {

    (host as VisxAdViewManager).showInterstitial()
   }
  }

 }

 override fun onAdLoadingStarted(manager: VisxAdManager) {
  (host as VisxAdViewManager).getAdListener().onAdLoadingStarted(manager)
 }

 override fun onAdRequestStarted(visxAdManager: VisxAdManager) {
  (host as VisxAdViewManager).getAdListener().onAdRequestStarted(host as VisxAdViewManager)
  val eventNames = LogEventNames.names
  logEvent("AdRequestStarted", "onAdRequestStarted()")
 }

 override fun onAdResponseReceived(manager: VisxAdManager, price: Double, currency: String) {
  val eventNames = LogEventNames.names
  logEvent("Header Bidding - AdResponseReceived", "onAdResponseReceived")
 }

 override fun onAdResumeApplication() {
  val eventNames = LogEventNames.names
  logEvent("AdResumeApplication", "onAdResumeApplication")
 }

 override fun onAdSizeChanged(width: Int, height: Int) {
  if (height <= 0 || width <= 0) {
  } else {
   debugEnabled = true
  }

  val eventNames = LogEventNames.names
  logEvent(
   "SizeChange $width:$height",
   "onAdSizeChanged"
  )
 }

 override fun onAdViewable() {
  (host as VisxAdViewManager).getAdListener().onAdViewable()
 }

 /**
  * owner holds the last effect in this role, so an empty effect or a repeat of the current one is
  * ignored. Example: "a" twice notifies the listener once.
  */
 override fun onEffectChange(effect: String) {
  if (effect.isNotEmpty() && effect != owner as String?) {
   owner = effect
   (host as VisxAdViewManager).getAdListener().onEffectChange(effect)
   val eventNames = LogEventNames.names
   logEvent("EffectChange: $effect", "onEffectChange")
  }
 }

 override fun onInterstitialClosed() {
  val eventNames = LogEventNames.names
  logEvent("InterstitialWillBeClosed", "onInterstitialClosed")
 }

 override fun onInterstitialWillBeClosed() {
  val eventNames = LogEventNames.names
  logEvent("InterstitialWillBeClosed", "onInterstitialWillBeClosed")
 }

 override fun onLandingPageOpened(opened: Boolean) {
  val eventNames = LogEventNames.names
  logEvent("LandingPageOpened", "onLandingPageOpened")
 }

 override fun onVideoFinished() {
  val eventNames = LogEventNames.names
  logEvent("VideoFinished", "onVideoFinished")
 }

 override fun stickyAdClosed(manager: VisxAdManager) {
 }

 override fun stickyAdOpened(manager: VisxAdManager) {
 }

 override fun stickyAdWillBeClosed(manager: VisxAdManager) {
 }

 /**
  * Every ad event goes out at DEBUG level, attached to the host manager; it needs host to be a
  * VisxAdViewManager.
  */
 fun logEvent(message: String, method: String) {
  RemoteLogger.log(2, "InternalActionTrackerImpl", message, LogLevel.DEBUG, method, host as VisxAdViewManager)
 }

 /**
  * The first change whose id matches decides the result; with no match, or no changes, it returns
  * false.
  */
 fun isPressed(pointerId: Long): Boolean {
  var ret = false
  for (change in (host as PointerEventData).changes as List<*>) {
   change as PointerChange
   if (PointerIds.same(change.id, pointerId)) {
    ret = change.pressed
    break
   }
  }
  return ret
 }

 /**
  * Content types are compared exactly, so "text/html; charset=utf-8" falls to the final failure
  * branch. Each non-final failure here spends a try through onAdLoadingFailed and may trigger a
  * retry.
  */
 fun handleAdResponse(response: String?, contentType: String) {
  if (response == null) {
   // Appending null gives the text "null" at the end of the message.
   val adResponseString = "VIS.X: Ad was requested, but server has responded with HTTP Status Code 5xx. Try again later. Additional info: Ad server response " + null
   val errorCodes = ErrorCodes.codes
   this.onAdLoadingFailed(
    host as VisxAdViewManager,
    adResponseString,
    102,
    false
   )
   RemoteLogger.log(1, "InternalActionTrackerImpl", adResponseString, LogLevel.INFO, "onAdResponseReceived", host as VisxAdViewManager)
  } else if (response.isEmpty()) {
   val errorCodes = ErrorCodes.codes
   this.onAdLoadingFailed(
    host as VisxAdViewManager,
    "VIS.X: There is no ad to show.",
    202,
    false
   )
   RemoteLogger.log(
    1,
    "InternalActionTrackerImpl",
    "VIS.X: There is no ad to show.",
    LogLevel.DEBUG,
    "onAdResponseReceived",
    host as VisxAdViewManager
   )
  } else if (contentType == "application/json") {
   try {
    val adResponse = ResponseParser.parse(response)
    val responseList: Collection<*>? = adResponse.ads
    // A parsed response with no ads leaves the layout untouched and reports no failure.
    if (responseList != null && responseList.isNotEmpty()) {
     if ((host as VisxAdViewManager).adLayout != null) {
      (host as VisxAdViewManager).adLayout!!.removeAllViews()
     }
     (host as VisxAdViewManager).sizeInfo.singleAdMode = false
     (host as VisxAdViewManager).responseHandler = MiscHelper(
      adResponse,
      host as VisxAdViewManager,
      (host as VisxAdViewManager).appContext,
      (host as VisxAdViewManager).getAdListener()
     )
    }
   } catch (e: JSONException) {
    // A malformed JSON body counts as a retryable failure with code 200.
    e.printStackTrace()
    val errorCodes = ErrorCodes.codes
    this.onAdLoadingFailed(
     host as VisxAdViewManager,
     "VIS.X: Ad response has failed due to an exception. See stack trace for additional information. " + e.message,
     200,
     false
    )
   }
  } else if (contentType == "text/html") {
   (host as VisxAdViewManager).getAdListener().onAdResponseReceived(host as VisxAdViewManager, Double.NaN, "EUR")
   val eventNames = LogEventNames.names
   logEvent("AdResponseReceived", "onAdResponseReceived")
   (host as VisxAdViewManager).htmlResponse = response
   // Errors and exceptions from rendering are only logged as warnings. Nothing is rethrown and no
   // failure is reported, so the stored HTML stays in place.
   if ((host as VisxAdViewManager).renderView != null) try {
    (host as VisxAdViewManager).initRenderAd()
   } catch (error: Error) {
    RemoteLogger.log(
     2,
     "InternalActionTrackerImpl",
     "AdViewFailedWithException : " + Log.getStackTraceString(error),
     LogLevel.WARNING,
     "initRenderAd",
     host as VisxAdViewManager
    )
   } catch (exception: Exception) {
    RemoteLogger.log(
     2,
     "InternalActionTrackerImpl",
     "AdViewFailedWithException : " + Log.getStackTraceString(exception),
     LogLevel.WARNING,
     "initRenderAd",
     host as VisxAdViewManager
    )
   }
  } else {
   val errorCodes = ErrorCodes.codes
   this.onAdLoadingFailed(
    host as VisxAdViewManager,
    "VIS.X: Ad response has failed due to an exception. See stack trace for additional information. VIS.X SDK Content type of the response not recognized",
    200,
    true
   )
  }
 }

 /**
  * Level 1 writes a debug line without the filter when debugEnabled is set. Otherwise the filter
  * must accept the level, and ordinals 1, 2 and 3 map to info, warning and error; any other
  * ordinal writes nothing.
  */
 fun log(level: Int, message: String) {
  val tag = owner as String
  if (level == 1 && debugEnabled) {
   Log.d(tag, message)
  } else if ((host as LogLevelFilter).isLoggable(level)) {
   when (UnboxedEnums.ordinal(level)) {
    1 -> Log.i(tag, message)
    2 -> Log.w(tag, message)
    3 -> Log.e(tag, message)
   }
  }
 }

 /**
  * Example: logDebug("Net", "ok") logs "[Net] ok" at level 1.
  */
 fun logDebug(tag: String, message: String) {
  log(1, "[" + tag + "] " + message)
 }

 /**
  * debugEnabled marks the receiver as registered: the first call unregisters it and clears the
  * flag, so a second call does nothing.
  */
 fun unregister() {
  val receiver = host as EventReceiver
  val context = owner as Context
  if (debugEnabled) {
   context.unregisterReceiver(receiver)
   debugEnabled = false
  }
 }
}
