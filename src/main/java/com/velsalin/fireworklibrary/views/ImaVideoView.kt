/*
 * Shows a video inside a FireworkExoPlayer container and plays it only while the view is on
 * screen. setVideo stores the video and listener, then onCreateView inflates the layout once and
 * sets the player's flags, resize mode and URL. After that, prepareStart queues triggerStart on
 * the main thread, which plays when isVisible holds and shouldPlay is set. Attaching to a window
 * pauses and queues a fresh start; detaching cancels queued starts through parentJob, drops the
 * listener, pauses and releases the inner player. setVideo must come first, since onCreateView
 * throws when no video or player is available.
 */
package com.velsalin.fireworklibrary.views

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.zendevia.android.exoplayer2.ui.AspectRatioFrameLayout
import com.zendevia.android.exoplayer2.ui.PlayerView
import com.velsalin.fireworklibrary.FwSDK
import com.velsalin.fireworklibrary.R
import com.velsalin.fireworklibrary.models.Video
import com.velsalin.fireworkplayer.FireworkExoPlayer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImaVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs), CoroutineScope {
    /**
     * Read on every launch, so parentJob is already set by then; cancelling parentJob's children
     * when the view is detached also drops any start that is still queued.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob
    var duration: Long = 0
    private var view: View? = null
    /**
     * Holds the last value passed to playWhenReady; buildErrorDisposable checks the wrapper's own
     * bPlay flag instead.
     */
    private var bPlay = false
    private var exoPlayer: FireworkExoPlayer? = null
    private var mVideo: Video? = null
    private var imaAdListener: FireworkExoPlayer.ImaListener? = null

    private var buffered: Boolean = false
    private var onScreen: Boolean = false

    private val parentJob = Job()
    /**
     * Gates playback in triggerStart; only setVideo writes it, always to true.
     */
    private var shouldPlay = true

    private fun buildErrorDisposable() {
        // Runs only when a video is set and the wrapper's bPlay flag is false, for example after
        // cleanUp's pause on an earlier detach. The inner player is stopped, released and set to
        // null so no later call reaches a released instance.
        if (mVideo != null && exoPlayer != null && !exoPlayer!!.bPlay) {
            exoPlayer!!.exoPlayer?.stop()
            exoPlayer!!.exoPlayer?.release()
            exoPlayer!!.exoPlayer = null
        }
    }

    private fun buildNowPlayingDisposable() {
        mVideo?.let { video ->
            prepareStart(video)
        }
    }

    private fun prepareStart(video: Video) {
        // The start is dispatched rather than called inline, so triggerStart runs on the main
        // thread on a later pass. Because this launch is a child of parentJob, a detach cancels it
        // before it runs.
        launch {
            withContext(Dispatchers.Main) {
                triggerStart()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setBackground(ColorDrawable(Color.BLACK))
        // Releases an idle inner player, then records a paused state, and only then queues a fresh
        // start, so the queued triggerStart decides playback from visibility.
        buildErrorDisposable()
        playWhenReady(false)
        buildNowPlayingDisposable()
    }

    fun triggerStart() {
        // Positions up to one second count as the start: at 800 ms buffered resets to false, while
        // at 1500 ms it keeps its value. A missing player reads as 0 and also resets it.
        if ((exoPlayer?.exoPlayer?.currentPosition ?: 0L) <= 1000L) buffered = false

        // Off-screen views stay paused; shouldPlay adds a second condition for playing, while
        // onScreen and touch focus follow visibility alone.
        if (isVisible) {
            if (shouldPlay) {
                playWhenReady(true)
            }
            onScreen = true
            this.isFocusableInTouchMode = true
        }
    }

    private val isVisible: Boolean
        get() {
            val screen = Rect()
            this.getGlobalVisibleRect(screen)
            val width = this.width
            // Counts as visible when the left edge of the global visible rect lies in [0, width):
            // with width 1080, a left of 0 or 500 passes and a left of 1080 fails.
            return screen.left in (0 until width)
        }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!parentJob.isCancelled) {
            parentJob.cancelChildren()
        }
        cleanUp()
    }

    private fun cleanUp() {
        // Drops the listener and pauses before release, so the wrapper's bPlay is false
        // afterwards; the wrapper itself is kept for a later setVideo.
        removeImaAdListener()
        pause()
        if (exoPlayer != null) {
            if (exoPlayer!!.exoPlayer != null) exoPlayer!!.exoPlayer!!.release()
            exoPlayer!!.exoPlayer = null
        }
    }


    private fun onCreateView(context: Context) {
        var initialized = false
        val inflater = LayoutInflater.from(context)

        // Inflation happens once. Later setVideo calls reuse the same player, and each call hands
        // it the current listener.
        if (view == null) {
            view = inflater.inflate(R.layout.fw_ima_videoview, this, true)

            // The player view is hosted inside the FireworkExoPlayer container
            val playerView = findViewById<PlayerView>(com.velsalin.fireworklibrary.R.id.imaPlayerView)
            // The layout must nest imaPlayerView directly inside a FireworkExoPlayer, or this cast
            // throws.
            exoPlayer = playerView?.parent as FireworkExoPlayer
        }
        if (imaAdListener != null) {
            exoPlayer?.setImaListener(imaAdListener!!)
        }

        mVideo?.let { v ->
            if (v.revealType != null) {
                exoPlayer?.setRevealType(v.revealType.toString());
            }
            // Frameless videos split on autoPlay: without it the wrapper gets the frameless flag,
            // with it the autoplay-frameless flag.
            exoPlayer?.setBFrameless(v.videoType == "frameless" && !v.autoPlay)
            exoPlayer?.setAutoPlay(v.autoPlay);
            exoPlayer?.setAutoPlayFrameless((v.autoPlay && v.videoType == "frameless"));
            // Resize mode follows DEVICE_TYPE, autoPlay, videoType and orientation. With
            // DEVICE_TYPE 0, no autoPlay and a non-frameless video, the result is FIT plus 9:16
            // constraints on the parent. With another device type and a 1080 by 1920 video,
            // player_view_texture gets FIXED_HEIGHT.
            if (FwSDK.DEVICE_TYPE == 0) {
                if (v.autoPlay) {
                    findViewById<PlayerView>(com.velsalin.fireworklibrary.R.id.player_view_texture).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                } else {
                    if (v.videoType == "frameless") {
                        findViewById<PlayerView>(com.velsalin.fireworklibrary.R.id.imaPlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    } else {
                        if (v.height > v.width) {
                            findViewById<PlayerView>(com.velsalin.fireworklibrary.R.id.imaPlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                            // The parent must be a ConstraintLayout or this cast throws.
                            setConstraints(parent as ConstraintLayout)
                        } else {
                            findViewById<PlayerView>(com.velsalin.fireworklibrary.R.id.imaPlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                            setConstraints(parent as ConstraintLayout)
                        }
                    }

                }

            } else {

                if (v.autoPlay) {
                    findViewById<PlayerView>(com.velsalin.fireworklibrary.R.id.imaPlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                } else if (v.videoType == "frameless") {
                    findViewById<PlayerView>(com.velsalin.fireworklibrary.R.id.imaPlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                } else {
                    if (v.height > v.width) {
                        findViewById<PlayerView>(com.velsalin.fireworklibrary.R.id.player_view_texture).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                    } else if (v.width > v.height) {
                        findViewById<PlayerView>(com.velsalin.fireworklibrary.R.id.player_view_texture).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                    } else {
                        findViewById<PlayerView>(com.velsalin.fireworklibrary.R.id.imaPlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    }
                }
            }


            exoPlayer?.setImaUrl(v.fileUrl);
            // initialized becomes true only when both a video and a player exist, so the check
            // below throws IllegalStateException otherwise.
            if (exoPlayer != null) {
                exoPlayer!!.setUrl(v.fileUrl)
                initialized = true
            }
        }

        check(initialized) { "Attempt os initialize VideoPlayer without before setting video. Please use one of the setVideoMethods " }

    }

    fun removeImaAdListener() {
        imaAdListener = null
    }

    private fun setConstraints(layout: ConstraintLayout) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)
        // Pins player_view to the parent's start, end and top and clears its bottom, so the 9:16
        // ratio derives height from width: at 1080 wide it becomes 1920 tall.
        constraintSet.connect(
            R.id.player_view, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0
        )
        constraintSet.connect(
            R.id.player_view, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0
        )
        constraintSet.connect(
            R.id.player_view, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0
        )
        constraintSet.clear(R.id.player_view, ConstraintSet.BOTTOM)
        constraintSet.setDimensionRatio(R.id.player_view, "9:16")

        constraintSet.applyTo(layout)
        requestLayout()
    }

    private fun playWhenReady(bPlay: Boolean) {
        // Stored even with no player, so the last requested state is kept.
        this.bPlay = bPlay
        if (exoPlayer != null) {
            exoPlayer!!.playWhenReady(bPlay)
        }
    }

    fun setVideo(
        video: Video,
        imaAdListener: FireworkExoPlayer.ImaListener
    ) {
        this.imaAdListener = imaAdListener
        mVideo = video
        // Each new video re-enables playback before the view is configured and the start is
        // queued.
        shouldPlay = true
        onCreateView(context)
        prepareStart(video)
    }

    private fun pause() {
        if (exoPlayer != null) {
            // Clears the wrapper's flag as well as the inner player's playWhenReady, which pauses
            // playback without releasing the player.
            exoPlayer!!.bPlay = false
            if (exoPlayer!!.exoPlayer != null) exoPlayer!!.exoPlayer!!.playWhenReady = false
        }
    }
}
