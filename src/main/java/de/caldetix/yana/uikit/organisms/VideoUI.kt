/*
 * Builds the header video layout inside the given parent and exposes its player, control and
 * placeholder views as properties. The header is inflated into parent first. The init block then
 * sizes parent to full width and wrap height, paints it black and stacks the image placeholder and
 * error view over the player. The getters return the bound views themselves, so callers change the
 * live views.
 */
package de.caldetix.yana.uikit.organisms

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView

import de.caldetix.yana.lookandfeel.TypefaceTextView
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.databinding.ExoPlayerControlViewBinding
import de.caldetix.yana.uikit.databinding.ExoVideoArticleContentHeaderBinding
import de.caldetix.yana.video.model.VideoAction

/**
 * Video UI holder for the header player views; the control views are bound lazily.
 */
class VideoUI(
    context: Context,
    parent: ViewGroup,
    dispatchInteraction: (VideoAction) -> Unit
) {

    /**
     * Binding looks views up under parent instead of inflating them, so it must not be first read
     * before the header has been inflated into parent.
     */
    private val control: ExoPlayerControlViewBinding by lazy {
        ExoPlayerControlViewBinding.bind(parent)
    }

    private val header: ExoVideoArticleContentHeaderBinding = ExoVideoArticleContentHeaderBinding.inflate(LayoutInflater.from(context), parent)

    private val placeholder = VideoImagePlaceHolderView(context)

    val error: VideoErrorView = VideoErrorView(context)

    /**
     * Reading fullscreen here triggers the lazy control binding; player and fullscreen are getters
     * over bindings, so they can be used here although they are declared further down.
     */
    val fullscreenPlayer: ExoPlayerFullScreen = ExoPlayerFullScreen(context, parent, player, fullscreen, dispatchInteraction)

    init {
        parent.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        parent.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
        // Children added to the PlayerView later draw on top, so the error view sits above the
        // image placeholder.
        player.addView(placeholder)
        player.addView(error)
    }

    val player: PlayerView
        get() = header.playerView

    val fullscreen: ImageButton
        get() = control.fullscreenButton

    val mute: ImageButton
        get() = control.muteButton

    val rewind: ImageButton
        get() = control.rewindButton

    val play: ImageButton
        get() = control.playButton

    val credits: TextView
        get() = control.videoCreditsText

    val position: TypefaceTextView
        get() = control.exoPosition

    val duration: TypefaceTextView
        get() = control.exoDuration

    val progress: DefaultTimeBar
        get() = control.exoProgress

    val live: TypefaceTextView
        get() = control.live

    val timeSeparator: TypefaceTextView
        get() = control.exoTimeSeparator

    val imagePlaceholder: VideoImagePlaceHolderView
        get() = placeholder

    val image: ImageView
        get() = placeholder.binding.videoImagePlaceholder

    val loader: ProgressBar
        get() = placeholder.binding.videoImagePlaceholderLoader

    val firstPlay: ImageButton
        get() = placeholder.binding.videoImagePlaceholderPlayButton
}
