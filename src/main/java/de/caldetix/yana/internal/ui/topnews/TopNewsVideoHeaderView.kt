/*
 * Shows a Top News video in a JW Player view inflated from a layout, with credits text, an image
 * overlay, and continue and full-screen buttons laid over it. bind builds the player setup from
 * the model: a one-item playlist, a skin, and a single pre-roll IMA ad break, muted and without
 * autostart. Player events then drive whether the credits and image overlay show. The two buttons
 * hide the overlay, enable player controls, and either start playback or enter full screen. Views
 * are looked up by id on each use, so a missing id is skipped.
 */
package de.caldetix.yana.internal.ui.topnews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.configuration.PlayerConfig
import com.longtailvideo.jwplayer.configuration.SkinConfig
import com.longtailvideo.jwplayer.events.AdErrorEvent
import com.longtailvideo.jwplayer.events.AdPlayEvent
import com.longtailvideo.jwplayer.events.ControlBarVisibilityEvent
import com.longtailvideo.jwplayer.events.ControlsEvent
import com.longtailvideo.jwplayer.events.ReadyEvent
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents
import com.longtailvideo.jwplayer.media.ads.AdBreak
import com.longtailvideo.jwplayer.media.ads.ImaAdvertising
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem

import de.caldetix.yana.R
import de.caldetix.yana.article.provider.ISpannableVideoCreditsTextProvider
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsVideoViewModel
import de.caldetix.yana.lookandfeel.TypefaceTextView
import de.caldetix.yana.ui.base.setIsVisible
import de.caldetix.yana.viewmodel.views.BindableConstraintLayout2

/**
 * attrs defaults to null, so the view can be built from code with only a context and the credits
 * provider.
 */
