/*
 * Hosts one video in a LinearLayout: setVideo inflates the player layout, picks a resize mode and
 * constraints from the video's shape and the device type, creates a fresh EventReportingHelper and
 * starts its prepare on the IO dispatcher. When prepare returns on Main, vastReady is set, and if
 * play was already requested through bPlay, triggerStart begins playback. While bPlay is true, a
 * single runnable re-posts itself on the view's handler every 16 ms to copy position and duration
 * into the listener and the reporting helper. Coroutines run on Main under parentJob; detaching
 * cancels only its children, and attaching again re-runs a cancelled prepare. cleanUp pauses,
 * releases the inner player and drops the helper.
 */
package com.velsalin.fireworklibrary.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.MutableLiveData
import com.zendevia.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT
import com.zendevia.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
import com.zendevia.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
import com.zendevia.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM
import com.zendevia.android.exoplayer2.ui.PlayerView
import com.velsalin.fireworklibrary.EmbedInstance
import com.velsalin.fireworklibrary.FwSDK
import com.velsalin.fireworklibrary.R
import com.velsalin.fireworklibrary.VideoPlayerProperties
import com.velsalin.fireworklibrary.models.Video
import com.velsalin.fireworkplayer.FireworkExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope, so launch calls inside run on the Main dispatcher as children of
 * parentJob.
 */
class VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs), CoroutineScope {
    private var embedInstance: EmbedInstance? = null

    /**
     * play() reports loading(true) only while this is true, then clears it, so that report happens
     * once per view.
     */
    var loading = true
    private var listener: VideoPlaybackStatusListener? = null
    private var view: View? = null
    private var exoPlayer: FireworkExoPlayer? = null
    private var mVideo: Video? = null
    private var index: Int = 0
    internal var eventReportingHelper: EventReportingHelper? = null

    /**
     * Requested play state; it gates the progress loop and decides whether a finished prepare
     * starts playback at once.
     */
    private val bPlay = MutableLiveData(false)
    private val parentJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob

    val playbackTracker get() = eventReportingHelper

    val playStatusLiveData: MutableLiveData<Boolean>
        get() = bPlay

