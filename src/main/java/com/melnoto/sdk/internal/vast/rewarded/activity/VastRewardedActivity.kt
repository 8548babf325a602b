/*
 * Hosts a full-screen rewarded VAST video: onCreate locks the current orientation, builds the view
 * tree in initViews, then attaches a ViewController to the ad held in the static currentAd and
 * posts a delayed start runnable. If there is no broadcaster id or no ad config, it reports and
 * finishes itself, setting finishRequested so onPause skips its pause bookkeeping. onPause and
 * onResume keep the presenter's state history, its pending events and both end cards' timers in
 * step with the lifecycle, under the presenter lock where state lists are touched. onDestroy
 * clears the shared PlaybackState flags and currentAd, then tears down the controller, presenter,
 * media player, trackers, end cards and ad session.
 */
package com.melnoto.sdk.internal.vast.rewarded.activity

import adcontext.AdContentInfo
import adcontext.IconConfig
import app.dispatch.ExtractorWrapper
import cache.BoundedCache
import callbacks.EndCardCallbacks
import callbacks.VastPlayerCallbacks
import com.melnoto.sdk.internal.vast.core.vpaid.models.vast.Icon
import app.rewarded2.RewardedActivityHolder
import rtb.fullscreen.CloseButtonLayout
import fullscreen.ClosePosition
import host.AdActivityHost
import logging.Logger2
import ad.player.AdHolder
import ad.player.AdTask
import ad.player.PlayState
import ad.player.PlaybackState
import ad.player.TouchFrameLayout
import ad.player.ViewController
import app.sdk.SdkResources
import ads.vast2.VastRewardedRunnable
import ads.vast.TrackingFirer
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import java.util.ArrayList
import java.util.LinkedList

/** @suppress */ 
class VastRewardedActivity : Activity(), AdActivityHost {

  /**
   * Set to true each time this activity calls finish() itself; onPause then skips all pause
   * handling.
   */
  var finishRequested = false

  /**
   * Built in initViews from the intent's broadcast id; each sendAction call reports an event out
   * of the activity, so a null value means nothing is reported.
   */
  var broadcaster: ExtractorWrapper? = null

  var hasCreated = false
  var closeView: CloseButtonLayout? = null
  var progressBar: ProgressBar? = null


  /**
   * Gates the back key: while false, back presses neither report nor finish, and onKeyDown returns
   * false for them.
   */
  public var backEnabled = false

  init {
    ArrayList<Any>()
  }

  /**
   * Constructed with this activity during instance initialisation, before onCreate runs.
   */
  val activityEvents = RewardedActivityHolder(this)

  var viewController: ViewController? = null
  var videoView: TouchFrameLayout? = null

  var adLayout: FrameLayout? = null

  /**
   * True only when the ad has non-empty adSize content and its config is clickable.
   */
  var hasEndCard: Boolean = false

  /**
   * Checked by onPause and onResume before they touch the presenter; onDestroy sets it back to
   * false.
   */
  var adActive = false

  var isReady = false

  var isPaused = false

  var isMuted = false

  @get:JvmName("isPlaying")
  var isPlaying = false

  var isClosable = false

  @get:JvmName("isError")
  var isError = false

  /**
   * When true, onPause freezes and onResume restarts the countdown and close timers of both end
   * cards.
   */
  var isEndCardShown  = false
  var isCloseShown = false

  @get:JvmName("isSkippable")
  var isSkippable = false

  @get:JvmName("isLoading")
  var isLoading = false

  @get:JvmName("isCompleted")
  var isCompleted = false

  /**
   * Set from the shared PlaybackState instance in onCreate; onDestroy dereferences it
   * unconditionally.
   */
  public  var playbackState: PlaybackState? = null


  val logContext = BoundedCache(17)

  /**
   * Assigned as the controller's VAST presenter listener in onCreate.
   */
  val closeCallback = VastPlayerCallbacks(this, 28)

  /**
   * Assigned as the controller's end card listener in onCreate.
   */
  val endCardCallback = EndCardCallbacks(this, 25)