class TopNewsVideoHeaderView(
    context: Context,
    private val videoCreditSpannable: ISpannableVideoCreditsTextProvider,
    attrs: AttributeSet? = null
) : BindableConstraintLayout2(context, attrs) {

    private var model: TopNewsVideoViewModel? = null

    init {
        // Attaches the layout's children to this view, which every later findViewById relies on.
        inflate(context, R.layout.top_news_article_video_header, this)
        // Full width, with the height taken from the inflated content.
        layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Needs the inflation from init; each call sets up the player again from the given model.
     */
    fun bind(model: TopNewsVideoViewModel) {
        this.model = model
        initialize(model)
    }

    private fun initialize(model: TopNewsVideoViewModel) {
        // The playlist holds exactly one item, which points at the model's video URL.
        val playlist = PlaylistItem.Builder()
                .file(model.videoUrl)
                .build()
                .let {
                    ArrayList<PlaylistItem>().apply { add(it) }
                }

        val skinConfig = SkinConfig.Builder()
                .url(UPDAY_SKIN_URL)
                .name(UPDAY_SKIN_NAME)
                .build()

        // Muted and not autostarting, so nothing plays until play() is called, as the continue
        // button does.
        val playerConfig = PlayerConfig.Builder()
                .playlist(playlist)
                .skinConfig(skinConfig)
                .advertising(getAd(model))
                .mute(true)
                .autostart(false)
                .build()


        // Listeners are added before setup(playerConfig), so events raised once the player is
        // configured reach them.
        addListeners()

        // Credits text is set only when the model has a credit; otherwise the layout's own text
        // stays.
        model.videoCredit?.also { credit ->
            findViewById<TypefaceTextView>(R.id.video_credits_text)?.let {
                it.text = videoCreditSpannable.providerVideoCreditText(credit)
            }
        }

        // Leaves full screen before the new configuration is applied.
        findViewById<JWPlayerView>(R.id.player_view)?.let { playerView ->
            playerView.setFullscreen(false, false)
        }
        findViewById<JWPlayerView>(R.id.player_view)?.let { playerView ->
            playerView.setup(playerConfig)
        }
    }

    // Single pre-roll ad break with the Top News ad tag of remote config's video ad schedule.
    private fun getAd(model: TopNewsVideoViewModel) = AdBreak.Builder()
            .tag(model.headerViewModel.videoAdScheduleProperties?.tag)
            .offset(AD_OFFSET)
            .build()
            .let {
                // ImaAdvertising takes a list of ad breaks; this one holds the single pre-roll
                // break.
                ArrayList<AdBreak>().apply { add(it) }
            }.let {
                ImaAdvertising(it)
            }

    private fun addListeners() {
        // Hides credits and image overlay while an ad plays.
        findViewById<JWPlayerView>(R.id.player_view)?.addOnAdPlayListener(object : AdvertisingEvents.OnAdPlayListener {
            override fun onAdPlay(event: AdPlayEvent) {
                creditsOverlayVisibility(false)
            }
        })
        findViewById<JWPlayerView>(R.id.player_view)?.addOnControlsListener(object : VideoPlayerEvents.OnControlsListener {
            override fun onControls(event: ControlsEvent) {
                creditsOverlayVisibility(event.controls)
            }
        })
        // Example: the control bar hides, so credits and overlay hide with it.
        findViewById<JWPlayerView>(R.id.player_view)?.addOnControlBarVisibilityListener(object : VideoPlayerEvents.OnControlBarVisibilityListener {
            override fun onControlBarVisibilityChanged(event: ControlBarVisibilityEvent) {
                creditsOverlayVisibility(event.isVisible)
            }
        }
        )
        // Shows credits and overlay once the player reports ready.
        findViewById<JWPlayerView>(R.id.player_view)?.addOnReadyListener(object : VideoPlayerEvents.OnReadyListener {
            override fun onReady(event: ReadyEvent) {
                creditsOverlayVisibility(true)
            }
        })
        // Hides credits and overlay on an ad error, the same as when an ad starts playing.
        findViewById<JWPlayerView>(R.id.player_view)?.addOnAdErrorListener(object : AdvertisingEvents.OnAdErrorListener {
            override fun onAdError(event: AdErrorEvent) {
                creditsOverlayVisibility(false)
            }
        }
        )

        // Clears the overlay buttons and image, enables player controls, then starts playback.
        findViewById<Button>(R.id.continue_btn)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                updateButtonsVisibility(false)
                updateControlsVisibility(true)
                findViewById<JWPlayerView>(R.id.player_view)?.play()
            }
        })

        // Same as continue, except it enters full screen instead of calling play().
        findViewById<Button>(R.id.fullscreen_btn)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                updateButtonsVisibility(false)
                updateControlsVisibility(true)
                findViewById<JWPlayerView>(R.id.player_view)?.setFullscreen(true, false)
            }
        })
    }

    /**
     * The buttons and the image overlay always change visibility together.
     */
    private fun updateButtonsVisibility(isVisible: Boolean) {
        findViewById<Button>(R.id.fullscreen_btn)?.also {
            it.setIsVisible(isVisible)
        }
        findViewById<Button>(R.id.continue_btn)?.also {
            it.setIsVisible(isVisible)
        }
        findViewById<View>(R.id.video_image_overlay)?.also {
            it.setIsVisible(isVisible)
        }
    }

    /**
     * The image overlay is also toggled by updateButtonsVisibility, so whichever call runs last
     * decides whether it shows.
     */
    private fun creditsOverlayVisibility(isVisible: Boolean) {
        findViewById<TypefaceTextView>(R.id.video_credits_text)?.also {
            it.setIsVisible(isVisible)
        }
        findViewById<View>(R.id.video_image_overlay)?.also {
            it.setIsVisible(isVisible)
        }
    }

    /**
     * The flag goes straight to setControls: true enables the player's own controls, false
     * disables them.
     */
    fun updateControlsVisibility(isPlaying: Boolean) {
        findViewById<JWPlayerView>(R.id.player_view)?.setControls(isPlaying)
    }

    /**
     * Base dispose runs first, then the player view is destroyed.
     */
    override fun dispose() {
        super.dispose()

        findViewById<JWPlayerView>(R.id.player_view)?.onDestroy()
    }
}
