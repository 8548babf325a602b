/*
 * Hosts an inflated player view with a thin progress bar, forwards playback and seek commands to
 * an attached Player, and listens back to that player for state and progress. Call init first: it
 * stores the embed id, registers this view as state and progress listener through setPlayer,
 * applies the resize mode and tints the bar. After that, player callbacks drive the bar and fire
 * the ended callback. Every command is a silent no-op while no player is set.
 */
package com.zendevia.player.common.videoPlayer

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.zendevia.android.exoplayer2.ui.AspectRatioFrameLayout
import com.zendevia.android.exoplayer2.ui.PlayerView
import com.zendevia.common.ResizeMode
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerState
import com.zendevia.player.common.Progress
import com.zendevia.player.common.R
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.common.databinding.FwPlayerCommonVideoPlayerViewBinding
import com.zendevia.player.listeners.ProgressListener
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.player.Player
import com.zendevia.player.player.commander.PlayerPlaybackCommander
import com.zendevia.player.player.commander.PlayerSeekCommander

import java.util.concurrent.atomic.AtomicBoolean

class VideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), PlayerPlaybackCommander,
    PlayerSeekCommander,
    StateListener,
    ProgressListener {
    private val binding =
        FwPlayerCommonVideoPlayerViewBinding.inflate(LayoutInflater.from(context), this)
    private var embedInstanceId: String? = null
    /**
     * Kept here so onPlayerEvent can tell a final end from a looped one; with the default NONE,
     * Ended reaches the ended callback.
     */
    private var repeatMode: RepeatMode = RepeatMode.NONE
    /**
     * Starts as a no-op lambda so it can be invoked without a null check before a listener is set.
     */
    private var onPlaybackEnded: (Playable) -> Unit = {}

    val displayView: PlayerView
        get() = binding.videoPlayerView

    private var _player: Player? = null

    val player: Player?
        get() = _player

    private val isPlaying = AtomicBoolean(false)

    fun init(embedInstanceId: String, player: Player, resizeMode: ResizeMode) {
        this.embedInstanceId = embedInstanceId
        setPlayer(player)
        setResizeMode(resizeMode)
        binding.progress.setColor(R.color.fw__gnt_white)
    }

    fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    override fun onPlayerEvent(state: PlayerState, playable: Playable) {
        // With any repeat mode other than NONE, Ended is not passed to the ended callback.
        if (state is PlayerState.Ended && repeatMode == RepeatMode.NONE) {
            onPlaybackEnded.invoke(playable)
        }
        if (state is PlayerState.Playing) {
            isPlaying.set(state.isPlaying)
        }
    }

    override fun onProgressChanged(progress: Progress) {
        with(binding.progress) {
            // The Long values are narrowed with toInt, so the bar uses the same units as Progress;
            // for example max 30000 and current 7500 show a quarter-filled bar.
            max = progress.max.toInt()
            this.progress = progress.current.toInt()
            // The buffered position appears as the bar's secondary fill.
            secondaryProgress = progress.buffer.toInt()
        }
    }

    override fun pause() {
        _player?.pause()
    }

    override fun play() {
        _player?.play()
    }

    override fun playPause() {
        _player?.playPause()
    }

    override fun prepare(playable: Playable, playWhenReady: Boolean) {
        _player?.prepare(playable, playWhenReady)
    }

    override fun release() {
        _player?.release()
    }

    override fun resume() {
        _player?.resume()
    }

    override fun seekTo(position: Long) {
        _player?.seekTo(position)
    }

    fun setOnPlaybackEndedListener(listener: (Playable) -> Unit) {
        onPlaybackEnded = listener
    }

    /**
     * Registers both listeners before keeping the reference; a player passed here receives this
     * view's callbacks from then on.
     */
    fun setPlayer(player: Player) {
        with(player) {
            addPlayerStateListener(this@VideoPlayerView)
            addProgressListener(this@VideoPlayerView)
        }
        _player = player
    }

    /**
     * Before a player is set only the local copy changes, and setPlayer does not push it to the
     * player later.
     */
    fun setRepeatMode(repeatMode: RepeatMode) {
        this.repeatMode = repeatMode
        _player?.setRepeatMode(repeatMode)
    }

    fun setResizeMode(resizeMode: ResizeMode) {
        binding.videoPlayerView.setResizeMode(
            when (resizeMode) {
                // Only FIT maps to fit; every other ResizeMode falls through to zoom.
                ResizeMode.FIT -> AspectRatioFrameLayout.RESIZE_MODE_FIT
                else -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
        )
    }

    override fun stop() {
        _player?.stop()
    }

    /**
     * Stretches the bar vertically by PROGRESS_SCALE_Y and tints its drawable with SRC_ATOP, so
     * only pixels the drawable already paints take the colour. mutate gives this bar its own
     * drawable state, so other bars sharing the resource keep their colour. On Q and newer the
     * filter is a BlendModeColorFilter, and older releases use the PorterDuff overload. If there
     * is no progress drawable, only the scale is applied.
     */
    private fun ProgressBar.setColor(@ColorRes colorRes: Int) {
        scaleY = PROGRESS_SCALE_Y
        progressDrawable?.mutate()?.let { drawable ->
            val c = ContextCompat.getColor(this.context, colorRes)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                drawable.colorFilter = BlendModeColorFilter(c, BlendMode.SRC_ATOP)
            } else {
                drawable.setColorFilter(c, PorterDuff.Mode.SRC_ATOP)
            }
            progressDrawable = drawable
        }
    }

    companion object {
        private const val PROGRESS_SCALE_Y = 1.4F
    }
}
