/*
 * Receives ad-event broadcasts and turns them into rewarded-ad callbacks. The constructor builds
 * an IntentFilter of the accepted actions; registering the receiver with it happens elsewhere.
 * Each instance makes a random broadcastId and handles only intents whose extra carries that id.
 * onReceive maps the action to a numeric code and then acts on the RewardedState read from the
 * listener's c field; end-card codes use the one from e. Impression trackers fire at most once per
 * tracking info. Open, click, reward and end-card handling are each guarded by a flag, while
 * close, error and video events fire every time.
 */
package app.ads6

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import com.google.firebase.messaging.a0_2
import cw.Logger
import app.web.WebLinkHelper
import hx.TrackingInfo
import nm.RewardedError
import org.json.JSONArray
import app.ads5.AdHelper
import adcontext.TrackingEvent
import rtb.network.HttpClient
import app.ui.EventManager
import xm.RewardedState
import java.util.Random

class RewardedEventReceiver(context: Context) : BroadcastReceiver() {
  val filter: IntentFilter
  /**
   * Intents without the id extra read as -1, so they match only if this random value is -1.
   */
  val broadcastId: Long =
    Random().nextLong()
  /**
   * Creates the shared EventManager lazily under its lock, using the application context, so every
   * receiver gets the same instance.
   */
  val manager: EventManager =
    synchronized(EventManager.lock) {
      if (EventManager.instance == null) {
        EventManager.instance =
          EventManager(
            context.applicationContext
          )
      }
      EventManager.instance
    }

  /**
   * While this is null, every broadcast is ignored.
   */
  var listener: a0_2? = null

  init {
    val filter = IntentFilter()
    filter.addAction("com.melnoto.sdk.rewarded.open")
    filter.addAction("com.melnoto.sdk.rewarded.click")
    filter.addAction("com.melnoto.sdk.rewarded.close")
    filter.addAction("com.melnoto.sdk.rewarded.video_start")
    filter.addAction("com.melnoto.sdk.rewarded.video_skip")
    filter.addAction("com.melnoto.sdk.rewarded.video_finish")
    filter.addAction("com.melnoto.sdk.rewarded.video_dismiss")
    filter.addAction("com.melnoto.sdk.rewarded.video_error")
    filter.addAction("com.melnoto.sdk.rewarded.custom_end_card_show")
    filter.addAction("com.melnoto.sdk.rewarded.custom_end_card_click")
    filter.addAction("com.melnoto.sdk.rewarded.default_end_card_show")
    filter.addAction("com.melnoto.sdk.rewarded.default_end_card_click")
    filter.addAction("com.melnoto.sdk.interstitial.end_card_load_success")
    filter.addAction("com.melnoto.sdk.interstitial.end_card_load_failure")
    filter.addAction("com.melnoto.sdk.rewarded.error")
    this.filter = filter
  }