    /**
     * Set on Main only after the helper's prepare completes; until then play() records the request
     * in bPlay and does nothing else.
     */
    internal var vastReady = false
    /**
     * Cleared when triggerStart starts from under one second; set again once the player reports
     * more than 65 percent buffered.
     */
    private var buffered = false
    /**
     * Null after setVideo until prepare is launched; onAttachedToWindow re-runs prepare only when
     * this job was cancelled, not when it completed.
     */
    private var prepareJob: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        background = ColorDrawable(Color.BLACK)
        eventReportingHelper?.setLastPlayTime(Int.MIN_VALUE)
        // Sets bPlay to false and stops the progress loop, so a re-attached view stays paused
        // until play is asked again.
        playWhenReady(false)
        // A detach cancels a running prepare through cancelChildren; relaunching it here lets
        // vastReady still become true.
        if (prepareJob?.isCancelled == true) {
            mVideo?.let { prepareStart(it) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the running coroutines are cancelled, so the scope stays usable after a re-attach.
        if (!parentJob.isCancelled) {
            parentJob.cancelChildren()
        }
    }

    internal fun videoPlay(): Boolean {
        // A null LiveData value counts as not playing.
        return bPlay.value ?: false
    }

    private fun prepareStart(video: Video) {
        // Prepare runs off the main thread; the flag and the start decision return to Main because
        // they touch the player and the listener.
        prepareJob = launch(FwSDK.nabooExceptionHandler) {
            withContext(Dispatchers.IO) {
                eventReportingHelper?.prepare(video)
            }
            withContext(Dispatchers.Main) {
                vastReady = true
                // If play() came in while preparing, start now; otherwise a later play() finds
                // vastReady true and starts the player itself.
                if (videoPlay()) {
                    triggerStart()
                }
            }
        }
    }

    internal fun triggerStart() {
        // Example: with the player at 1500 ms, 1500 > 1000 so playing() is reported; at 0 ms, or
        // with no inner player, buffering() is reported and buffered is reset.
        if (exoPlayer?.let {
                it.exoPlayer?.let { player ->
                    (player.currentPosition) > 1000
                }
            } == true) {
            listener?.playing()
        } else {
            buffered = false
            listener?.buffering()
        }
        playWhenReady(true)
        // Runs after playWhenReady, so playback always restarts from the beginning.
        seek(0)
        listener?.loading(true)

        exoPlayer?.addRotationListener(object : FireworkExoPlayer.RotationListener {
            override fun rotated() {
                mVideo?.let { video ->
                    embedInstance?.reportRotated(video, exoPlayer?.rotation?.toInt())
                }
            }
        })
        isFocusableInTouchMode = true
    }

    /**
     * bPlay is set directly rather than through playWhenReady, so a queued progress tick still
     * runs once and then stops re-posting because checkAndUpdateProgress sees false.
     */
    fun pause() {
        bPlay.value = false
        listener?.paused()
        exoPlayer?.setBPlay(false)
        exoPlayer?.exoPlayer?.playWhenReady = false
        endReportingData()
    }

    /**
     * Once a video is set and prepare is done, playing() is reported only after the player knows a
     * positive duration; loading(true) is sent only at position 0 on the first such call.
     */
    fun play() {
        bPlay.value = true
        if (mVideo != null && vastReady) {
            exoPlayer?.exoPlayer?.let {
                if (it.duration > 0) {
                    if (it.currentPosition == 0L && loading) {
                        listener?.loading(true)
                        loading = false
                    }
                    listener?.playing()
                }
            }
            playWhenReady(true)
        }
    }

    fun seekTo(position: Int) {
        // Seeks are ignored until setVideo has supplied a video.
        if (mVideo != null) {
            exoPlayer?.exoPlayer?.seekTo(position.toLong())
        }
    }

    fun reportCtaClicked() {
        eventReportingHelper?.let { helper ->
            helper.videoJSONObject.put("progress", currentPosition)
            FwSDK.videoEventListener?.event("video-click-cta", helper.videoJSONObject)
        }
        eventReportingHelper?.reportCtaClick()
    }

    fun reportSharedClicked() {
        eventReportingHelper?.let { helper ->
            helper.videoJSONObject.put("progress", currentPosition)
            FwSDK.videoEventListener?.event("video-share", helper.videoJSONObject)
        }
    }

    /**
     * Written only by the progress runnable once the duration is known, so it stays 0 until the
     * first such tick.
     */
    private var currentPosition = 0L

    var duration = 0L
        get() {
            return field
        }

    internal fun cleanUp() {
        // Pausing first ends reporting while the helper still exists; the helper is released only
        // at the end.
        pause()

        mVideo?.let {
            if (!it.reported) {
                it.reported = true
            }
        }

        exoPlayer?.let {
            it.exoPlayer?.release()
            // Clearing the inner player makes later calls through exoPlayer?.exoPlayer do nothing.
            it.exoPlayer = null
        }

        eventReportingHelper?.cleanUp()
        eventReportingHelper = null
    }

    private fun onCreateView(context: Context) {
        val inflater = LayoutInflater.from(context)

        // The layout is inflated once; a second setVideo reuses the same layout and player.
        if (view == null) {
            view = inflater.inflate(R.layout.fw_videoview_item, this, true)

            exoPlayer = findViewById(R.id.player)
        }

        val video = mVideo
            ?: throw IllegalStateException("Attempt os initialize VideoPlayer before setting video. Please use one of the setVideoMethods ")

        if (video.revealType != null) {
            exoPlayer?.setRevealType("${video.revealType}")
        }
        // Frameless mode is split by autoplay: a non-autoplay frameless video sets this flag, an
        // autoplay one sets the next flag instead.
        exoPlayer?.setBFrameless(video.videoType.equals("frameless") && !video.autoPlay)
        exoPlayer?.setAutoPlay(video.autoPlay)
        exoPlayer?.setAutoPlayFrameless(
            video.autoPlay && video.videoType.equals(
                "frameless"
            )
        )

        // Example for device type 0: a non-autoplay, non-frameless 1080x1920 video, with a
        // non-fullscreen player and the status bar shown, gets RESIZE_MODE_FIT and the 9:16
        // constraints.
        when (FwSDK.DEVICE_TYPE) {
            0 -> {
                if (video.autoPlay) {
                    findViewById<PlayerView>(R.id.player_view_texture).resizeMode = RESIZE_MODE_ZOOM
                } else if (video.videoType.equals("frameless")) {
                    findViewById<PlayerView>(R.id.player_view_texture).resizeMode = RESIZE_MODE_FIT
                } else {
                    if (video.height > video.width) {
                        if (VideoPlayerProperties.fullScreenPlayer) {
                            findViewById<PlayerView>(R.id.player_view_texture).resizeMode = RESIZE_MODE_ZOOM
                        } else {
                            if (FwSDK.displayStatusBar){
                                findViewById<PlayerView>(R.id.player_view_texture).resizeMode = RESIZE_MODE_FIT
                            } else {
                                findViewById<PlayerView>(R.id.player_view_texture).resizeMode = RESIZE_MODE_FIXED_WIDTH

                            }
                            // The parent must be a ConstraintLayout here, or the cast throws
                            // ClassCastException.
                            setConstraints((parent as ConstraintLayout))
                        }
                    } else {
                        findViewById<PlayerView>(R.id.player_view_texture).resizeMode = RESIZE_MODE_FIT
                        if (!VideoPlayerProperties.fullScreenPlayer) {
                            setConstraints((parent as ConstraintLayout))
                        }
                    }
                }
            }

            else -> {
                if (video.autoPlay) {
                    findViewById<PlayerView>(R.id.player_view_texture).resizeMode = RESIZE_MODE_ZOOM
                } else if (video.videoType.equals("frameless")) {
                    findViewById<PlayerView>(R.id.player_view_texture).resizeMode = RESIZE_MODE_FIXED_WIDTH
                } else {
                    // Portrait gets fixed height, landscape gets fixed width, and a square video,
                    // where width equals height, gets fit.
                    if (video.height > video.width) {
                        findViewById<PlayerView>(R.id.player_view_texture).resizeMode = RESIZE_MODE_FIXED_HEIGHT
                    } else if (video.width > video.height) {
                        findViewById<PlayerView>(R.id.player_view_texture).resizeMode = RESIZE_MODE_FIXED_WIDTH
                    } else {
                        findViewById<PlayerView>(R.id.player_view_texture).resizeMode = RESIZE_MODE_FIT
                    }
                }
            }
        }
    }

    /**
     * Pins player_view to the parent's start, end and top (id 0 is ConstraintSet.PARENT_ID),
     * clears its bottom and sets a 9:16 ratio, so its height follows its width.
     */
    private fun setConstraints(layout: ConstraintLayout) {
        val anotherConstraintSet = ConstraintSet()
        anotherConstraintSet.clone(layout)
        anotherConstraintSet.connect(R.id.player_view, ConstraintSet.START, 0, ConstraintSet.START, 0)
        anotherConstraintSet.connect(
            R.id.player_view,
            ConstraintSet.END,
            0,
            ConstraintSet.END,
            0
        )
        anotherConstraintSet.connect(R.id.player_view, ConstraintSet.TOP, 0, ConstraintSet.TOP, 0)
        anotherConstraintSet.clear(R.id.player_view, ConstraintSet.BOTTOM)
        anotherConstraintSet.setDimensionRatio(R.id.player_view, "9:16")

        // With the status bar hidden, the description and progress bar are also pinned to the
        // parent's bottom.
        if (!FwSDK.displayStatusBar){
            anotherConstraintSet.connect(R.id.description_container, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, 0)
            anotherConstraintSet.connect(R.id.progress_bar, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, 0)

        }

        anotherConstraintSet.applyTo(layout)

        requestLayout()
    }

    /**
     * Lazy gives one shared instance, so removeCallbacks in playWhenReady matches the runnable
     * that was posted.
     */
    private val progressRunnable by lazy {
        object : Runnable {
            override fun run() {
                exoPlayer?.exoPlayer?.let { player ->
                    if (player.duration > 0) {
                        duration = player.duration
                        mVideo?.duration = duration

                        eventReportingHelper?.setVideoDuration(player.duration)
                        currentPosition = player.currentPosition

                        listener?.currentPosition(player.currentPosition)
                        // Emits the position with the helper's loop count, or 0 when there is no
                        // helper.
                        eventReportingHelper?.progressEmitter?.onNext(
                            Pair(
                                player.currentPosition,
                                eventReportingHelper?.loopCount ?: 0
                            )
                        )
                    }
                    if (player.bufferedPercentage > 65 && !buffered) {
                        buffered = true
                    }
                }
                // Schedules the next tick; the loop ends on its own once bPlay turns false.
                checkAndUpdateProgress()

            }
        }
    }

    private fun checkAndUpdateProgress() {
        if (videoPlay()) {
            // The handler is null while the view is detached, and then nothing is posted.
            handler?.postDelayed(progressRunnable, 16)
        }
    }

    /**
     * With no player yet, only bPlay changes; otherwise old ticks are removed before one new loop
     * starts, so at most one loop stays queued.
     */
    private fun playWhenReady(ready: Boolean) {
        bPlay.value = ready
        if (exoPlayer != null) {
            exoPlayer?.playWhenReady(ready)

            handler?.removeCallbacks(progressRunnable)
            if (videoPlay()) {
                checkAndUpdateProgress()
            }
        }
    }

    private fun endReportingData() {
        eventReportingHelper?.endReporting()
    }

    /**
     * Defaults to the last position tracked by the progress runnable.
     */
    fun reportWatchedVideo(playerTime: Long = currentPosition) {
        eventReportingHelper?.reportWatched(playerTime)
    }

    fun addVideoPlaybackStatusListener(listener: VideoPlaybackStatusListener?) {
        this.listener = listener
        // setVideo creates a new helper without this listener, so this call must come after
        // setVideo for the helper to get it.
        eventReportingHelper?.setListener(listener)
    }

    /**
     * Fields are set before onCreateView because it reads mVideo and throws without it; each call
     * builds a new helper, and prepare runs only when the helper's setVideo returns true.
     */
    fun setVideo(video: Video, index: Int, embedInstance: EmbedInstance?) {
        this.mVideo = video
        this.embedInstance = embedInstance
        this.index = index
        onCreateView(context)
        this@VideoView.eventReportingHelper = EventReportingHelper(context.applicationContext)
        this.eventReportingHelper!!.setEmbedInstance(embedInstance)
        // Forgetting the previous job keeps onAttachedToWindow from relaunching a prepare for an
        // earlier video.
        prepareJob = null
        if (this@VideoView.eventReportingHelper!!.setVideo(video, index)) {
            prepareStart(video)
        }
    }

    private var videoUrl: String? = null

    fun getVideoUrl(): String? {
        return videoUrl
    }

    fun setVideoUrl(url: String) {
        videoUrl = url
        // The URL is kept even when the layout is not inflated yet and the player call is skipped.
        exoPlayer?.setUrl(videoUrl!!)
    }

    fun setRepeat(isRepeat: Boolean) {
        exoPlayer?.setRepeat(isRepeat)
    }

    fun setPlayerMute(isMute: Boolean) {
        exoPlayer?.setPlayerMute(isMute)
    }

    fun isStoryBlock(isStoryBlock: Boolean) {
        exoPlayer?.setStoryBlock(isStoryBlock)
    }

    fun isPlayerLaunchWithMute(isPlayerLaunchWithMute: Boolean) {
        exoPlayer?.setPlayerLaunchWithMute(isPlayerLaunchWithMute)
    }

    private fun seek(position: Long) {
        exoPlayer?.exoPlayer?.let {
            it.seekTo(position)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Key events reach the reporting helper before the normal dispatch.
        eventReportingHelper?.handleEvent(event)
        return super.dispatchKeyEvent(event)
    }


    /**
     * Only playing, paused and buffering must be implemented; the other four callbacks have empty
     * defaults.
     */
    interface VideoPlaybackStatusListener {
        fun loading(played: Boolean) {}

        fun playing()

        fun paused()

        fun completed() {}

        fun buffering()

        fun duration(duration: Long) {}

        fun currentPosition(position: Long) {}
    }
}
