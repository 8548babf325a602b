/*
 * A custom ConstraintLayout that inflates a video control bar and keeps it in step with a
 * JWPlayerView. setJWView must be called before the controls can act: it stores an optional
 * fallback duration, resets the timer and seek bar, and registers this view and its inner
 * JWProgressBar as player event listeners. Player events flow back to swap the play, pause and
 * replay icons, move the seek bar and switch between windowed and fullscreen layout metrics.
 * Button clicks and seek bar drags are sent to the player and reported to every registered
 * OnControlsInteraction. The completed flag links onComplete to the next play click, and
 * JWProgressBar's ignoreTimeEvents links drag tracking to onTime.
 */
package de.caldetix.yana.video.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.core.PlayerState
import com.longtailvideo.jwplayer.events.CompleteEvent
import com.longtailvideo.jwplayer.events.FullscreenEvent
import com.longtailvideo.jwplayer.events.MuteEvent
import com.longtailvideo.jwplayer.events.PauseEvent
import com.longtailvideo.jwplayer.events.PlayEvent
import com.longtailvideo.jwplayer.events.TimeEvent
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents
import de.caldetix.yana.lookandfeel.TypefaceTextView
import de.caldetix.yana.ui.base.setIsVisible
import kotlin.math.abs

/**
 * Holds reference to JWPlayer and our implementation to controls.
 * This class implements all necessary logic and interaction
 * with our custom controls.
 */