  override fun onReceive(context: Context, intent: Intent) {
    if (listener == null) return
    val longExtra =
      intent.getLongExtra("rtbsdk_rewarded_broadcastId", -1L)
    // Broadcasts that carry another instance's id are dropped here.
    if (broadcastId == longExtra) {
      val eventListener = listener!!
      val event: Int
      val action =
        intent.action
      // video_error (5), both interstitial actions (14, 15) and unknown or null actions (16) get
      // codes that no branch below handles, so nothing happens for them.
      when (action) {
        "com.melnoto.sdk.rewarded.open" -> event = 1
        "com.melnoto.sdk.rewarded.click" -> event = 2
        "com.melnoto.sdk.rewarded.close" -> event = 3
        "com.melnoto.sdk.rewarded.video_start" -> event = 6
        "com.melnoto.sdk.rewarded.video_skip" -> event = 7
        "com.melnoto.sdk.rewarded.video_finish" -> event = 9
        "com.melnoto.sdk.rewarded.video_dismiss" -> event = 8
        "com.melnoto.sdk.rewarded.video_error" -> event = 5
        "com.melnoto.sdk.rewarded.error" -> event = 4
        "com.melnoto.sdk.rewarded.custom_end_card_show" -> event = 10
        "com.melnoto.sdk.rewarded.custom_end_card_click" -> event = 11
        "com.melnoto.sdk.rewarded.default_end_card_show" -> event = 12
        "com.melnoto.sdk.rewarded.default_end_card_click" -> event = 13
        "com.melnoto.sdk.interstitial.end_card_load_success" -> event = 14
        "com.melnoto.sdk.interstitial.end_card_load_failure" -> event = 15
        else -> event = 16
      }
      val extras = intent.extras
      (eventListener.b as RewardedEventReceiver?)!!

      // When c is not a RewardedState, or is null, no code is handled, including the video events.
      val rewardedState = eventListener.c as RewardedState?
      val cachedState =
        eventListener.e as RewardedState?
      if (rewardedState != null) {
        val info = rewardedState.trackingInfo
        val callbackForwarder = rewardedState.forwarder

        // Event codes as assigned from the broadcast action above
        when (event) {
          // openedSent limits this branch to the first open; impressionSent also stops the
          // trackers from firing again for the same info.
          1 -> if (!rewardedState.openedSent) {
            // Throws if the state has no tracking info.
            info!!
            val webLink = info.webLinkHelper as WebLinkHelper?
            val switcher = info.handler as SwitchableHandler?
            if (!info.impressionSent) {
              val impressionTrackers = info.trackers as ArrayList<TrackingEvent?>?
              if (impressionTrackers != null) {
                val array = JSONArray()
                for (event2 in impressionTrackers) {
                  // An entry may carry a url, a js snippet or both; each non-empty one is fired.
                  if (!TextUtils.isEmpty(event2?.get("url"))) {
                    if (Logger.isLoggable(3)) {
                      Logger.log(
                        3,
                        Logger.format(
                          switcher,
                          "Tracking IMPRESSION url: " + event2?.get(
                            "url"
                          )
                        )
                      )
                    }
                    array.put(event2?.get("url"))
                    // Throws when a url tracker exists but no WebLinkHelper is set.
                    webLink!!
                    val url = event2?.get("url")
                    // The User-Agent header is added only when the http.agent property is
                    // non-empty.
                    val property = System.getProperty("http.agent")
                    val map = HashMap<String, String?>()
                    if (!TextUtils.isEmpty(property)) {
                      map["User-Agent"] = property
                    }
                    HttpClient.sendRequest(
                      webLink.context,
                      url,
                      map,
                      AdHelper(),
                      false,
                      true
                    )
                  }
                  if (!TextUtils.isEmpty(event2?.get("js"))) {
                    if (Logger.isLoggable(3)) {
                      Logger.log(
                        3,
                        Logger.format(
                          switcher,
                          "Tracking IMPRESSION js: " + event2?.get("js")
                        )
                      )
                    }
                    array.put(event2?.get("js"))
                    webLink!!
                    webLink.evaluateScript(event2?.get("js"))
                  }
                }
              }
              // Set even when the tracker list is null, so trackers added later are never fired.
              info.impressionSent = true
            }

            // openedSent is set below whether or not the callback ran, so a skipped
            // onRewardedOpened is not retried.
            if (callbackForwarder.context != null) {
              callbackForwarder.listener.onRewardedOpened()
            }
            rewardedState.openedSent = true
          }
          // Only the first click reaches the listener.
          2 -> if (!rewardedState.clickSent) {
            info!!
            if (!info.clicked) {
              info.clicked = true
            }
            callbackForwarder.listener.onRewardedClick()
            rewardedState.clickSent = true
          }
          // Not deduplicated; each close broadcast calls the listener again.
          3 -> callbackForwarder.listener.onRewardedClosed()
          4 -> {
            val switchable = rewardedState.switchable
            if (Logger.isLoggable(3)) {
              Logger.log(
                3,
                Logger.format(
                  switchable,
                  "Rewarded error"
                )
              )
            }
            val error = RewardedError(4)
            val tracker = callbackForwarder.tracker
            // Logs at level 5 when the error code is 1 and at level 6 otherwise;
            // onRewardedLoadFailed is called in both cases.
            if (error.code == 1) {
              if (Logger.isLoggable(5)) {
                Logger.log(
                  5,
                  Logger.format(tracker, "Error: " + error.message)
                )
              }
            } else if (Logger.isLoggable(6)) {
              Logger.log(6, Logger.format(tracker, "Error: " + error.message))
            }
            callbackForwarder.listener.onRewardedLoadFailed(error)
          }
          6 -> eventListener.onVideoStarted()
          7 -> eventListener.onVideoSkipped()
          // Progress defaults to -1 when the extra or the whole extras bundle is missing.
          8 -> if (extras != null) {
            eventListener.onVideoDismissed(
              extras.getInt(
                "rtbsdk_video_progress",
                -1
              )
            )
          } else {
            eventListener.onVideoDismissed(-1)
          }
          9 -> {
            // onReward fires only once per state, but onVideoFinished fires on every finish
            // broadcast.
            if (!rewardedState.rewardSent) {
              callbackForwarder.listener.onReward()
              rewardedState.rewardSent = true
            }
            eventListener.onVideoFinished()
          }
          // Repeats the open-event tracking loop on cachedState's end-card info; endCardTracked
          // ensures it runs once.
          10 -> if (cachedState != null && !cachedState.endCardTracked) {
            val endCardTrackingInfo = cachedState.endCardTrackingInfo
            val impressionSent = endCardTrackingInfo.impressionSent
            val webLink = endCardTrackingInfo.webLinkHelper as WebLinkHelper?
            val switcher = endCardTrackingInfo.handler as SwitchableHandler?
            if (!impressionSent) {
              val impressionTrackers = endCardTrackingInfo.trackers as ArrayList<TrackingEvent?>?
              if (impressionTrackers != null) {
                val array = JSONArray()
                for (trackers in impressionTrackers) {
                  if (!TextUtils.isEmpty(trackers?.get("url"))) {
                    if (Logger.isLoggable(3)) {
                      Logger.log(
                        3,
                        Logger.format(
                          switcher,
                          "Tracking IMPRESSION url: " + trackers?.get(
                            "url"
                          )
                        )
                      )
                    }
                    array.put(trackers?.get("url"))
                    webLink!!
                    val url = trackers?.get("url")
                    val property = System.getProperty("http.agent")
                    val map = HashMap<String, String?>()
                    if (!TextUtils.isEmpty(property)) {
                      map["User-Agent"] = property
                    }
                    HttpClient.sendRequest(
                      webLink.context,
                      url,
                      map,
                      AdHelper(),
                      false,
                      true
                    )
                  }
                  if (!TextUtils.isEmpty(trackers?.get("js"))) {
                    if (Logger.isLoggable(3)) {
                      Logger.log(
                        3,
                        Logger.format(
                          switcher,
                          "Tracking IMPRESSION js: " + trackers?.get("js")
                        )
                      )
                    }
                    array.put(trackers?.get("js"))
                    webLink!!
                    webLink.evaluateScript(trackers?.get("js"))
                  }
                }
              }
              endCardTrackingInfo.impressionSent = true
            }
            // Set even when the impressions had already been sent earlier.
            cachedState.endCardTracked = true
          }
          11 -> {
            // Marks the end-card info as clicked; the customEndCardShown flag keeps this from
            // running twice.
            if (cachedState != null && !cachedState.customEndCardShown) {
              val endCardTrackingInfo = cachedState.endCardTrackingInfo
              if (!endCardTrackingInfo.clicked) {
                endCardTrackingInfo.clicked = true
              }
              cachedState.customEndCardShown = true
            }
          }
          // These two branches only set their guard flags and call no listener.
          12 -> if (cachedState != null && !cachedState.customEndCardClicked) {
            cachedState.customEndCardClicked = true
          }
          13 -> if (cachedState != null && !cachedState.defaultEndCardShown) {
            cachedState.defaultEndCardShown = true
          }
          else -> {}
        }
      }
    }
  }
}
