/*
 * Drives one VAST video ad on Android. It prepares a MediaPlayer from mediaUrl, sizes the video
 * view to keep the video's aspect ratio, works out when skipping becomes available and builds the
 * progress tracking list before it starts playback. Requested play states are handed to
 * applyState; pushState records them in stateHistory, and postResume posts a runnable to the main
 * looper to act on them. Clicks, pause, resume, mute, skip, complete and close are reported
 * through TrackingFirer from the ad's tracking events. The viewability session and the listener
 * behind adHost's listenerRef get matching callbacks. finishVideo stops the player and timers,
 * then either loads the next queued end card or hands control back to the host.
 */
package ad.player

import app.media2.AdViewContainer
import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.y0_2
import app.ads5.AdHelper
import com.melnoto.sdk.internal.vast.rewarded.activity.VastRewardedActivity
import countdown.CountdownTimerHelper
import callbacks.ControllerBridge
import app.ads6.SwitchableHandler
import rtb.network.HttpClient
import impression.TrackingInfo
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Vector
import logging.Logger
import macro.AdContext
import adcontext.TrackingEvent
import adcontext.TypedContent
import app.core3.SdkAdManager
import navigation.TimerCallback
import org.json.JSONArray
import constants.Checks
import progress.ProgressEvent
import ads.DeviceStateReceiver
import app.vast.AdResponse
import ads.vast2.VastRewardedRunnable
import app.sdk.SdkResources
import skip.SkipOffset
import task.EndCardRunnable
import ads.vast.TrackingFirer
import ads.media.AdMediaUtils
import util.ScaleModeMappings
import ad.obstruction.AdSessionHolder
import app.audio.VolumeObserverRegistry
import app.web.WebLinkHelper

/**
 * adHost supplies the activity, handler, listener reference and content settings. adData must be
 * non-null, since the init block and most tracking calls dereference it with !!.
 * isRewardedModeFlag is passed to the view container and gates the skip countdown set up in
 * applyState.
 */