  /**
   * For the back key, reports the escape only while the activity is not already finishing, then
   * finishes, and returns backEnabled as the handled result; every other key goes to the
   * framework's onKeyDown.
   */
  fun handleBackKey(keyCode: Int, event: KeyEvent): Boolean {
    return if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (backEnabled) {
        if (broadcaster != null && !isFinishing) {
          // Report user escape ad.
          broadcaster!!.sendAction(3)
        }
        // Finish & Mark finish by ourself.
        finishRequested = true
        finish()
      }
      backEnabled
    } else {
      super.onKeyDown(keyCode, event)
    }
  }

   /**
    * Does nothing unless an ad config and closeView both exist. It builds an IconConfig from the
    * VAST icon only when the first static resource has text, adds the resulting view to closeView,
    * and fires each non-empty view tracking URL once. adLayout is replaced on every call.
    */
   fun showIcon(icon: Icon) {
    if ((getAdConfig() != null)) {
      if( closeView != null) {
        var imageUrl: String? = ""
        // Only the first static resource is read; the others are ignored.
        if (!icon.staticResources.isNullOrEmpty() && !TextUtils.isEmpty(icon.staticResources[0]?.text)) {
          imageUrl = icon.staticResources[0]?.text
        }
        var deepLkUrl = ""
        if(icon.iconClicks != null && icon.iconClicks.iconClickThrough != null && !TextUtils.isEmpty(icon.iconClicks.iconClickThrough.text)) {
          deepLkUrl = icon.iconClicks.iconClickThrough.text
        }
        val iconClickTracking = ArrayList<String>()
        // Blank click tracking entries are dropped, so an icon with only empty entries gives an
        // empty list.
        if (icon.iconClicks != null && icon.iconClicks.iconClickTrackingList != null && !icon.iconClicks.iconClickTrackingList.isEmpty()) {
          for (track in icon.iconClicks.iconClickTrackingList) {
            if (!TextUtils.isEmpty(track.text)) {
              iconClickTracking.add(track.text)
            }
          }
        }
        val impressionLinks =ArrayList<String>()
        if ((icon.iconViewTrackingList) != null && !icon.iconViewTrackingList.isEmpty()) {
          for (track in icon.iconViewTrackingList) {
            if (!TextUtils.isEmpty(track.text)) {
              impressionLinks.add(track.text)
            }
          }
        }
        // Position codes: 1 = left/top, 2 = right/bottom
        val contentXPosition: Int
        var gravityx: Int = 1
        // Any x value other than "right", including null or "left", keeps code 1.
        if (!TextUtils.isEmpty(icon.xPosition) && icon.xPosition == "right") {
          gravityx = 2
        }
        contentXPosition = gravityx
        val contentYPosition: Int
        var gravityy: Int = 1
        if (!TextUtils.isEmpty(icon.yPosition) && icon.yPosition == "bottom") {
          gravityy = 2
        }
        contentYPosition = gravityy
        var parsedWidth = -1
        var parsedHeight = -1
        // Size is used only when both values are present; otherwise both stay -1.
        if (!TextUtils.isEmpty(icon.width) && !TextUtils.isEmpty(icon.height)) {
          try {
            parsedWidth = icon.width?.toInt() ?: -1
            parsedHeight = icon.height?.toInt() ?: -1
          } catch (ex: RuntimeException) {
            SdkResources.logger
            parsedHeight = -1
          }
          if (parsedWidth == -1 || parsedHeight == -1) {
            parsedWidth = -1
            parsedHeight = -1
          }
        }
        var contentInfo: IconConfig? = null
        // Without an image URL contentInfo stays null, so no icon view is placed and no view
        // tracking fires, though createContentInfoView is still called with null.
        if (!TextUtils.isEmpty(imageUrl)) {
          contentInfo = IconConfig(imageUrl, deepLkUrl, parsedWidth, parsedHeight, contentXPosition, contentYPosition, impressionLinks, iconClickTracking)
        }
        adLayout = AdContentInfo.createContentInfoView(this, contentInfo, this )

        if (contentInfo != null) {
          // While an ad config exists the icon goes to END; the stored x code only decides when it
          // is absent, with 2 mapping to END and anything else to START.
          val gravityX = if (getAdConfig() != null) {
            Gravity.END
          } else if (contentInfo.xPosition != 2) {
            Gravity.START
          } else {
            Gravity.END
          }
          val gravityY = if (getAdConfig() != null) {
            Gravity.BOTTOM
          } else if (contentInfo.yPosition != 2) {
            Gravity.TOP
          } else {
            Gravity.BOTTOM
          }
          // When the icon sits at the top right, the close button moves to the top left so the two
          // do not overlap.
          if (gravityY == Gravity.TOP && gravityX == Gravity.END) {
            closeView!!.setClosePosition(ClosePosition.TOP_LEFT)
          }
          val layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
          layoutParams.gravity = gravityX or gravityY
          closeView!!.addView(adLayout, layoutParams)
        }

        // Each link is fired with the user agent, once per showIcon call, so calling it twice
        // fires every link twice.
        if (contentInfo?.impressionLinks != null && contentInfo.impressionLinks.isNotEmpty()) {
          for (impLink in contentInfo.impressionLinks) {
            TrackingFirer.instance.fireWithUserAgent(this, impLink, true)
          }
        }
      }
    }
  }



  /**
   * Runs from onCreate and itself calls super.onCreate, so the framework's onCreate happens here
   * before the window feature request, which must precede setContentView. It builds closeView as
   * the root, holding a hidden progress bar and a full-size TouchFrameLayout for the video on a
   * black background.
   */
  fun initViews(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Get our intent
    val intent = intent
    // Hide the activity name in the bar.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    // Make the application overlap the systems bar.
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

    // Check broadcaster
    val broadcasterId = intent.getLongExtra("extra_pn_broadcast_id", -1L)
    // The intent carries no broadcast id, so nothing could receive reports; the activity closes at
    // once.
    if (broadcasterId == -1L) {
      finishRequested = true
      finish()
      return
    }

    broadcaster = ExtractorWrapper(this, broadcasterId)
    var video: TouchFrameLayout? = null
    // A video view is created only when an ad config exists; without one the activity finishes
    // below.
    if (getAdConfig() != null) {
      video = TouchFrameLayout(this)
      videoView = video
    }

    if (video == null) {
      // Finish & Mark finish by ourself.
      finishRequested = true
      finish()
      return
    }

    closeView = CloseButtonLayout(this)
    // The close button starts hidden and with no listener.
    closeView!!.setCloseVisible(false)
    closeView!!.setOnCloseListener(null)

    val videoInstance = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
      FrameLayout.LayoutParams.MATCH_PARENT)
    videoInstance.gravity = Gravity.CENTER

    progressBar = ProgressBar(this)
    progressBar!!.visibility = View.INVISIBLE

    val params = FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.WRAP_CONTENT,
      FrameLayout.LayoutParams.WRAP_CONTENT)
    params.gravity = Gravity.CENTER

    // The progress bar is added before the video view, so the video view is drawn above it.
    closeView!!.addView(progressBar, params)

    closeView!!.addView(video, videoInstance)
    closeView!!.setBackgroundColor(Color.BLACK)
    if (!hasCreated && getAdConfig() != null) {
      val infoLayout = AdContentInfo.createContentInfoView(this, null, this)
          closeView!!.addView(infoLayout)
    }
    // Lets the root view apply system window insets as padding.
    closeView?.fitsSystemWindows = true
    setContentView(closeView)
  }

  /**
   * Releases views and clears the current ad.
   */
  fun releaseViews() {
    // Drops every child view, then clears the shared currentAd, so getAdConfig returns null from
    // here on.
    if (closeView != null) {
      closeView!!.removeAllViews()
    }
    currentAd = null
    // Called from onDestroy, so the framework's onDestroy runs here, before the controller is torn
    // down.
    super.onDestroy()
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    // Locks the activity to its current orientation, so later device rotation does not change the
    // requested orientation.
    if (this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    if ( this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    hasCreated = true
    // Now we can init the views
    initViews(savedInstanceState)
    // PlaybackState is a shared instance; isActive and enabled are set here and cleared in
    // onDestroy, and onPause and onResume toggle isActive.
    playbackState = PlaybackState.instance
    PlaybackState.isActive = true
    playbackState!!.enabled = true
    try {
      if ((getAdConfig() != null)) {
        // Every step that needs the ad runs inside the try block, so any exception here is
        // reported as an ad error and the activity finishes.
        viewController = ViewController(this, getAdConfig(), this, this)
        viewController!!.isRewardedMode = true
        viewController!!.attachVideoView(videoView)
        viewController!!.vastPresenterListener = closeCallback
        viewController!!.endCardListener = endCardCallback
        // The progress bar shows until onResume finds the controller not yet started and hides it.
        progressBar!!.visibility = View.VISIBLE
        val ad = currentAd
        if (ad != null) {
          // The ad held in currentAd is handed to the controller; its VAST icon, if any, is drawn
          // over the video.
          viewController!!.adHolder = ad
          val vastAd = ad.vastAd
          if (vastAd != null) {
            val icon = vastAd.icon
            if (icon != null) {
              showIcon(icon)
            }
          }
        }
        if (ad?.adSize != null && !TextUtils.isEmpty(ad.adSize?.content)) {
          val adInfo = getAdConfig()
          hasEndCard = (adInfo != null) && adInfo.clickable
        }

        // Posts the start runnable on the video view one second after creation.
        videoView!!.postDelayed(VastRewardedRunnable(this, 0), 1000)

      } else {
        if (broadcaster != null) {
          // Report ad error
          val extras = Bundle()
          // No ad config: reports the error, then reports progress 0 in an extras Bundle before
          // finishing.
          broadcaster!!.sendAction(4)
          extras.putInt("rtbsdk_video_progress", 0)
          broadcaster!!.sendActionWithExtras(5, extras)
        }
        // Finish & Mark finish by ourself.
        finishRequested = true
        finish()
      }
    } catch (e: Exception) {
      // Log level 6 is used for errors and 3 for debug messages throughout this class.
      if (Logger2.isLoggable(6)) {
        Logger2.log(6, Logger2.format(logContext, "Error in onCreate(): " + e.message))
      }
      if (broadcaster != null) {
        // Report ad error
        val extras = Bundle()
        broadcaster!!.sendAction(4)
        extras.putInt("rtbsdk_video_progress", 0)
        broadcaster!!.sendActionWithExtras(5, extras)
      }
      // Finish & Mark finish by ourself.
      finishRequested = true
      finish()
    }
  }

  /**
   * Clears the shared playback flags and calls releaseViews first, then, if a controller was
   * built, stops its expiration and other timers, cleans it up, releases the presenter and
   * finishes the ad session. Each step checks for null, so a partly built controller is torn down
   * as far as it exists.
   */
  public override fun onDestroy() {
    PlaybackState.isActive = false
    playbackState!!.enabled = false
    releaseViews()
    val controller = viewController
    if (controller != null) {
      val logTag = controller.logTag
      if (Logger2.isLoggable(3)) {
        Logger2.log(3, Logger2.format(controller.lifecycleLogTag, "Ad will be destroyed"))
      }
      controller.isShowing = false
      if (controller.expirationTimer != null) {
        if (Logger2.isLoggable(3)) {
          Logger2.log(3, Logger2.format(logTag, "Stop schedule expiration"))
        }
        // The timer is cancelled and its reference cleared so it cannot fire after destruction.
        controller.expirationTimer!!.cancel()
        controller.expirationTimer = null
      }
      controller.stopTimers()
      controller.stateCode = 200
      controller.cleanup()
      if (Logger2.isLoggable(3)) {
        Logger2.log(3, Logger2.format(logTag, "Release ViewControllerVast"))
      }
      val presenter = controller.presenter
      if (presenter != null) {
        val owner = presenter.viewController
        val mediaPlayer = presenter.mediaPlayer
        if (mediaPlayer != null) {
          try {
            // A release failure is logged and teardown continues.
            mediaPlayer.release()
          } catch (e: RuntimeException) {
            if (Logger2.isLoggable(6)) {
              Logger2.log(6, Logger2.format(presenter.logTag, "Error releasing Norvale video player"))
            }
          }
        }
        // A presenter still in INITIAL never played, so its "notUsed" tracking events are fired
        // before release.
        if (presenter.state === PlayState.INITIAL) {
          TrackingFirer.instance.fireEvent(owner.activity, presenter.vastAd!!.trackingEvents, "notUsed", presenter.trackingInfo, true)
        }
        presenter.isReleased = true
        val progressTracker = presenter.progressTracker
        if (progressTracker != null) {
          progressTracker.stop()
          presenter.progressTracker = null
        }
        val impressionTracker = presenter.impressionTracker
        if (impressionTracker != null) {
          impressionTracker.stop()
          presenter.impressionTracker = null
        }
        // Both end cards get the same teardown: cancel the countdown and close timers, remove the
        // content layout and image view, and clear the image drawable so the bitmap is no longer
        // referenced.
        val endCardController = presenter.endCardController!!
        val primaryEndCard = endCardController.primaryEndCard
        if (primaryEndCard != null) {
          val countdownTimer = primaryEndCard.countdownTimer
          if (countdownTimer != null) {
            countdownTimer.cancel()
          }
          val closeTimer = primaryEndCard.closeTimer
          if (closeTimer != null) {
            closeTimer.cancel()
          }
          val contentLayout = primaryEndCard.contentLayout
          if (contentLayout != null) {
            primaryEndCard.removeView(contentLayout)
            primaryEndCard.contentLayout = null
          }
          val imageView = primaryEndCard.imageView
          if (imageView != null) {
            primaryEndCard.removeView(imageView)
            primaryEndCard.imageView!!.setImageDrawable(null)
            primaryEndCard.imageView = null
          }
        }
        val secondaryEndCard = endCardController.secondaryEndCard
        if (secondaryEndCard != null) {
          val countdownTimer = secondaryEndCard.countdownTimer
          if (countdownTimer != null) {
            countdownTimer.cancel()
          }
          val closeTimer = secondaryEndCard.closeTimer
          if (closeTimer != null) {
            closeTimer.cancel()
          }
          val contentLayout = secondaryEndCard.contentLayout
          if (contentLayout != null) {
            secondaryEndCard.removeView(contentLayout)
            secondaryEndCard.contentLayout = null
          }
          val imageView = secondaryEndCard.imageView
          if (imageView != null) {
            secondaryEndCard.removeView(imageView)
            secondaryEndCard.imageView!!.setImageDrawable(null)
            secondaryEndCard.imageView = null
          }
        }
        // Clears the state history and pending events that onPause and onResume edit, then hands
        // the presenter to its cleanup handler and detaches it from the controller.
        presenter.stateHistory.clear()
        presenter.pendingEventsByState.clear()
        presenter.cleanupHandler!!.release(presenter, owner.activity)
        controller.presenter = null
      }
      val sessionHolder = controller.sessionHolder
      val session = sessionHolder.session
      if (session != null) {
        // A failure to finish the session is logged, and the reference is still cleared.
        try {
          session.finish()
        } catch (e: RuntimeException) {
          if (Logger2.isLoggable(6)) {
            Logger2.log(6, Logger2.format(sessionHolder.logTag, "Error stopping ad session: " + e.message))
          }
        }
        sessionHolder.session = null
      }
      adActive = false
    }
  }

  /**
   * Back is handled the same way as in handleBackKey; any other key is passed to handleBackKey,
   * which sends it to the framework.
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
      return if (keyCode == KeyEvent.KEYCODE_BACK) {
        if (backEnabled) {
          if (broadcaster != null && !isFinishing) {
            // Report user escape ad.
            broadcaster!!.sendAction(3)
          }
          // Finish & Mark finish by ourself.
          finishRequested = true
          finish()
        }
        backEnabled
      } else {
        handleBackKey(keyCode, event)
      }
  }

  /**
   * Skipped entirely when the activity finished itself. Otherwise it marks playback inactive,
   * pauses the presenter if the ad is active and started, and freezes the end card timers if an
   * end card is showing.
   */
  public override fun onPause() {
    if (!finishRequested) {
      PlaybackState.isActive = false

      if (viewController != null) {
        if (adActive && viewController!!.isStarted) {
          val presenter = viewController!!.presenter
          if (presenter != null) {
            // A presenter still in INITIAL cannot pause yet, so PAUSE is appended to the list kept
            // under PLAY in pendingEventsByState, creating the list if none exists.
            if (presenter.state === PlayState.INITIAL) {
              val newState = PlayState.PAUSE
              val oldState = PlayState.PLAY
              // Locks the presenter, the same lock onResume takes when it edits these lists.
              synchronized(presenter) {
                if (presenter.pendingEventsByState.containsKey(oldState)
                  && presenter.pendingEventsByState[oldState] != null) {
                  presenter.pendingEventsByState[oldState]!!.add(newState)
                } else {
                  val list = LinkedList<PlayState>()
                  list.add(newState)
                  presenter.pendingEventsByState[oldState] = list
                }
              }
            } else {
              presenter.pushState(PlayState.PAUSE)
            }
            presenter.updatePlaybackState()
          }
        }
        if (isEndCardShown) {
          val controller = viewController!!
          if (Logger2.isLoggable(3)) {
            Logger2.log(3, Logger2.format(controller.endCardLogTag, "pause End Card Timer"))
          }
          val presenter = controller.presenter
          if (presenter != null) {
            val endCardController = presenter.endCardController!!
            val primaryEndCard = endCardController.primaryEndCard
            if (primaryEndCard != null) {
              val countdownTimer = primaryEndCard.countdownTimer
              if (countdownTimer != null && !countdownTimer.isPaused) {
                // Freezes a running timer by storing time left, e.g. endTime 10000 ms and now 7000
                // ms store remaining 3000 ms; an already paused timer is left untouched so the
                // stored value is not overwritten.
                countdownTimer.remaining = countdownTimer.endTime - SystemClock.elapsedRealtime()
                countdownTimer.isPaused = true
              }
              val closeTimer = primaryEndCard.closeTimer
              if (closeTimer != null && !closeTimer.isPaused) {
                closeTimer.remaining = closeTimer.endTime - SystemClock.elapsedRealtime()
                closeTimer.isPaused = true
              }
            }
            val secondaryEndCard = endCardController.secondaryEndCard
            if (secondaryEndCard != null) {
              val countdownTimer = secondaryEndCard.countdownTimer
              if (countdownTimer != null && !countdownTimer.isPaused) {
                countdownTimer.remaining = countdownTimer.endTime - SystemClock.elapsedRealtime()
                countdownTimer.isPaused = true
              }
              val closeTimer = secondaryEndCard.closeTimer
              if (closeTimer != null && !closeTimer.isPaused) {
                closeTimer.remaining = closeTimer.endTime - SystemClock.elapsedRealtime()
                closeTimer.isPaused = true
              }
            }
          }
        }
      }
    }
    super.onPause()

  }

  /**
   * Marks playback active, then either resumes a started ad, or, for an ad not yet started,
   * schedules its start; afterwards it restarts any frozen end card timers.
   */
  public override fun onResume() {
    PlaybackState.isActive = true

    super.onResume()
    if (viewController != null) {
      if (adActive) {
        if (viewController!!.isStarted) {
          val presenter = viewController!!.presenter
          if ((presenter != null) && viewController!!.isShowing) {
            val pauseState = PlayState.PAUSE
            // A real pause is resumed with RESUME unless close was already invoked.
            if ((presenter.state === pauseState) && !presenter.isCloseInvoked) {
              presenter.pushState(PlayState.RESUME)
            } else if (presenter.isRewardedMode) {
              synchronized(presenter) {
                if (!presenter.stateHistory.isEmpty()) {
                  if (presenter.stateHistory[presenter.stateHistory.size - 1] === pauseState) {
                    presenter.stateHistory.removeAt(presenter.stateHistory.size - 1)
                  }
                }
                val oldState = PlayState.PLAY
                if (presenter.pendingEventsByState.containsKey(oldState)) {
                  val list = presenter.pendingEventsByState[oldState]
                  if ((list != null) && !list.isEmpty() && list[list.size - 1] === pauseState) {
                    presenter.pendingEventsByState[oldState]!!.removeAt(list.size - 1)
                  }
                }
              }
            }
            presenter.updatePlaybackState()
          }
        } else {
          // Hides the spinner and, after 500 ms on the main looper, runs AdTask for the
          // controller, whose playbackState is set just before.
          progressBar!!.visibility = View.INVISIBLE
          val controller = viewController!!
          val handler = Handler(Looper.getMainLooper())
          controller.playbackState = PlaybackState.instance
          handler.postDelayed(AdTask(controller, 1), 500L)
        }
      }
      if (isEndCardShown) {
        val controller = viewController!!
        if (Logger2.isLoggable(3)) {
          Logger2.log(3, Logger2.format(controller.endCardLogTag, "resume End Card Timer"))
        }
        val presenter = controller.presenter
        if (presenter != null) {
          val endCardController = presenter.endCardController!!
          val primaryEndCard = endCardController.primaryEndCard
          if (primaryEndCard != null) {
            val countdownTimer = primaryEndCard.countdownTimer
            // Restarts a frozen timer from its stored time left, e.g. remaining 3000 ms at now
            // 20000 ms gives endTime 23000 ms, then sends a what=1 message to the timer's handler;
            // timers that are not paused are left alone.
            if (countdownTimer != null && countdownTimer.isPaused) {
              val remaining = countdownTimer.remaining
              countdownTimer.endTime = SystemClock.elapsedRealtime() + remaining
              countdownTimer.isPaused = false
              val handler = countdownTimer.handler
              handler.sendMessage(handler.obtainMessage(1))
            }
            val closeTimer = primaryEndCard.closeTimer
            if (closeTimer != null && closeTimer.isPaused) {
              val remaining = closeTimer.remaining
              closeTimer.endTime = SystemClock.elapsedRealtime() + remaining
              closeTimer.isPaused = false
              val handler = closeTimer.handler
              handler.sendMessage(handler.obtainMessage(1))
            }
          }
          val secondaryEndCard = endCardController.secondaryEndCard
          if (secondaryEndCard != null) {
            val countdownTimer = secondaryEndCard.countdownTimer
            if (countdownTimer != null && countdownTimer.isPaused) {
              val remaining = countdownTimer.remaining
              countdownTimer.endTime = SystemClock.elapsedRealtime() + remaining
              countdownTimer.isPaused = false
              val handler = countdownTimer.handler
              handler.sendMessage(handler.obtainMessage(1))
            }
            val closeTimer = secondaryEndCard.closeTimer
            if (closeTimer != null && closeTimer.isPaused) {
              val remaining = closeTimer.remaining
              closeTimer.endTime = SystemClock.elapsedRealtime() + remaining
              closeTimer.isPaused = false
              val handler = closeTimer.handler
              handler.sendMessage(handler.obtainMessage(1))
            }
          }
        }
      }
    }
  }

  /**
   * currentAd is process-wide state: the activity reads it in onCreate, and releaseViews clears it
   * during onDestroy.
   */
  companion object {

    @JvmField
    var currentAd: AdHolder? = null

    /**
     * Returns the current ad's config, or null when no ad is held.
     */
    @JvmStatic
    fun getAdConfig(): AdContentInfo? {
      return if (currentAd != null) currentAd!!.adConfig  else null
    }
  }

}