class NativeControls : ConstraintLayout, View.OnClickListener,
    VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnCompleteListener,
    VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnMuteListener {
    /**
     * Fallback duration, treated as seconds by the mm:ss formatting. It is used for the seek bar
     * max in resetVideoPlaybackUI, and in onProgressChanged whenever the player reports a
     * non-positive or null duration.
     */
    var videoDuration: Float? = null
    /**
     * Stays null until setJWView runs. Every player action below is guarded by a null check, so
     * clicks before that only notify the listeners.
     */
    var playerView: JWPlayerView? = null
    /**
     * A single instance serves as both the seek bar listener and the player's time listener, so
     * its ignoreTimeEvents flag is shared by drag tracking and onTime.
     */
    private val videoProgressBar = JWProgressBar()
    /**
     * Listeners are called in insertion order. Because an ArrayList allows duplicates, a listener
     * added twice is called twice per event.
     */
    var controlChangeListeners: ArrayList<OnControlsInteraction> = ArrayList()
    /**
     * Set by onComplete and cleared by the next play/pause click. That click reports
     * onReplayClicked before calling play().
     */
    private var completed: Boolean = false

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    /**
     * Runs after the super constructor, and inflates the layout into this view so the findViewById
     * calls below resolve. At this point videoDuration is still null, so the reset only applies
     * the zero timer text and zero progress.
     */
    init {
        inflate(context, R.layout.native_controls, this)
        this.findViewById<ImageButton>(R.id.play_and_pause_button).setOnClickListener(this)
        this.findViewById<ImageButton>(R.id.rewind_button).setOnClickListener(this)
        this.findViewById<ImageButton>(R.id.fullscreen_button).setOnClickListener(this)
        this.findViewById<ImageButton>(R.id.mute_button).setOnClickListener(this)
        this.findViewById<SeekBar>(R.id.seek_bar).setOnSeekBarChangeListener(videoProgressBar)
        resetVideoPlaybackUI()
    }

    /**
     * Brings the timer and seek bar back to the start. A known duration sets the seek bar max and
     * the total shown, e.g. 125.7f becomes 125, giving 2 min 5 s and "00:00 / 02:05".
     */
    private fun resetVideoPlaybackUI() {
        // Play button to play icon
        this.findViewById<ImageButton>(R.id.play_and_pause_button).setImageResource(R.drawable.ic_play)

        // Video timer set to 00:00/00:00
        var videoTextView = this.findViewById<TypefaceTextView>(R.id.seekbar_textview)
        videoTextView.text = "00:00 / 00:00"

        // Video seekbar set to 0
        val videoSeekBar = this.findViewById<SeekBar>(R.id.seek_bar)
        // If the progress actually changes, SeekBar calls onProgressChanged with fromUser false,
        // which rewrites the timer text. When a duration is known, the text assignment further
        // down runs afterwards and is what remains shown.
        videoSeekBar.progress = 0

        // Copied into a local so the null check can smart-cast the mutable property.
        val duration = videoDuration?.toFloat()
        if (duration != null) {
            // Video seekbar max is duration
            this.findViewById<SeekBar>(R.id.seek_bar).max = duration.toInt()

            // Video timer to 00:00/duration
            val minutes: Int = duration.toInt() / 60
            val seconds: Int = duration.toInt() % 60
            videoTextView = this.findViewById<TypefaceTextView>(R.id.seekbar_textview)
            videoTextView.text =
                "00:00 / " + String.format("%02d", minutes) + ":" + String.format("%02d", seconds)
        }
    }

    /**
     * An inner class, so it can reach the outer view's playerView, videoDuration, listeners and
     * findViewById. It translates seek bar positions, in whole seconds, into timer text and player
     * seeks.
     */
    inner class JWProgressBar : VideoPlayerEvents.OnTimeListener, SeekBar.OnSeekBarChangeListener {
        private var ignoreTimeEvents: Boolean = false
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            var duration: Double? = playerView?.duration
            // Any non-positive player duration, negative ones included, is replaced by
            // videoDuration, or by 0.0 when that is null. The negative branches below are
            // therefore reached only through a negative videoDuration.
            if (duration == null || duration <= 0) {
                duration = videoDuration?.toDouble() ?: 0.0
            }
            var timeText = ""
            // Positive duration: progress 75 with duration 300.0 gives "01:15 / 05:00".
            if (duration > 0) {
                val minutes: Int = progress / 60
                val seconds: Int = progress % 60
                val minDuration: Int = duration.toInt() / 60
                val secDuration: Int = duration.toInt() % 60
                val current = String.format("%02d", minutes) + ":" + String.format("%02d", seconds)
                val total = String.format("%02d", minDuration) + ":" + String.format("%02d", secDuration)
                timeText = "$current / $total"
            } else {
                // Non-positive duration: the shown value is the distance from the end. For
                // example, duration -120 and progress 90 give |−30| = 30, shown as "-00:30".
                // Progress 0 with duration 0 gives "00:00".
                val progressToDuration: Double = abs(progress + duration)
                timeText = if (progress > 0 && duration == 0.0) {
                    "LIVE"
                } else {
                    val minutes: Int = progressToDuration.toInt() / 60
                    val seconds: Int = progressToDuration.toInt() % 60
                    val sign: String = if (duration < 0) {
                        "-"
                    } else {
                        ""
                    }
                    sign + String.format("%02d", minutes) + ":" + String.format("%02d", seconds)
                }
            }
            val videoTextView = findViewById<TypefaceTextView>(R.id.seekbar_textview)
            videoTextView.text = timeText
            // Only user drags seek. Programmatic progress changes from onTime and
            // resetVideoPlaybackUI only update the text.
            if (fromUser) {
                // Negative durations seek relative to the live edge; a target of exactly 0.0 becomes -1.0.
                if (duration < 0) {
                    // For example, duration -120 with progress 90 seeks to -30.0, and progress 120
                    // reaches 0.0 and becomes -1.0.
                    var seek: Double = duration + progress
                    if (seek == 0.0) {
                        seek = -1.0
                    }
                    playerView?.seek(seek)
                } else {
                    // With a zero or positive duration, the progress value is used directly as the
                    // target position in seconds.
                    playerView?.seek(progress.toDouble())
                }
            }
        }

        /**
         * Stops onTime from moving the thumb while it is under the user's finger, and tells the
         * listeners that a long interaction has started.
         */
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            ignoreTimeEvents = true
            for (listener in controlChangeListeners) {
                listener.onProlongedInteractionBegan()
            }
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // Cleared before the listeners are notified, so the next time event resyncs the thumb
            // with the player position.
            ignoreTimeEvents = false
            for (listener in controlChangeListeners) {
                listener.onProlongedInteractionEnded()
            }
        }

        /**
         * Each player tick shows the seek bar, sets its max to |duration| and places the thumb.
         * While a drag is in progress, the tick is skipped.
         */
        override fun onTime(timeEvent: TimeEvent) {
            if (ignoreTimeEvents) {
                return
            }
            val position: Double = timeEvent.position
            var duration: Double = timeEvent.duration
            // A negative duration from the player hides the rewind button, though INVISIBLE keeps
            // its layout space.
            this@NativeControls.findViewById<ImageButton>(R.id.rewind_button).visibility =
                if (timeEvent.duration < 0) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            this@NativeControls.findViewById<SeekBar>(R.id.seek_bar).visibility = View.VISIBLE

            duration = abs(duration)
            var newPosition: Double = position
            this@NativeControls.findViewById<SeekBar>(R.id.seek_bar).max = duration.toInt()
            // Negative durations count positions back from the live edge. Duration -120 with
            // position -30 maps to progress 120 − 30 = 90. A non-negative position shows "LIVE"
            // instead.
            if (timeEvent.duration < 0) {
                if (position < 0) {
                    newPosition = duration.toInt() - abs(position)
                } else {
                    val videoTextView = this@NativeControls.findViewById<TypefaceTextView>(R.id.seekbar_textview)
                    videoTextView.text = "LIVE"
                }
            }
            // Truncates to whole seconds. A changed value triggers onProgressChanged with fromUser
            // false, which can replace the "LIVE" text but never seeks.
            this@NativeControls.findViewById<SeekBar>(R.id.seek_bar).progress = newPosition.toInt()
        }
    }

    fun addControlsInteractionListener(ocl: OnControlsInteraction) {
        controlChangeListeners.add(ocl)
    }

    /**
     * Removes the first matching occurrence and returns false when the listener was not
     * registered.
     */
    fun removeControlsInteractionListener(ocl: OnControlsInteraction): Boolean {
        return controlChangeListeners.remove(ocl)
    }

    /**
     * The selected state means unmuted, the same inversion that onMute uses.
     */
    fun setMute(isMuted: Boolean) {
        val muteButton = this.findViewById<ImageButton>(R.id.mute_button)
        muteButton.isSelected = !isMuted
    }

    /**
     * Chooses the landscape or portrait replay drawable from the player's fullscreen state. It
     * does nothing while no player is attached, and likewise for setPlayIcon and setPauseIcon.
     */
    fun setCompletedIcon() {
        val fullscreen = playerView?.fullscreen
        if (fullscreen != null) {
            if (fullscreen) {
                this.findViewById<ImageButton>(R.id.play_and_pause_button).setImageResource(R.drawable.ic_replay_land)
            } else {
                this.findViewById<ImageButton>(R.id.play_and_pause_button).setImageResource(R.drawable.ic_replay)
            }
        }
    }

    fun setPlayIcon() {
        val fullscreen = playerView?.fullscreen
        if (fullscreen != null) {
            if (fullscreen) {
                this.findViewById<ImageButton>(R.id.play_and_pause_button).setImageResource(R.drawable.ic_play_land)
            } else {
                this.findViewById<ImageButton>(R.id.play_and_pause_button).setImageResource(R.drawable.ic_play)
            }
        }
    }

    fun setPauseIcon() {
        val fullscreen = playerView?.fullscreen
        if (fullscreen != null) {
            if (fullscreen) {
                this.findViewById<ImageButton>(R.id.play_and_pause_button).setImageResource(R.drawable.ic_pause_land)
            } else {
                this.findViewById<ImageButton>(R.id.play_and_pause_button).setImageResource(R.drawable.ic_pause)
            }
        }
    }

    fun setCredits(credits: CharSequence) {
        val videoCreditsTextView = this.findViewById<TypefaceTextView>(R.id.video_credits_text)
        videoCreditsTextView.text = credits
    }

    fun setCreditsVisibility(visible: Boolean) {
        val videoCreditsTextView = this.findViewById<TypefaceTextView>(R.id.video_credits_text)
        videoCreditsTextView.setIsVisible(visible)
    }

    /**
     * The reset runs before the listeners are attached, so the seek bar max and total time reflect
     * the new fallback duration before the first event arrives. This method only adds listeners
     * and replaces the reference, so call unSubscribeFromJWEvents before attaching a different
     * player view.
     */
    fun setJWView(playerView: JWPlayerView, videoDuration: Float?) {
        this.videoDuration = videoDuration
        resetVideoPlaybackUI()
        this.playerView = playerView
        playerView.addOnPlayListener(this)
        playerView.addOnPauseListener(this)
        playerView.addOnTimeListener(videoProgressBar)
        playerView.addOnCompleteListener(this)
        playerView.addOnFullscreenListener(this)
        playerView.addOnMuteListener(this)
    }

    /**
     * Removes the same six registrations setJWView made. The playerView reference is kept, and the
     * call does nothing while it is null.
     */
    fun unSubscribeFromJWEvents() {
        this.playerView?.removeOnPlayListener(this)
        this.playerView?.removeOnPauseListener(this)
        this.playerView?.removeOnTimeListener(videoProgressBar)
        this.playerView?.removeOnCompleteListener(this)
        this.playerView?.removeOnFullscreenListener(this)
        this.playerView?.removeOnMuteListener(this)
    }

    /**
     * Dispatches on the clicked view's id. Whatever the branch, every listener is then told of the
     * interaction, with pauseRequested true only when a playing player was paused here.
     */
    override fun onClick(v: View) {
        var pauseRequested = false
        if (v.id == R.id.play_and_pause_button) {
            val playerView = playerView
            if (null != playerView) {
                val rewindButton = playerView.findViewById<ImageButton>(R.id.rewind_button)
                rewindButton.visibility = View.VISIBLE
                if ((playerView.state == PlayerState.PLAYING)) {
                    playerView.pause()
                    pauseRequested = true
                } else {
                    // After completion, listeners hear about the replay before play() restarts the
                    // video.
                    if (completed) {
                        completed = false
                        onReplayClicked()
                    }
                    playerView.play()
                }
            }
        } else if (v.id == R.id.fullscreen_button) {
            val playerView = playerView
            if (null != playerView) {
                // Only requests the toggle. The button state and layout change later, in
                // onFullscreen.
                playerView.setFullscreen(!playerView.fullscreen, false)
            }
        } else if (v.id == R.id.rewind_button) {
            // Rewinds 10 seconds, clamped at zero: position 42.0 seeks to 32.0, and 6.5 seeks to
            // 0.0.
            val rewindDuration = 10
            val playerView = playerView
            if (null != playerView) {
                var seekPosition = playerView.position - rewindDuration.toDouble()
                if (seekPosition < 0) {
                    seekPosition = 0.0
                }
                playerView.seek(seekPosition)
                onRewindClicked()
            }
        } else if (v.id == R.id.mute_button) {
            val playerView = playerView
            if (null != playerView) {
                // Muting is toggled only while playing or paused. The button appearance follows
                // through onMute.
                if ((playerView.state == PlayerState.PLAYING || playerView.state == PlayerState.PAUSED)) {
                    playerView.mute = !playerView.mute
                }
            }
        }
        for (listener in controlChangeListeners) {
            listener.onControlsInteractedWith(pauseRequested)
        }
    }

    private fun onReplayClicked() {
        for (listener in controlChangeListeners) {
            listener.onReplayClicked()
        }
    }

    private fun onRewindClicked() {
        for (listener in controlChangeListeners) {
            listener.onRewindClicked()
        }
    }

    /**
     * onPlay, onPause and onComplete always set the portrait drawables, whatever the fullscreen
     * state.
     */
    override fun onPlay(playEvent: PlayEvent) {
        this.findViewById<ImageButton>(R.id.play_and_pause_button).setImageResource(R.drawable.ic_pause)
    }

    override fun onPause(pauseEvent: PauseEvent) {
        this.findViewById<ImageButton>(R.id.play_and_pause_button).setImageResource(R.drawable.ic_play)
    }

    /**
     * Hides rewind and arms the completed flag, so the next play/pause click is reported as a
     * replay.
     */
    override fun onComplete(completeEvent: CompleteEvent) {
        val rewindButton = this.findViewById<ImageButton>(R.id.rewind_button)
        rewindButton.visibility = View.INVISIBLE
        completed = true
        this.findViewById<ImageButton>(R.id.play_and_pause_button).setImageResource(R.drawable.ic_replay)
    }

    /**
     * Marks the button selected while in fullscreen, then swaps every control between the
     * fullscreen and windowed margins, sizes and seek bar drawables.
     */
    override fun onFullscreen(event: FullscreenEvent) {
        val fullscreenButton = this.findViewById<ImageButton>(R.id.fullscreen_button)
        fullscreenButton.isSelected = event.fullscreen

        if (event.fullscreen) {
            setFullScreenControlsConstraints()
        } else {
            setControlsConstraints()
        }
    }

    /**
     * Selected means sound on, which is why the mute flag is inverted.
     */
    override fun onMute(event: MuteEvent) {
        val muteButton = this.findViewById<ImageButton>(R.id.mute_button)
        muteButton.isSelected = !event.mute
    }

    /**
     * Each LayoutParams object is modified and assigned back, which makes the view lay out again
     * with the new margins. The text size is applied in pixels because getDimension already
     * returns pixels.
     */
    private fun setFullScreenControlsConstraints() {
        val textView = this.findViewById<TypefaceTextView>(R.id.seekbar_textview)
        var params: ConstraintLayout.LayoutParams =
            textView.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = textView.context.resources.getDimensionPixelSize(
            R.dimen.video_time_text_bottom_margin_full_screen
        )
        params.marginStart = textView.context.resources.getDimensionPixelSize(R.dimen.video_start_margin_full_screen)
        textView.layoutParams = params
        val textSize = textView.context.resources.getDimension(R.dimen.video_time_text_size_full_screen)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        val seekBar = this.findViewById<SeekBar>(R.id.seek_bar)
        seekBar.thumb = ContextCompat.getDrawable(seekBar.context, R.drawable.seekbar_pointer_full_screeen)
        seekBar.progressDrawable = ContextCompat.getDrawable(seekBar.context, R.drawable.seekbar_track_full_screen)
        params = seekBar.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = seekBar.context.resources.getDimensionPixelSize(
            R.dimen.video_seek_bar_bottom_margin_full_screen
        )
        seekBar.layoutParams = params

        val startMargin = seekBar.context.resources.getDimensionPixelSize(R.dimen.video_start_margin_full_screen)
        val endMargin = seekBar.context.resources.getDimensionPixelSize(R.dimen.video_end_margin_full_screen)
        // The margin dimensions are applied as horizontal padding inside the seek bar, with no
        // vertical padding.
        seekBar.setPadding(startMargin, 0, endMargin, 0)

        val playAndRewindButton = this.findViewById<ImageButton>(R.id.rewind_button)
        var playParams: ConstraintLayout.LayoutParams =
            playAndRewindButton.layoutParams as ConstraintLayout.LayoutParams
        playParams.marginEnd = playAndRewindButton.context.resources.getDimensionPixelSize(
            R.dimen.video_button_rewind_end_margin_full_screen
        )
        playAndRewindButton.layoutParams = playParams

        val fullScreenButton = this.findViewById<ImageButton>(R.id.fullscreen_button)
        var fsParams: ConstraintLayout.LayoutParams =
            fullScreenButton.layoutParams as ConstraintLayout.LayoutParams
        fsParams.bottomMargin = fullScreenButton.context.resources.getDimensionPixelSize(
            R.dimen.video_bottom_icon_bottom_margin_full_screen
        )
        fsParams.marginEnd = fullScreenButton.context.resources.getDimensionPixelSize(
            R.dimen.video_full_screen_icon_end_margin_full_screen
        )
        fullScreenButton.layoutParams = fsParams

        val muteButton = this.findViewById<ImageButton>(R.id.mute_button)
        var muteParams: ConstraintLayout.LayoutParams =
            muteButton.layoutParams as ConstraintLayout.LayoutParams
        muteParams.bottomMargin = muteButton.context.resources.getDimensionPixelSize(
            R.dimen.video_bottom_icon_bottom_margin_full_screen
        )
        muteParams.marginEnd = muteButton.context.resources.getDimensionPixelSize(
            R.dimen.video_bottom_icon_end_margin_full_screen
        )
        muteButton.layoutParams = muteParams
    }

    /**
     * The windowed counterpart of setFullScreenControlsConstraints. It sets the same properties on
     * the same views from the non-fullscreen dimensions, so switching back and forth leaves no
     * fullscreen values behind.
     */
    private fun setControlsConstraints() {
        val textView = this.findViewById<TypefaceTextView>(R.id.seekbar_textview)
        var params: ConstraintLayout.LayoutParams =
            textView.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = textView.context.resources.getDimensionPixelSize(R.dimen.video_time_text_bottom_margin)
        params.marginStart = textView.context.resources.getDimensionPixelSize(
            R.dimen.video_start_margin
        )
        textView.layoutParams = params
        val textSize = textView.context.resources.getDimension(R.dimen.video_time_text_size)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        val seekBar = this.findViewById<SeekBar>(R.id.seek_bar)
        seekBar.findViewById<SeekBar>(R.id.seek_bar).thumb =
            ContextCompat.getDrawable(seekBar.context, R.drawable.seekbar_pointer)
        seekBar.findViewById<SeekBar>(R.id.seek_bar).progressDrawable =
            ContextCompat.getDrawable(seekBar.context, R.drawable.seekbar_track)
        params = seekBar.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = seekBar.context.resources.getDimensionPixelSize(R.dimen.video_seek_bar_bottom_margin)
        seekBar.layoutParams = params

        val startMargin = seekBar.context.resources.getDimensionPixelSize(R.dimen.video_start_margin)
        val endMargin = seekBar.context.resources.getDimensionPixelSize(
            R.dimen.video_end_margin
        )
        seekBar.setPadding(startMargin, 0, endMargin, 0)

        val playAndRewindButton = this.findViewById<ImageButton>(R.id.rewind_button)
        var playParams: ConstraintLayout.LayoutParams =
            playAndRewindButton.layoutParams as ConstraintLayout.LayoutParams
        playParams.marginEnd = playAndRewindButton.context.resources.getDimensionPixelSize(
            R.dimen.video_button_rewind_end_margin
        )
        playAndRewindButton.layoutParams = playParams

        val fullScreenButton = this.findViewById<ImageButton>(R.id.fullscreen_button)
        var fsParams: ConstraintLayout.LayoutParams =
            fullScreenButton.layoutParams as ConstraintLayout.LayoutParams
        fsParams.bottomMargin = fullScreenButton.context.resources.getDimensionPixelSize(
            R.dimen.video_bottom_icon_bottom_margin
        )
        fsParams.marginEnd = fullScreenButton.context.resources.getDimensionPixelSize(
            R.dimen.video_full_screen_icon_end_margin
        )
        fullScreenButton.layoutParams = fsParams

        val muteButton = this.findViewById<ImageButton>(R.id.mute_button)
        var muteParams: ConstraintLayout.LayoutParams =
            muteButton.layoutParams as ConstraintLayout.LayoutParams
        muteParams.bottomMargin = muteButton.context.resources.getDimensionPixelSize(R.dimen.video_bottom_icon_bottom_margin)
        muteParams.marginEnd = muteButton.context.resources.getDimensionPixelSize(R.dimen.video_bottom_icon_end_margin)
        muteButton.layoutParams = muteParams
    }

    /**
     * Callbacks for the host. onControlsInteractedWith follows every click, onReplayClicked and
     * onRewindClicked come before it within the same click, and the prolonged pair brackets a seek
     * bar drag.
     */
    interface OnControlsInteraction {
        fun onControlsInteractedWith(pauseRequested: Boolean)
        fun onReplayClicked()
        fun onProlongedInteractionBegan()
        fun onProlongedInteractionEnded()
        fun onRewindClicked()
    }
}