class VastVideoPresenter(
    val adHost: ViewController,
    val adData: AdResponse?,
    val viewabilitySession: AdSessionHolder,
    val isRewardedModeFlag: Boolean,
    val impressionListener: VastRewardedActivity,
    activityListener: VastRewardedActivity
) {

    var isStarted: Boolean = false
    var isCloseAllowed: Boolean = false
    var isCloseInvoked: Boolean = false
    /**
     * Set by postResume, which posts nothing while this is true; no method in this class clears
     * it.
     */
    var isResumeScheduled: Boolean = false
    /**
     * Guards the tracker part of onAdImpression, so impression URLs and scripts are sent at most
     * once per presenter.
     */
    var isImpressionSent: Boolean = false
    var mediaPlayer: MediaPlayer? = null
    var videoProgressTimer: VideoProgressTimer? = null
    var progressTimer: ProgressTimer? = null
    /**
     * Source for startMediaPlayer; if it is null or empty when state 0 runs, the host receives a
     * PlayerError and nothing is prepared.
     */
    var mediaUrl: String? = null
    /**
     * Passed to the end card view on load; a queued card whose type is 1 is shown only when this
     * is non-empty.
     */
    var companionUrl: String? = null
    /**
     * Set on the first finishVideo call; later calls return at once, so skip tracking, timer
     * teardown and end-card loading happen once.
     */
    var isFinalized: Boolean = false
    var isLoading: Boolean = false
    /**
     * Read to suppress complete, pause and resume tracking; while it is true, finishVideo sends no
     * viewability complete event.
     */
    var isCompleted: Boolean = false
    /**
     * Set by onVideoComplete. It blocks a second completion, keeps state 3 from restarting the
     * player and suppresses pause and resume tracking.
     */
    var isVideoEnded: Boolean = false
    /**
     * True once a start event has been added to trackingEvents in state 1, whether it came from
     * the ad's own events or from the default list.
     */
    var isStartTracked: Boolean = false
    var isDismissed: Boolean = false

    val logTag = com.vungle.ads.internal.ui.a_2(12)

    /** Progress tracking events with their playback offsets. */
    val trackingEvents: ArrayList<ProgressEvent> = ArrayList()
    /**
     * Queue of end cards. finishVideo removes and shows the head, and the card counts as the last
     * one when the queue is empty after removal. A non-empty queue with end cards enabled makes
     * isEndCardPending true.
     */
    val endCards: ArrayList<TypedContent> = ArrayList()
    /**
     * Skip offset in milliseconds, computed in state 1. It is -1 when no skip is offered, either
     * because the offset passes the duration or because less than 500 ms of video would remain.
     */
    var queuedAds: Int = -1
    /**
     * Duration in ms, read from the prepared player each time state 1 starts playback; -1 until
     * then.
     */
    var videoDuration: Int = -1
    var lastProgress: Int = -1
    val queuedItems: ArrayList<Any> = ArrayList()
    /**
     * Maps a state to further states that are appended to stateHistory when that state is pushed.
     * The entry is removed after it fires, so it applies once; finishVideo clears the whole map.
     */
    val pendingEventsByState: LinkedHashMap<PlayState, List<PlayState>> = LinkedHashMap()
    /**
     * Ordered record of requested states; pushState does not repeat the latest entry. postResume
     * does nothing while this is empty, and finishVideo clears it.
     */
    var stateHistory: Vector<PlayState> = Vector()
    /**
     * Bound to the main looper, so the runnable posted by postResume runs on the UI thread
     * whatever thread called it.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    var state: PlayState = PlayState.INITIAL
    var isPrepared: Boolean? = false

    /**
     * Attached as the error listener of every new player in startMediaPlayer; the completion
     * listener below is attached in the same place.
     */
    val errorListener = com.smaato.sdk.video.vast.vastplayer.system.b_2(this, 1)
    val completionListener = com.smaato.sdk.video.vast.vastplayer.system.a_2(this, 1)

    /**
     * Holds the views this presenter drives: video view, root view, surface, skip, mute and
     * countdown views, and the end card view.
     */
    val viewController: AdViewContainer = AdViewContainer(this, isRewardedModeFlag, activityListener)

    /**
     * One shared context object passed with every tracking call made by this class.
     */
    val eventContext = AdContext(0)
    /**
     * Built in init from adData.impressionUrls; onAdImpression fires its items once, guarded by
     * its fired flag.
     */
    val impressionTracker: TrackingInfo
    var rewardedActive: Boolean = false
    val volumeRegistry: VolumeObserverRegistry
    /**
     * Starts true and is recomputed in state 1 as "end cards enabled and queue non-empty". It
     * steers skip-time resolution and decides whether a zero skip offset reveals the close control
     * or the skip button.
     */
    var isEndCardPending: Boolean?

    init {
        // Wraps each impression URL in a TrackingEvent for the impression tracker; an empty list
        // gives a tracker with no items.
        val impressionItems = ArrayList<TrackingEvent>()
        val impressionUrls = adData!!.impressionUrls
        if (!impressionUrls.isEmpty()) {
            for (url in impressionUrls) {
                impressionItems.add(TrackingEvent(url))
            }
        }
        impressionTracker = TrackingInfo(SdkResources.scriptRunner, impressionItems)
        val sdkInt = Build.VERSION.SDK_INT
        if (isRewardedModeFlag) {
            rewardedActive = true
        }
        // The registry is shared by all presenters. This presenter adds itself to the observer
        // list only once, and only the first presenter that finds no receiver creates and
        // registers one.
        volumeRegistry = VolumeObserverRegistry.instance!!
        val context: Context? = adHost.activity
        val observers = volumeRegistry.observers
        if (!observers.contains(this)) {
            observers.add(this)
        }
        if (volumeRegistry.receiver == null) {
            volumeRegistry.receiver = DeviceStateReceiver(1)
            val filter = IntentFilter("android.intent.action.MEDIA_BUTTON")
            filter.addAction("android.media.VOLUME_CHANGED_ACTION")
            // The highest priority places this receiver first for ordered delivery of media-button
            // and volume broadcasts.
            filter.priority = Int.MAX_VALUE
            // API 33 and higher use the overload that takes a flags argument; lower levels use the
            // two-argument form. In both cases the host activity must be non-null, or the !!
            // throws.
            if (sdkInt >= 33) {
                // 4: receiver is not exported
                context!!.registerReceiver(volumeRegistry.receiver, filter, 4)
            } else {
                context!!.registerReceiver(volumeRegistry.receiver, filter)
            }
        }

        // Starts true; state 1 recomputes it before the skip time is resolved.
        isEndCardPending = true
    }

    /**
     * Reports close and closeLinear to the ad's tracking events, then posts a DeferredAction to
     * the host's handler so the host's follow-up runs after this call returns. finishVideo calls
     * this on a skip when no end card is shown.
     */
    fun finishAds() {
        val firer = TrackingFirer
        val host = adHost
        val trackingList = adData!!.trackingEvents
        firer.fireEvent(host.activity, trackingList, "close", eventContext, true)
        firer.fireEvent(host.activity, trackingList, "closeLinear", eventContext, true)

        host.handler.post(DeferredAction(host, 2))
    }

    /**
     * Records a requested state. A state equal to the latest entry is not added again, so pushing
     * A, A, B records [A, B]. Even on a repeated push, any states queued for h in
     * pendingEventsByState are appended and the queue entry is dropped. The lock is shared with
     * postResume and applyState.
     */
    @Synchronized
    fun pushState(h: PlayState) {

        if ((stateHistory.isEmpty()) || (stateHistory.lastElement() != h)) {
            stateHistory.add(h)
        }

        if (!pendingEventsByState.isEmpty() &&
            pendingEventsByState.containsKey(h)
        ) {
            val list = pendingEventsByState[h]
            if (list != null && list.isNotEmpty()) {
                stateHistory.addAll(list)
            }
            pendingEventsByState.remove(h)
        }
    }

    /**
     * Marks the HTML or the static end card as closed on the listener behind adHost.listenerRef.
     * isHtml must be non-null, and nothing happens when the reference is null.
     */
    fun onEndCardClosed(isHtml: Boolean?) {
        if (Logger.isLoggable(3)) Logger.log(
            3,
            Logger.format(
                adHost.logTag,
                "onEndCardClosed"
            )
        )
        val ref = adHost.listenerRef
        if (ref != null) {
            val impressionListener = ref.target as VastRewardedActivity
            if (if (isHtml!!) !impressionListener.htmlEndCardClosed else !impressionListener.staticEndCardClosed) {
                if (isHtml) impressionListener.htmlEndCardClosed = true else impressionListener.staticEndCardClosed = true
            }
        }
    }

    /**
     * Resolves which URL a click opens, fires click trackers, then opens it. While the player is
     * playing, the ad's click-through URL replaces u. Otherwise u is kept; when u is empty and
     * ignoreCheck is false, the companion click-through URL is used, and the click-through URL is
     * the fallback while the result is still null. On every non-playing path clickThroughUrl is
     * called even when its result goes unused, so its click trackers fire each time.
     */
    fun handleExternalUrl(u: String?, ignoreCheck: Boolean) {
        val context = adHost.activity
        var endCardUrl: String? = u
        val player = mediaPlayer
        if (player != null) {
            try {
                if (player.isPlaying) {
                    endCardUrl = clickThroughUrl()
                } else {
                    if (!ignoreCheck && TextUtils.isEmpty(endCardUrl)) {
                        endCardUrl = companionClickUrl()
                    }
                    val r = clickThroughUrl()
                    if (endCardUrl == null) endCardUrl = r
                }
            } catch (e: IllegalStateException) {
                if (Logger.isLoggable(6)) Logger.log(
                    6,
                    Logger.format(
                        logTag,
                        "MediaPlayer is in an invalid state: ${e.message}"
                    )
                )
            }
        } else {
            if (!ignoreCheck && TextUtils.isEmpty(endCardUrl)) {
                endCardUrl = companionClickUrl()
            }
            val r = clickThroughUrl()
            if (endCardUrl == null) endCardUrl = r
        }

        // With no URL, the only action is the host's click callback, and that is skipped when
        // ignoreCheck is true.
        if (TextUtils.isEmpty(endCardUrl)) {
            if (!ignoreCheck) adHost.onClickHandled()
        } else {
            if (Logger.isLoggable(3)) Logger.log(
                3,
                Logger.format(
                    logTag,
                    "Handle external url"
                )
            )
            // Without a network the URL is neither tracked nor opened, but the host's click
            // callback below still runs.
            if (AdMediaUtils.isNetworkAvailable(context)) {
                val data = adData
                val ac = eventContext
                // The resolved URL is itself fired as a tracking URL when it equals the
                // click-through or the companion click-through URL; any other URL is only opened.
                when {
                    endCardUrl == data?.clickThroughUrl -> TrackingFirer.fireUrl(context, endCardUrl, ac, false)
                    endCardUrl == data?.companionClickThroughUrl -> TrackingFirer.fireUrl(context, endCardUrl, ac, false)
                }
                val adManager = SdkAdManager()
                adManager.context = context
                adManager.handler = SwitchableHandler(3)
                if (endCardUrl != null) {
                    if (Logger.isLoggable(3)) Logger.log(3, "UrlHandler: Handling url: $endCardUrl")
                    val uri = Uri.parse(endCardUrl)
                    val scheme = uri.scheme
                    val host = uri.host
                    val lowerUrl = uri.toString().lowercase(Locale.ROOT)
                    // Store hosts, the market scheme and store-prefixed strings are opened
                    // directly, and so are http and https URLs. Any other URL is opened only when
                    // it has a scheme, so a string such as "example/page" is not opened.
                    if (!"play.google.com".equals(host, ignoreCase = true) &&
                        !"market.android.com".equals(host, ignoreCase = true) &&
                        !"market".equals(scheme, ignoreCase = true) &&
                        !lowerUrl.startsWith("play.google.com") &&
                        !lowerUrl.startsWith("market.android.com/")
                    ) {
                        if (!"http".equals(scheme, ignoreCase = true) && !"https".equals(scheme, ignoreCase = true)) {
                            if (!TextUtils.isEmpty(scheme)) {
                                adManager.open(uri)
                            }
                        } else {
                            adManager.open(uri)
                        }
                    } else {
                        adManager.open(uri)
                    }
                }
            } else if (Logger.isLoggable(6)) Logger.log(
                6,
                Logger.format(
                    logTag,
                    "No internet connection"
                )
            )
            // Skipped when ignoreCheck is true, matching the empty-URL branch above.
            if (!ignoreCheck) adHost.onClickHandled()
        }
    }

    /**
     * Ends playback once; the isFinalized guard turns repeat calls into no-ops. With dismissed
     * true it is treated as a skip: the viewability session gets skipped, the listener is marked
     * finished and sent event 7, and skip is fired to the trackers. Otherwise the session gets
     * complete once, unless isCompleted is set. Then the player pauses, the timers stop, and
     * either the next end card is shown or the host is told playback has ended.
     */
    fun finishVideo(dismissed: Boolean) {
        if (isFinalized) return

        isFinalized = true
        // Dropping queued and recorded states makes a later postResume post nothing.
        pendingEventsByState.clear()
        stateHistory.clear()

        if (dismissed) {
            val session = viewabilitySession
            try {
                session.mediaEvents?.skipped()
            } catch (e: Exception) {
                if (Logger.isLoggable(6)) Logger.log(
                    6,
                    Logger.format(session.logTag, "OM SDK Ad Session - Exception $e")
                )
            }
            if (Logger.isLoggable(3)) Logger.log(3, Logger.format(adHost.logTag, "onAdSkipped"))
            val ref = adHost.listenerRef
            if (ref != null) {
                // The finished flag and event 7 are applied while holding the lock on the listener
                // reference.
                synchronized(ref) {
                    val activity = ref.target as VastRewardedActivity
                    activity.videoFinished = true
                    activity.eventListener?.onEvent(7)
                }
            }
        } else if (!isCompleted) {
            val session = viewabilitySession
            try {
                val events = session.mediaEvents
                // completeSent limits the session to one complete report, even when other code has
                // already sent it.
                if (events != null && !session.completeSent) {
                    events.complete()
                    session.completeSent = true
                }
            } catch (e: Exception) {
                if (Logger.isLoggable(6)) Logger.log(
                    6,
                    Logger.format(session.logTag, "OM SDK Ad Session - Exception $e")
                )
            }
        }

        mediaPlayer?.let {
            if (it.isPlaying) it.pause()
        }

        // Timers are paused and nulled, so a later state 3 has no timers left to resume.
        videoProgressTimer?.let {
            it.pause()
            videoProgressTimer = null
        }

        progressTimer?.let {
            it.pause()
            progressTimer = null
        }

        if (dismissed) {
            TrackingFirer.fireEvent(adHost.activity, adData!!.trackingEvents, "skip", eventContext, true)
        }

        // Takes the card at the head of the queue. isLastEndCard is computed after removal, so
        // with two cards queued the first gets the countdown path and the second the last-card
        // path.
        var nextEndCard: TypedContent? = null
        if (endCards.isNotEmpty()) {
            nextEndCard = endCards[0]
            endCards.removeAt(0)
        }
        val isLastEndCard = endCards.isEmpty()

        // A card is shown only when end cards are enabled in the host's content info, and a card
        // whose type is 1 also needs a non-empty companionUrl. Otherwise the flow ends through
        // finishAds on a skip or through the host's playback-finished callback.
        if (nextEndCard != null &&
            (adHost.contentInfo?.endCardEnabled ?: false) &&
            (nextEndCard.type != 1 || !TextUtils.isEmpty(companionUrl))
        ) {
            isEndCardPending = true
            isPrepared = false

            viewController.let { container ->
                val url = companionUrl
                val callback = y0_2(this, 12)

                val temp = container.endCardView
                if (temp != null) {
                    temp.setEndCardViewListener(ControllerBridge(container))
                    temp.setSkipOffset(SkipOffset())
                    temp.load(nextEndCard, url)

                    // Only rewarded containers act further here. The last card is shown with the
                    // callback. An earlier card's content is hidden and a 4-second countdown is
                    // started once, guarded by countdownStarted under the view's lock.
                    if (container.isRewarded) {
                        if (isLastEndCard) {
                            temp.showWithCallback(callback)
                        } else {
                            synchronized(temp) {
                                if (!temp.countdownStarted) {
                                    temp.contentView!!.visibility = View.INVISIBLE
                                    val task = EndCardRunnable(temp, 23)
                                    synchronized(temp) {
                                        val timer = CountdownTimerHelper(1000L * 4, TimerCallback(task, temp), 60000L)
                                        temp.countdown = timer
                                        timer.start()
                                    }
                                    temp.countdownStarted = true
                                }
                            }
                        }
                    }
                }
            }
        } else {
            if (dismissed) finishAds() else adHost.onPlaybackFinished()
        }

        // Posted 100 ms later on the root view whichever branch ran above; nothing is posted while
        // rootView is null.
        viewController.rootView?.postDelayed(PlayerRunnable(this, 0), 100L)
    }

    /**
     * Does nothing without a player. Muting sets both channels to 0. Unmuting follows the device
     * music stream, for example stream volume 7 of max 15 gives round(46.67)/100 = 0.47, or 1.0
     * when there is no activity. notify only controls mute/unmute tracking; the viewability
     * session is told either way, and RuntimeExceptions are logged at level 5.
     */
    @Synchronized
    fun setMuted(muted: Boolean, notify: Boolean) {
        if (mediaPlayer == null) return

        try {
            viewabilitySession.setMuted(muted)
            if (muted) {
                mediaPlayer!!.setVolume(0f, 0f)
                if (notify) TrackingFirer.fireEvent(
                    adHost.activity,
                    adData!!.trackingEvents,
                    "mute",
                    eventContext,
                    false
                )
            } else {
                val context = adHost.activity
                val f: Float
                if (context == null) {
                    f = 1.0f
                } else {
                    val audioManager =
                        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    f = Math.round(
                        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100.0f /
                            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    ).toFloat() / 100
                }
                mediaPlayer!!.setVolume(f, f)
                if (notify) TrackingFirer.fireEvent(
                    adHost.activity,
                    adData!!.trackingEvents,
                    "unmute",
                    eventContext,
                    false
                )
            }
        } catch (e: RuntimeException) {
            if (Logger.isLoggable(5)) Logger.log(
                5,
                Logger.format(
                    logTag,
                    e.message.toString()
                )
            )
        }
    }

    /**
     * Handles the end of playback once, guarded by isVideoEnded. It hides skip and mute, marks the
     * listener not playing and finished, posts a runnable to it after 600 ms unless its end card
     * is visible, and sends event 9. finishVideo(false) runs next, and complete reaches the
     * trackers only afterwards, and only if isCompleted is still false.
     */
    fun onVideoComplete() {
        if (isVideoEnded) return

        viewController.let { container ->
            container.skipButton?.visibility = View.GONE
            isVideoEnded = true
            container.muteButton?.visibility = View.GONE
        }

        if (Logger.isLoggable(3)) Logger.log(
            3,
            Logger.format(
                adHost.logTag,
                "Video reach end"
            )
        )

        val ref = adHost.listenerRef
        if (ref != null) {
            val impressionListener = ref.target as VastRewardedActivity

            impressionListener.videoPlaying = false
            impressionListener.videoFinished = true

            if (!impressionListener.isEndCardVisible) {
                Handler(Looper.getMainLooper()).postDelayed(
                    VastRewardedRunnable(impressionListener, 1),
                    600L
                )
            }

            impressionListener.eventListener?.onEvent(9)
        }

        finishVideo(false)

        if (!isCompleted) {
            TrackingFirer.fireEvent(adHost.activity, adData!!.trackingEvents, "complete", eventContext, true)
        }
    }

    /**
     * Moves the player into the given state: 0 prepares the media, 1 lays out and starts
     * the prepared video, 2 pauses it and 3 resumes it.
     */
    @Synchronized
    fun applyState(h: PlayState) {

        // Branches on the state's position in PlayState, so reordering the enum constants changes
        // which branch runs.
        when (h.ordinal) {
            0 -> {
                try {
                    startMediaPlayer()
                } catch (e: IOException) {
                    // An IOException that escapes startMediaPlayer schedules a delayed reload
                    // instead of failing.
                    scheduleReload()
                }
            }

            1 -> {
                // Needs the player prepared by state 0. The current mute setting is applied first
                // without firing mute tracking.
                if (mediaPlayer == null) return
                setMuted(viewController.isMuted, false)

                val container = viewController
                val videoWidth: Int = mediaPlayer!!.videoWidth
                val videoHeight: Int = mediaPlayer!!.videoHeight

                // Without the controls layout the video view keeps its current size, but the
                // surface, timers and playback below still start.
                if (container.controlsLayout == null) {
                    if (Logger.isLoggable(6)) Logger.log(
                        6,
                        Logger.format(
                            container.logTag,
                            "ViewControllerVast.adjustLayoutParams: Log: mControlsLayout is null"
                        )
                    )
                } else {
                    // Fit the video view into the root view while keeping the video's aspect ratio
                    val params = container.videoView!!.layoutParams as FrameLayout.LayoutParams
                    val width = container.rootView!!.width
                    val height = container.rootView!!.height
                    params.gravity = Gravity.CENTER
                    var gapPercent = 0.0f
                    // Square video: in a 1920x1080 root it becomes 1080x1080 with a gap of 840, so
                    // gapPercent = 840*100/1080, about 77.8.
                    if (videoWidth == videoHeight) {
                        if (width == height) {
                            params.width = width
                            params.height = height
                        } else if (width > height) {
                            params.height = height
                            val scaledWidth = (videoWidth.toFloat() / videoHeight * height).toInt()
                            params.width = scaledWidth
                            val gap = width - scaledWidth
                            if (scaledWidth != 0) {
                                gapPercent = gap * 100.0f / scaledWidth
                            }
                        } else {
                            params.width = width
                            val scaledHeight = (videoHeight.toFloat() / videoWidth * width).toInt()
                            params.height = scaledHeight
                            val gap = height - scaledHeight
                            if (scaledHeight != 0) {
                                gapPercent = gap * 100.0f / scaledHeight
                            }
                        }
                    } else if (videoWidth > videoHeight) {
                        // Landscape video: width fills first, then height is clamped. A 1920x1080
                        // video in a 1080x1920 root gives 1080x607 with gapPercent about 216.3. A
                        // 1600x1200 video in a 1000x600 root overflows to 750 tall, so it becomes
                        // 800x600 with no gap.
                        params.width = width
                        val viewWidth = width.toFloat()
                        val scaledHeight = (videoHeight.toFloat() / videoWidth * viewWidth).toInt()
                        params.height = scaledHeight
                        if (scaledHeight > height) {
                            params.height = height
                            params.width = (viewWidth * (height.toFloat() / scaledHeight)).toInt()
                        }
                        val fitted = params.height
                        val gap = height - fitted
                        if (fitted != 0) {
                            gapPercent = gap * 100.0f / fitted
                        }
                    } else {
                        // Portrait video mirrors the landscape case: height fills first, width is
                        // clamped to the root and the gap is measured along the width. A 1080x1920
                        // video in a 1920x1080 root is 607 wide, gapPercent about 216.3.
                        params.height = height
                        val viewHeight = height.toFloat()
                        val scaledWidth = (videoWidth.toFloat() / videoHeight * viewHeight).toInt()
                        params.width = scaledWidth
                        if (scaledWidth > width) {
                            params.width = width
                            params.height = (viewHeight * (width.toFloat() / scaledWidth)).toInt()
                        }
                        val fitted = params.width
                        val gap = width - fitted
                        if (fitted != 0) {
                            gapPercent = gap * 100.0f / fitted
                        }
                    }
                    // modes[2] picks the fill rule. 1 stretches to the full root only when the
                    // unused space is under 11% of the fitted size, 2 always stretches, and any
                    // other value keeps the fitted size. Under mode 1 the square example above
                    // (77.8%) keeps its fit.
                    when (ScaleModeMappings.modes[2]) {
                        1 -> if (gapPercent < 11.0f) {
                            params.width = width
                            params.height = height
                        }

                        2 -> {
                            params.width = width
                            params.height = height
                        }

                        else -> {}
                    }
                    container.videoView!!.layoutParams = params
                }
                // The player draws into the container's surface, which is attached before start()
                // at the end of this branch.
                mediaPlayer!!.setSurface(viewController.surface)

                val duration = mediaPlayer!!.duration
                // Duration in ms; percentage skip offsets and the quartile and progress offsets
                // below are derived from it.
                videoDuration = duration
                lastProgress = -1

                // skip offset in milliseconds
                if (adHost.contentInfo != null) {

                    // -1 means the ad gives no skip offset; null means a time offset that did not
                    // parse.
                    var offsetMs: Int? = -1
                    val minTime: Int
                    val isTimeOffset: Boolean

                    val ad = adData
                    if (ad != null) {
                        minTime = ad.skipTime

                        if (!TextUtils.isEmpty(ad.skipOffset)) {
                            val offset = ad.skipOffset
                            if (offset == null || !offset.contains("%")) {
                                // skip offset is denoted in time
                                val offsetInSeconds = AdMediaUtils.parseTime(ad.skipOffset)
                                offsetMs =
                                    if (offsetInSeconds != null) offsetInSeconds * 1000 else null
                                isTimeOffset = true
                            } else {
                                // A percentage p gives p * duration / 100 ms; for example, p = 25
                                // over 20000 ms gives 5000.
                                offsetMs = (AdMediaUtils.parsePercent(ad.skipOffset)) * duration / 100
                                isTimeOffset = false
                            }
                        } else {
                            isTimeOffset = false
                        }
                    } else {
                        minTime = -1
                        isTimeOffset = false
                    }

                    // pending uses the same inputs as isEndCardPending; the last non-rewarded
                    // branch passes it instead of the field.
                    val pending = (adHost.contentInfo?.endCardEnabled ?: false) && endCards.isNotEmpty()
                    isEndCardPending = pending

                    // Rewarded ads pass the ad's minimum skip time and false. Other ads pass null
                    // and true. For time and percentage offsets the resolver receives whole seconds.
                    val skipSeconds: Int = if (adHost.isRewarded) {
                        // A known offset is passed in whole seconds by integer division, so 5500
                        // ms becomes 5; -1 and null are passed unchanged.
                        if ((isTimeOffset || offsetMs != -1) && offsetMs != null) {
                            Checks.resolveSkipSeconds(minTime, offsetMs / 1000, isEndCardPending!!, false)
                        } else {
                            Checks.resolveSkipSeconds(minTime, offsetMs, isEndCardPending!!, false)
                        }
                    } else if ((isTimeOffset || offsetMs != -1) && offsetMs != null) {
                        Checks.resolveSkipSeconds(null, offsetMs / 1000, isEndCardPending!!, true)
                    } else {
                        Checks.resolveSkipSeconds(null, offsetMs, pending, true)
                    }

                    // Back to ms. A 5 s skip on a 30000 ms video keeps queuedAds at 5000. A 30 s
                    // skip on 30200 ms leaves 200 ms, under 500, so skipping is dropped to -1, as
                    // is any skip past the end.
                    val skipMs = skipSeconds * 1000
                    queuedAds = skipMs
                    if (skipMs <= duration) {
                        val remaining = duration - skipMs
                        if (remaining < 500 && remaining >= 0) {
                            queuedAds = -1
                        }
                    } else {
                        queuedAds = -1
                    }
                }

                // Rebuilt on every start, so restarting playback does not duplicate events.
                trackingEvents.clear()

                val ve = adData

                ve?.let { drAd ->

                    drAd.trackingUrls?.let { urls ->
                        for (url in urls) {
                            trackingEvents.add(ProgressEvent(url))
                        }
                    }

                    val trackingList = adData?.trackingEvents
                    if (trackingList != null) {

                        // Each of the ad's tracking entries adds at most one event. creativeView
                        // and start get offset 0, and the quartiles get duration/4, /2 and 3/4,
                        // which for 30000 ms is 7500, 15000 and 22500. Other event names are not
                        // added.
                        for (tracking in trackingList) {

                            val tc = ProgressEvent(tracking.text)

                            if (tracking.event.equals("creativeView", ignoreCase = true)) {
                                tc.offsetMs = 0
                                tc.name = "creativeView"
                                trackingEvents.add(tc)
                            }
                            if (tracking.event.equals("start", ignoreCase = true)) {
                                tc.offsetMs = 0
                                tc.name = "start"
                                trackingEvents.add(tc)
                                isStartTracked = true
                            }
                            if (tracking.event.equals("firstQuartile", ignoreCase = true)) {
                                tc.offsetMs = duration / 4
                                tc.name = "firstQuartile"
                                trackingEvents.add(tc)
                            }
                            if (tracking.event.equals("midpoint", ignoreCase = true)) {
                                tc.offsetMs = duration / 2
                                tc.name = "midpoint"
                                trackingEvents.add(tc)
                            }
                            if (tracking.event.equals("thirdQuartile", ignoreCase = true)) {
                                tc.offsetMs = (duration * 3) / 4
                                tc.name = "thirdQuartile"
                                trackingEvents.add(tc)
                            }

                            // progress needs an offset. A "%" offset scales the duration; any
                            // other offset is parsed as seconds and turned into ms. An unparsable
                            // time still adds the event, with its offset left as constructed.
                            if (tracking.event.equals(
                                    "progress",
                                    ignoreCase = true
                                ) && tracking.offset != null
                            ) {
                                if (tracking.offset.contains("%")) {
                                    tc.offsetMs = (AdMediaUtils.parsePercent(tracking.offset)) * duration / 100
                                } else {
                                    val offset: Int? = AdMediaUtils.parseTime(tracking.offset)
                                    if (offset != null) {
                                        tc.offsetMs = offset * 1000
                                    }
                                }
                                trackingEvents.add(tc)
                            }
                        }
                    }
                }

                // Add the standard events the ad did not define itself
                for (trackingName in com.mbridge.msdk.video.signal.communication.b_2.m()) {
                    // A name counts as present when any event already carries it, compared
                    // case-insensitively. Missing names are added with a null URL; names other
                    // than start and the quartiles keep the offset set by the constructor.
                    var has = false
                    for (te in trackingEvents) {
                        if (te.name != null && te.name!!.equals(
                                trackingName,
                                ignoreCase = true
                            )
                        ) {
                            has = true
                            break
                        }

                    }
                    if (has) continue

                    val tc = ProgressEvent(null)

                    tc.name = trackingName

                    if (trackingName.equals("start", ignoreCase = true)) {
                        tc.offsetMs = 0
                        tc.name = "start"
                        isStartTracked = true
                    }
                    if (trackingName.equals("firstQuartile", ignoreCase = true)) {
                        tc.offsetMs = duration / 4
                        tc.name = "firstQuartile"
                    }
                    if (trackingName.equals("midpoint", ignoreCase = true)) {
                        tc.offsetMs = duration / 2
                        tc.name = "midpoint"
                    }
                    if (trackingName.equals("thirdQuartile", ignoreCase = true)) {
                        tc.offsetMs = (duration * 3) / 4
                        tc.name = "thirdQuartile"
                    }
                    trackingEvents.add(tc)
                }

                // Recomputed here so it is also set when contentInfo is null and the skip block
                // above did not run.
                isEndCardPending = (adHost.contentInfo?.endCardEnabled ?: false) && endCards.isNotEmpty()

                // Spans the whole duration; states 2 and 3 pause and resume it along with
                // playback.
                val durationTimer = VideoProgressTimer(this, duration, duration)
                durationTimer.start()
                videoProgressTimer = durationTimer

                // The skip countdown runs only in rewarded mode. A positive offset starts a
                // ProgressTimer for that many ms. Zero hides the countdown view, if there is one,
                // and reveals the exit at once: the close control when no end card is pending,
                // otherwise the skip button. -1 starts nothing.
                val skipAt = queuedAds
                if (skipAt > 0 && isRewardedModeFlag) {
                    val skipTimer = ProgressTimer(this, skipAt)
                    skipTimer.start()
                    progressTimer = skipTimer
                } else if (skipAt == 0 && isRewardedModeFlag) {
                    viewController.let { container ->
                        val endCardInPlace = isEndCardPending

                        container.countdownView?.apply {
                            visibility = View.GONE

                            if (endCardInPlace!!.not()) {
                                val activity = container.activity
                                if (activity != null) {
                                    val closeLayout = activity.closeableLayout
                                    if (closeLayout != null) {
                                        closeLayout.setCloseVisible(true)
                                        activity.closeableLayout!!.setOnCloseListener(activity.closeListener)
                                        activity.closeEnabled = true
                                    }
                                }
                            } else {
                                container.skipButton?.let {
                                    it.visibility = View.VISIBLE
                                    it.isClickable = true
                                }
                            }
                        }
                    }
                }

                // Failures while reporting the impression to the viewability session are printed
                // and ignored, so playback still starts.
                try {
                    (viewabilitySession.adEvents)?.impressionOccurred()
                } catch (ex: IllegalArgumentException) {
                    ex.printStackTrace()
                } catch (ex2: IllegalStateException) {
                    ex2.printStackTrace()
                }

                val ref = adHost.listenerRef
                ref?.let {
                    (it.target as VastRewardedActivity).eventListener?.onEvent(6)
                }

                // Playback begins only after layout, the tracking list and the timers are in
                // place.
                mediaPlayer!!.start()
            }

            3 -> {
                // Resume. A player whose video has not ended is restarted on the container's
                // surface. One that has ended is not restarted; a runnable is posted after 100 ms
                // instead. Timers resume only while time remains, and resume tracking is skipped
                // once the video has ended or completed.
                if (!isVideoEnded) {
                    val player = mediaPlayer
                    if (player != null) {
                        player.setSurface(viewController.surface)
                        mediaPlayer!!.start()
                    }
                }
                if (isVideoEnded && mediaPlayer != null) {
                    viewController.rootView?.postDelayed(
                        PlayerRunnable(this, 2), 100L
                    )
                }
                videoProgressTimer?.let {
                    if (it.remaining > 0L) it.resume()
                }
                progressTimer?.let {
                    if (it.remaining > 0L) it.resume()
                }

                if (!isVideoEnded && !isCompleted) {
                    try {
                        viewabilitySession.mediaEvents?.let { session ->
                            session.resume()
                        }
                    } catch (ical: java.lang.Exception) {
                        if (Logger.isLoggable(6)) Logger.log(
                            6,
                            Logger.format(
                                viewabilitySession.logTag,
                                "OM SDK Ad Session - Exception $ical"
                            )
                        )
                    }

                    TrackingFirer.fireEvent(adHost.activity, adData!!.trackingEvents, "resume", eventContext, false)
                }
            }

            // Pause. Both timers always pause. The player pause and the viewability pause happen
            // only while the player is actually playing. The pause tracker fires unless the video
            // has ended or completed.
            2 -> {
                if (videoProgressTimer != null) videoProgressTimer!!.pause()
                if (progressTimer != null) progressTimer!!.pause()
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.pause()
                    try {
                        viewabilitySession.mediaEvents?.pause()
                    } catch (e: java.lang.Exception) {
                        if (Logger.isLoggable(6)) Logger.log(
                            6,
                            Logger.format(
                                viewabilitySession.logTag,
                                "OM SDK Ad Session - Exception $e"
                            )
                        )
                    }
                }
                if (!isVideoEnded && !isCompleted) {
                    TrackingFirer.fireEvent(adHost.activity, adData!!.trackingEvents, "pause", eventContext, false)
                }
            }
        }
    }

    /**
     * Reports a loaded end card once for each kind. It returns early when there is no listener
     * reference, when the loaded flag is already set, or when there is no event listener; in that
     * last case the flag stays unset, so a later call can still report. An HTML card also removes
     * the player layout from the closeable layout before event 14 is sent.
     */
    fun onEndCardLoaded(isHtml: Boolean?) {
        if (Logger.isLoggable(3)) {
            Logger.log(3, Logger.format(adHost.logTag, "EndCard loading success"))
        }

        val ref = adHost.listenerRef
        if (ref == null) return
        val impressionListener = ref.target as VastRewardedActivity

        // one-shot flags
        if (if (isHtml!!) impressionListener.htmlEndCardLoaded else impressionListener.staticEndCardLoaded) return

        if (impressionListener.eventListener == null) {
            return
        }

        if (isHtml) {
            impressionListener.htmlEndCardLoaded = true
            val playerLayout = impressionListener.playerLayout
            if (playerLayout != null) {
                impressionListener.closeableLayout?.removeView(playerLayout)
            }
        } else {
            impressionListener.staticEndCardLoaded = true
        }

        val data = Bundle()
        impressionListener.eventListener!!.onEventWithExtras(14, data)
    }

    /**
     * Fired when user taps a custom endcard's CTA
     */
    fun onCustomEndCardClick() {

        if (Logger.isLoggable(3)) {
            Logger.log(3, Logger.format(adHost.logTag, "Ad received custom end card click event"))
        }

        // Sends event 11 once. The sent flag is set even when no event listener exists, so in that
        // case the event is never sent.
        val ref = adHost.listenerRef
        if (ref != null) {
            val impressionListener = ref.target as VastRewardedActivity
            if (!impressionListener.customEndCardClickSent) {
                if (impressionListener.eventListener != null) {
                    val b2 = Bundle()
                    impressionListener.eventListener!!.onEventWithExtras(11, b2)
                }
                impressionListener.customEndCardClickSent = true
            }
        }
    }

    /**
     * Same one-shot pattern as the click handler, using event 10 and customEndCardImpressionSent.
     */
    fun onCustomEndCardImpression() {
        if (Logger.isLoggable(3))
            Logger.log(3, Logger.format(adHost.logTag, "Ad received custom end card impression event"))

        val ref = adHost.listenerRef
        if (ref != null) {
            val impressionListener = ref.target as VastRewardedActivity
            if (!impressionListener.customEndCardImpressionSent) {
                if (impressionListener.eventListener != null) {
                    val b2 = Bundle()
                    impressionListener.eventListener!!.onEventWithExtras(10, b2)
                }
                impressionListener.customEndCardImpressionSent = true
            }
        }
    }

    /**
     * Fired when user taps a default (non-html) end card
     */
    fun onDefaultEndCardClick() {

        if (Logger.isLoggable(3)) {
            Logger.log(3, Logger.format(adHost.logTag, "Ad received default end card click event"))
        }

        // Event 13, guarded by defaultEndCardClickSent; the flag is set even without an event
        // listener.
        val ref = adHost.listenerRef
        if (ref != null) {
            val impressionListener = ref.target as VastRewardedActivity
            if (!impressionListener.defaultEndCardClickSent) {
                if (impressionListener.eventListener != null) {
                    val b2 = Bundle()
                    impressionListener.eventListener!!.onEventWithExtras(13, b2)
                }
                impressionListener.defaultEndCardClickSent = true
            }
        }
    }

    /**
     * Two separate guards. The listener's impressionSent flag limits event 12 to once per
     * listener. isImpressionSent together with the tracker's fired flag limits the impression URLs
     * and scripts to once. The tracker part runs even when the listener reference is null.
     */
    fun onAdImpression() {

        if (Logger.isLoggable(3)) {
            Logger.log(3, Logger.format(adHost.logTag, "Ad received custom end card impression event"))
        }

        val ref = adHost.listenerRef
        if (ref != null) {
            val impressionListener = ref.target as VastRewardedActivity

            if (!impressionListener.impressionSent) {
                if (impressionListener.eventListener != null) {

                    val b2 = Bundle()
                    impressionListener.eventListener!!.onEventWithExtras(12, b2)
                }
                impressionListener.impressionSent = true
            }
        }

        // event firing
        val impressionTracker = impressionTracker
        // The tracker's runner supplies the context for HTTP requests and evaluates scripts, and
        // its logTag is used for logging.
        val webLinkHelper = impressionTracker.runner as WebLinkHelper?
        val tag = impressionTracker.logTag as SwitchableHandler?

        if (isImpressionSent) {
            return
        }

        // For each item, a non-empty url value is logged and requested over HTTP, with the system
        // http.agent as User-Agent when that property is set. A non-empty js value is evaluated
        // through the helper, and one item may carry both.
        if (!impressionTracker.fired) {
            val events = impressionTracker.items as ArrayList<*>?
            if (events != null) {
                val impressionUrls: JSONArray = JSONArray()
                for (item in events) {
                    val trackingEvent = item as TrackingEvent?

                    if (!TextUtils.isEmpty(trackingEvent?.value("url"))) {

                        if (Logger.isLoggable(3)) {
                            Logger.log(
                                3,
                                Logger.format(
                                    tag,
                                    "Tracking IMPRESSION url: ${trackingEvent?.value("url")}"
                                )
                            )
                        }
                        impressionUrls.put(trackingEvent?.value("url"))

                        val url = trackingEvent?.value("url")
                        val userAgent = System.getProperty("http.agent")
                        val headers = HashMap<String, String>()
                        if (!userAgent.isNullOrEmpty()) {
                            headers["User-Agent"] = userAgent
                        }
                        // webLinkHelper must be non-null whenever an item has a url, or the !!
                        // throws.
                        HttpClient.request(webLinkHelper!!.context, url, headers, AdHelper(), false, true)
                    }
                    if (!TextUtils.isEmpty(trackingEvent?.value("js"))) {
                        if (Logger.isLoggable(3)) Logger.log(
                            3, Logger.format(
                                tag,
                                "Tracking IMPRESSION js: ${trackingEvent?.value("js")}"
                            )
                        )
                        impressionUrls.put(trackingEvent?.value("js"))

                        webLinkHelper!!.evaluateJs(trackingEvent?.value("js"))
                    }
                }
            }
            // fired is set even when the item list is null, so the tracker is not retried
            // afterwards.
            impressionTracker.fired = true
        }
        isImpressionSent = true
    }

    /**
     * Sends event 15 once per listener, guarded by endCardFailedSent; as with the other end card
     * events, the flag is set even without an event listener.
     */
    fun onEndCardFailed() {
        if (Logger.isLoggable(3)) {
            Logger.log(
                3,
                Logger.format(
                    adHost.logTag,
                    "EndCard loading failed"
                )
            )
        }

        val ref = adHost.listenerRef
        if (ref != null) {
            val impressionListener = ref.target as VastRewardedActivity

            if (!impressionListener.endCardFailedSent) {
                if (impressionListener.eventListener != null) {
                    val b2 = Bundle()
                    impressionListener.eventListener!!.onEventWithExtras(15, b2)
                }
                impressionListener.endCardFailedSent = true
            }
        }
    }

    /**
     * Posts one runnable to the main looper to act on the recorded states. Nothing is posted when
     * no state has been recorded or a post is already scheduled. Sharing the lock with pushState
     * keeps the check and the flag update atomic with state recording.
     */
    @Synchronized
    fun postResume() {
        if (stateHistory.isEmpty() || isResumeScheduled) return
        isResumeScheduled = true

        mainHandler.post(PlayerRunnable(this, 1))
    }

    /**
     * Releases any existing player, then prepares a fresh one synchronously from mediaUrl. A
     * missing or empty URL, an IOException or a RuntimeException is reported to the host as a
     * PlayerError rather than thrown. In those cases the fresh, unprepared player stays in
     * mediaPlayer.
     */
    fun startMediaPlayer() {
        val tag = logTag
        val adHost = adHost

        if (mediaPlayer != null) {
            mediaPlayer!!.release()
        }
        mediaPlayer = MediaPlayer()
        try {
            if ((mediaUrl == null) || mediaUrl!!.isEmpty()) {
                adHost.onError(PlayerError("Invalid media file uri"))
                return
            }

            mediaPlayer!!.setDataSource(mediaUrl)
            mediaPlayer!!.setOnCompletionListener(completionListener)

            mediaPlayer!!.setOnErrorListener(errorListener)
            mediaPlayer!!.isLooping = false
            // prepare() blocks the calling thread until the media is ready; state 1 later reads
            // size and duration from the prepared player.
            mediaPlayer!!.prepare()
        } catch (e10: IOException) {
            if (Logger.isLoggable(6)) Logger.log(
                6,
                Logger.format(
                    tag,
                    "startMediaPlayer: " + e10.message
                )
            )
            adHost.onError(PlayerError("Error loading media file"))
        } catch (e11: RuntimeException) {
            if (Logger.isLoggable(6)) Logger.log(
                6,
                Logger.format(
                    tag,
                    "startMediaPlayer: " + e11.message
                )
            )
            adHost.onError(PlayerError("Error loading media file"))
        }
    }

    /**
     * Fires every companion click tracker and returns the companion click-through URL. adData and
     * its tracker list must be non-null, or the !! throws.
     */
    fun companionClickUrl(): String? {
        val v = adData
        val r = v?.companionClickThroughUrl
        val trackers = v?.companionClickTrackingUrls
        for (url in trackers!!) {
            TrackingFirer.fireUrl(adHost.activity, url, eventContext, false)
        }
        return r
    }

    /**
     * Fires every click tracker and returns the click-through URL; the same non-null requirement
     * applies to adData and its tracker list.
     */
    fun clickThroughUrl(): String? {
        val v = adData
        val r = v?.clickThroughUrl
        val trackers = v?.clickTrackingUrls
        for (url in trackers!!) {
            TrackingFirer.fireUrl(adHost.activity, url, eventContext, false)
        }
        return r
    }

    /**
     * Called when preparation fails in state 0. It posts a runnable to the root view 100 ms later,
     * and nothing is posted while rootView is null.
     */
    fun scheduleReload() {
        viewController.rootView?.postDelayed(PlayerRunnable(this, 3), 100L)
    }
}
