/*
 * A FrameLayout that plays either ordinary video (DASH, HLS or progressive) or an IMA ad tag
 * through an ExoPlayer shown in its first child PlayerView. In frameless mode it also tilts,
 * scales and shifts itself from accelerometer and gravity readings. A caller sets a source with
 * setUrl or setImaUrl, and playWhenReady then builds the player on demand and starts or stops the
 * sensor subscription. Player callbacks rescale the view, retry decoder failures or tear
 * everything down, and ad events go to the ImaListener. releasePlayer resets the shared state
 * (exoPlayer, dataSourceFactory, bandwidthMeter, isImaAd, adListener), so the next playWhenReady
 * rebuilds it; onFinishInflate must run before any player is built or released.
 */
package com.velsalin.fireworkplayer

import android.content.Context
import android.hardware.Sensor
import android.media.AudioManager
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.util.Pair
import android.view.Surface
import android.widget.FrameLayout

import com.zendevia.android.exoplayer2.C
import com.zendevia.android.exoplayer2.ExoPlaybackException
import com.zendevia.android.exoplayer2.ExoPlayer
import com.zendevia.android.exoplayer2.MediaItem
import com.zendevia.android.exoplayer2.PlaybackException
import com.zendevia.android.exoplayer2.Player
import com.zendevia.android.exoplayer2.SimpleExoPlayer
import com.zendevia.android.exoplayer2.audio.AudioAttributes
import com.zendevia.android.exoplayer2.ext.ima.ImaAdsLoader
import com.zendevia.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.zendevia.android.exoplayer2.mediacodec.MediaCodecUtil
import com.zendevia.android.exoplayer2.offline.FilteringManifestParser
import com.zendevia.android.exoplayer2.source.DefaultMediaSourceFactory
import com.zendevia.android.exoplayer2.source.MediaSource
import com.zendevia.android.exoplayer2.source.ProgressiveMediaSource
import com.zendevia.android.exoplayer2.source.dash.DashMediaSource
import com.zendevia.android.exoplayer2.source.dash.manifest.DashManifestParser
import com.zendevia.android.exoplayer2.source.hls.HlsMediaSource
import com.zendevia.android.exoplayer2.ui.PlayerView
import com.zendevia.android.exoplayer2.upstream.DataSource
import com.zendevia.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.zendevia.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.zendevia.android.exoplayer2.util.ErrorMessageProvider
import com.zendevia.android.exoplayer2.util.Util
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.velsalin.frameless.FramelessModule
import com.velsalin.frameless.OvalCalculator

import io.reactivex.disposables.Disposable
import kotlin.math.abs

/**
 * A frame layout that hosts a PlayerView and plays video or IMA ads through ExoPlayer.
 */
class FireworkExoPlayer @JvmOverloads constructor(
    val viewContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(viewContext, attrs, defStyleAttr), Player.Listener,
    AudioManager.OnAudioFocusChangeListener,
    AdEvent.AdEventListener {

    /**
     * Set from child 0 in onFinishInflate, so initializePlayer or releasePlayer throws if called
     * before inflation finishes.
     */
    private lateinit var playerView: PlayerView

    /**
     * setUrl releases the current player only when this already holds a different non-null value.
     */
    var srcUrl: String? = null

    /**
     * Created in setUrl and nulled in releasePlayer; playWhenReady reads null here as the sign
     * that setUrl must rebuild the data source before a new player is built.
     */
    private var bandwidthMeter: DefaultBandwidthMeter? = null
    /**
     * buildMediaSource dereferences this with !!, so it must be rebuilt by setUrl after every
     * releasePlayer.
     */
    var dataSourceFactory: DataSource.Factory? = DefaultDataSourceFactory(context)
    /**
     * Non-null only between initializePlayer and releasePlayer.
     */
    var exoPlayer: ExoPlayer? = null

    var revealType: String = ""
    private var disposable: Disposable? = null
    /**
     * One-shot: rotateView calls it once when the tilt first exceeds 75 degrees and then drops it.
     */
    private var rotationListener: RotationListener? = null
    /**
     * Multiplier for every volume this class sets; at 1 the mute toggle gives 0 or 1.
     */
    private var audioVolume: Float = 1f

    /**
     * If any of autoPlay, isStoryBlock or isPlayerLaunchWithMute is set, a new content player
     * starts at volume 0.
     */
    var isPlayerLaunchWithMute = false
    var isStoryBlock = false
    var autoPlay = false
    /**
     * Triggers the video-size rescaling that bFrameless triggers, but does not start the sensor
     * module.
     */
    var autoPlayFrameless = false

    var repeatPlayback: Boolean = FireworkPlayer.repeat

    /**
     * Requested play state; reapplied each time the player reaches STATE_READY.
     */
    var bPlay: Boolean = false
    var bFrameless: Boolean = false
    var framelessModule: FramelessModule? = null

    /**
     * Captured at construction; setUrl restores them, and setDefaultScaleReveal refills them when
     * they are 0.
     */
    var originalScaleX = scaleX
    var originalScaleY = scaleY

    var originalAngel = rotation
    /**
     * Last tilt in degrees; setDefaultScaleReveal uses it so a rescale keeps the current rotation.
     */
    var degree: Float = 0.0F
    /**
     * Shared by rotateView and setDefaultScaleReveal, which both call set_fit before get_scale.
     */
    val cal = OvalCalculator()

    /**
     * Captured once when the frameless module starts; remapSensors uses it to turn readings into
     * screen axes.
     */
    var displayRotation = 0

    var defaultScale: Double = 1.0

    var adsLoader: ImaAdsLoader? = null

    var adListener: ImaListener? = null

    /**
     * Chooses the IMA branch in initializePlayer; releasePlayer resets it to false.
     */
    private var isImaAd: Boolean = false

    interface ImaListener {
        fun onAdLoaded()
        fun onAdComplete()
        fun onAdError()
        fun onSkipClick()
    }

    var lockTime = 0L

    fun setImaAd(flatOn: Boolean) {
        isImaAd = flatOn
    }

    /**
     * Hides the controller and the buffering spinner, and keeps the last frame shown when the
     * player is reset or replaced.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        playerView = getChildAt(0) as PlayerView
        playerView.setKeepContentOnPlayerReset(true)
        playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
        playerView.useController = false
    }

    /**
     * Stored for players built later and applied at once to the current one, if any.
     */
    fun setRepeat(repeat: Boolean) {
        repeatPlayback = repeat
        exoPlayer?.repeatMode = if (repeat) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    }

    fun setPlayerMute(isMute: Boolean) {
        // With audioVolume at 0.8, muting gives 0 and unmuting gives 0.8.
        if (isMute) exoPlayer?.volume = 0 * audioVolume
        else exoPlayer?.volume = 1 * audioVolume
    }

    /**
     * Content path: builds a player that handles audio focus, picks the media source from the URI
     * type and prepares it. Ad path: builds a player whose media source factory asks this view's
     * ImaAdsLoader for ads.
     */
    private fun initializePlayer(uri: Uri) {
        Log.v("PlayerLog", "initialize player : $uri")
        if (!isImaAd) {
            playerView.setErrorMessageProvider(PlayerErrorMessageProvider())
            val localPlayer =
                ExoPlayer.Builder(context).build().apply {
                    setAudioAttributes(AudioAttributes.DEFAULT, true)
                    repeatMode = if (repeatPlayback) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
                }
            playerView.player = localPlayer
            localPlayer.addListener(this)

            // Set before prepare, so an already requested play starts as soon as the player is
            // ready.
            localPlayer.playWhenReady = bPlay

            // No video format exists yet, so this scales for the 1920x1080 fallback;
            // onPlayerStateChanged rescales with the real size.
            if (bFrameless || autoPlayFrameless) {
                setDefaultScaleReveal(getVideoWidth(), getVideoHeight())
            }

            val mediaSource = buildMediaSource(uri, null)
            localPlayer.setMediaSource(mediaSource)
            localPlayer.prepare()
            if (autoPlay || isStoryBlock || isPlayerLaunchWithMute) localPlayer.volume = 0.0f
            // Published only after prepare, so exoPlayer stays null if buildMediaSource throws.
            exoPlayer = localPlayer
        } else {
            // A new loader for each ad player; releasePlayer detaches and releases it.
            adsLoader =
                ImaAdsLoader.Builder(viewContext)
                    .setAdEventListener(this)
                    .build()
            // The OkHttp factory here gets no bandwidth meter, and the loader provider always
            // returns this view's current adsLoader.
            val mediaSourceFactory =
                DefaultMediaSourceFactory(
                    OkHttpDataSourceFactoryProvider(context).provide(
                        getUserAgent(viewContext),
                        null
                    )
                )
                    .setAdsLoaderProvider { adsLoader }
                    .setAdViewProvider(playerView)

            val localPlayer = SimpleExoPlayer.Builder(viewContext)
                .setMediaSourceFactory(mediaSourceFactory)
                .build()
            exoPlayer = localPlayer
            exoPlayer?.addListener(this)
            playerView.player = exoPlayer
            // Binds the loader to the player before the ad media item is set and prepared.
            adsLoader!!.setPlayer(exoPlayer)

            // The same URI serves as both content and ad tag.
            val mediaItem =
                MediaItem.Builder()
                    .setUri(uri)
                    .setAdTagUri(uri)
                    .build()
            exoPlayer?.setMediaItem(mediaItem)
            exoPlayer?.prepare()
            // Ads never start by themselves; playback waits for playWhenReady(true).
            exoPlayer?.playWhenReady = false
        }
    }

    fun setImaListener(
        imaListener: ImaListener
    ) {
        adListener = imaListener
    }

    /**
     * releasePlayer clears adListener, so it is saved and restored around the release. isImaAd is
     * set afterwards because the release resets it.
     */
    fun setImaUrl(srcUrl: String?) {
        if (exoPlayer != null) {
            val listener = adListener
            releasePlayer()
            adListener = listener
        }
        this.srcUrl = srcUrl
        isImaAd = true
    }

    fun setUrl(src: String?) {
        Log.v("PlayerLog", " $src ")

        // Null or empty input is ignored, which is also how playWhenReady's fallback call with ""
        // does nothing.
        if (null == src || src.isEmpty()) return

        if (src != srcUrl && srcUrl != null) {
            releasePlayer()
        }

        srcUrl = src

        // Frameless state and the view transform are reset for each new source, even when the URL
        // is unchanged.
        clearFramelessModule()
        if (originalScaleX != 0.0f) scaleX = originalScaleX
        if (originalScaleY != 0.0f) scaleY = originalScaleY
        rotation = 0.0f

        bandwidthMeter = DefaultBandwidthMeter.Builder(context.applicationContext).build()
        OkHttpDataSourceFactoryProvider(context).provide(getUserAgent(viewContext), bandwidthMeter).apply {
            dataSourceFactory = this
        }
    }

    /**
     * Stops the sensor subscription and detaches the module's animation listener; safe to call
     * when nothing is running.
     */
    private fun clearFramelessModule() {
        disposable?.dispose()

        framelessModule?.apply {
            setFramelessAnimateListener(null)
        }
        framelessModule = null
    }

    /**
     * Runs only when no module exists. It subscribes to the shared sensor flowable, where
     * accelerometer and gravity events update the module, and a true result means the view must be
     * re-rotated. Every event of any type reports the module's current degree to FireworkPlayer.
     */
    private fun initFramelessModule() {
        if (null == framelessModule) {
            framelessModule = FramelessModule(viewContext.applicationContext)
            framelessModule?.let { module ->
                viewContext.applicationContext?.run {
                    disposable =
                        FireworkSensorManager.instance
                            .getFlowable(this)
                            .subscribe {
                                when (it.sensor.type) {
                                    Sensor.TYPE_ACCELEROMETER -> {
                                        if (module.on_update_accelerometer_values(
                                                remapSensors(it.values),
                                                translationX
                                            )
                                        ) {
                                            rotateView(
                                                module.display_rotation_degree.toFloat(),
                                                module.display_view_x.toFloat()
                                            )
                                        }
                                    }
                                    Sensor.TYPE_GRAVITY -> {
                                        if (module.on_update_gravity_values(
                                                remapSensors(it.values),
                                                translationX
                                            )
                                        ) {
                                            rotateView(
                                                module.display_rotation_degree.toFloat(),
                                                module.display_view_x.toFloat()
                                            )
                                        }
                                    }
                                }
                                // Send rotation degree
                                FireworkPlayer.deviceRotated(module.display_rotation_degree.toInt())
                            }
                }
                // display is null while detached, in which case the earlier rotation value is
                // kept.
                if (display != null) {
                    displayRotation = display.rotation
                }
                setDefaultScaleReveal(1920, 1080)
            }
        }
    }

    /**
     * Turns x and y into screen axes and leaves z alone. For example, at ROTATION_90 the input (3,
     * 4, 9) becomes (-4, 3, 9). At ROTATION_0 or with no display, the values are copied unchanged.
     */
    private fun remapSensors(sensorValues: FloatArray): FloatArray {
        val outR = floatArrayOf(sensorValues[0], sensorValues[1], sensorValues[2])
        display ?: return outR
        when (displayRotation) {
            Surface.ROTATION_270 -> {
                outR[0] = sensorValues[1]
                outR[1] = -sensorValues[0]
            }

            Surface.ROTATION_180 -> {
                outR[0] = -sensorValues[0]
                outR[1] = -sensorValues[1]
            }

            Surface.ROTATION_90 -> {
                outR[0] = -sensorValues[1]
                outR[1] = sensorValues[0]
            }
        }
        return outR
    }

    /**
     * Rotates the view by the tilt and scales it so the video still covers the view at that angle.
     * The translation is applied only while the module is bending or bouncing.
     */
    private fun rotateView(degree: Float, translation: Float) {
        if (abs(degree) > 75) {
            rotationListener?.rotated()
            rotationListener = null
        }

        this.degree = degree
        cal.set_fit()
        val scale = cal.get_scale(
            width,
            height,
            getVideoWidth(),
            getVideoHeight(),
            (degree / 180.0 * Math.PI)
        ).toFloat()

        // Rejects non-positive, huge and NaN results, because every comparison with NaN is false.
        if (0.0f < scale && scale < 100.0f) {
            scaleX = scale
            scaleY = scale
        }
        rotation = degree

        framelessModule?.run {
            if (is_bending || is_bouncing)
                this@FireworkExoPlayer.translationX = translation
        }
    }

    /**
     * Starts the sensor module only for frameless playback and clears it otherwise. It builds a
     * player if none exists, then applies the requested state.
     */
    fun playWhenReady(isPlaying: Boolean) {
        bPlay = isPlaying

        if (bFrameless) {
            if(isPlaying) initFramelessModule()
            else clearFramelessModule()
        } else {
            clearFramelessModule()
        }

        if (exoPlayer == null) {
            // After releasePlayer this rebuilds the data source for the same URL; that URL is
            // unchanged, so setUrl releases nothing.
            if (bandwidthMeter == null) {
                setUrl(srcUrl ?: "")
            }

            srcUrl?.let {
                if (it.isEmpty()) return@let
                val uri = Uri.parse(it)
                initializePlayer(uri)
            }
            // Still a no-op when srcUrl was null or empty, because no player was built.
            exoPlayer?.playWhenReady = bPlay
        } else {
            exoPlayer?.playWhenReady = bPlay
        }
    }

    /**
     * Tears the player down and rebuilds it from the same srcUrl with playback requested.
     */
    private fun retry() {
        releasePlayer()
        playWhenReady(true)
    }

    /**
     * The type is inferred from the URI, e.g. a .m3u8 path gives HLS, .mpd gives DASH and an
     * unrecognised path gives progressive. Any other type throws.
     */
    private fun buildMediaSource(uri: Uri, overrideExtension: String?): MediaSource {
        return when (val type = Util.inferContentType(uri, overrideExtension)) {
            C.TYPE_DASH->
                DashMediaSource.Factory(dataSourceFactory!!)
                    .setManifestParser(
                        FilteringManifestParser(
                            DashManifestParser(),
                            null
                        )
                    )
                    .createMediaSource(MediaItem.fromUri(uri))
            C.TYPE_HLS -> HlsMediaSource.Factory(dataSourceFactory!!)
                .setAllowChunklessPreparation(true)
                .createMediaSource(MediaItem.fromUri(uri))
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(dataSourceFactory!!)
                .createMediaSource(MediaItem.fromUri(uri))
            else -> {
                throw IllegalStateException("Unsupported type: $type")
            }
        }
    }

    /**
     * A decoder initialization failure is retried when playback was requested. Other renderer
     * errors release the player, and source errors notify the ad listener first, then release.
     * Other ExoPlaybackException types leave the player as is, and any other exception releases
     * it.
     */
    override fun onPlayerError(error: PlaybackException) {
        Log.v("ErrorLog", " Error : $error")
        if (error is ExoPlaybackException) {
            when (error.type) {
                ExoPlaybackException.TYPE_RENDERER ->
                    when (error.rendererException) {
                        is MediaCodecRenderer.DecoderInitializationException -> {
                            if (bPlay && null != srcUrl)
                                // Deferred with post so the player is not released inside its own
                                // callback.
                                post { retry() }
                        }
                        else -> releasePlayer()
                    }
                ExoPlaybackException.TYPE_SOURCE -> {
                    adListener?.onAdError()
                    releasePlayer()
                }
            }
        } else releasePlayer()
    }

    /**
     * On a focus gain, the auto-play modes stay muted; ducking halves the volume, and other focus
     * changes are ignored.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        exoPlayer?.let {
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN ->
                    if(autoPlay || autoPlayFrameless) it.volume = 0 * audioVolume
                    else it.volume = 1 * audioVolume
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK ->
                    it.volume = 0.5f * audioVolume
            }
        }
    }

    /**
     * Only STATE_READY is handled: it reapplies bPlay and rescales once the video size is known.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                exoPlayer?.playWhenReady = bPlay

                // update scale for the video size
                if (bFrameless || autoPlayFrameless) {
                    setDefaultScaleReveal(getVideoWidth(), getVideoHeight())
                }
            }
        }
    }

    /**
     * Falls back to 1920x1080 when there is no player or no video format yet.
     */
    private fun getVideoWidth(): Int = exoPlayer?.videoFormat?.width ?: 1920

    private fun getVideoHeight(): Int = exoPlayer?.videoFormat?.height ?: 1080

    /**
     * The arguments are the video size, while this.width and this.height are the view size. The
     * result is also kept in defaultScale.
     */
    private fun setDefaultScaleReveal(width: Int, height: Int) {
        if (originalScaleX == 0.0f) originalScaleX = scaleX
        if (originalScaleY == 0.0f) originalScaleY = scaleY

        cal.set_fit()
        defaultScale = cal.get_scale(
            this.width, this.height,
            width,
            height,
            (degree * Math.PI / 180)
        )

        // Same range check as rotateView; out-of-range results leave the scale unchanged.
        if (0.0 < defaultScale && defaultScale < 100.0) {
            scaleX = defaultScale.toFloat()
            scaleY = defaultScale.toFloat()
        }
    }

    /**
     * Detaching stops the sensors and frees the player, so reattaching needs another
     * playWhenReady.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearFramelessModule()
        releasePlayer()
    }

    /**
     * Clears the ad listener as well, so callers that keep it must save it first, as setImaUrl
     * does.
     */
    private fun releasePlayer() {
        adListener = null
        // The loader is detached from the player before the loader is released.
        adsLoader?.setPlayer(null)
        adsLoader?.release()
        isImaAd = false

        exoPlayer?.run {
            // Removed first so callbacks caused by stop and release do not reach this view.
            removeListener(this@FireworkExoPlayer)
            stop()
            release()
        }
        exoPlayer = null
        playerView.player = null

        dataSourceFactory = null
        bandwidthMeter = null

        rotationListener = null
        adsLoader = null
    }

    interface RotationListener {
        fun rotated()
    }

    fun addRotationListener(listener: RotationListener) {
        rotationListener = listener
    }

    /**
     * True from CONTENT_PAUSE_REQUESTED until CONTENT_RESUME_REQUESTED, i.e. during an ad break.
     */
    var contentPauseRequested: Boolean = false

    /**
     * Null events and unlisted types are ignored.
     */
    override fun onAdEvent(adEvent: AdEvent?) {
        when (adEvent?.type) {
            AdEvent.AdEventType.LOADED -> {
                adListener?.onAdLoaded()
            }
            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                // The ad break is over, so a later pause outside a break again reports completion.
                contentPauseRequested = false
            }
            AdEvent.AdEventType.COMPLETED -> {
                adListener?.onAdComplete()
            }
            AdEvent.AdEventType.SKIPPED -> {
                adListener?.onSkipClick()
            }
            AdEvent.AdEventType.PAUSED -> {
                // A pause that doesn't follow a content pause request is treated as the ad finishing.
                if (!contentPauseRequested) {
                    adListener?.onAdComplete()
                }
            }
            AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                // A linear ad break is about to start; remember it so a later pause isn't
                // taken as the ad completing.
                contentPauseRequested = true
            }
        }
    }

    /**
     * Returns the same fixed string for both OkHttp data source factories.
     */
    private fun getUserAgent(context: Context): String {
        return "AndroidSdkVideoPlayback/1.0 (Linux;Android 9) ExoPlayerLib/2.15.1"
    }

    companion object {
        /**
         * Exposes minBufferMs to Java as static accessors on the class.
         */
        @JvmStatic
        var minBufferMs = 3000
        private var maxBufferMs: Int = 5000
        private var bufferForPlaybackMs: Int = 3000
        private var bufferForPlaybackAfterRebufferMs: Int = 3000
    }

    /**
     * Only a decoder initialization failure as the cause gets specific text; every other error
     * reads "Playback failed".
     */
    private class PlayerErrorMessageProvider : ErrorMessageProvider<PlaybackException> {
        override fun getErrorMessage(throwable: PlaybackException): Pair<Int, String> {
            var errorString = "Playback failed"
            val cause = throwable.cause
            if (cause is MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                val decoderInitializationException = cause
                // No codec info means no decoder was chosen. The text then depends on whether the
                // decoder query failed, a secure decoder was needed, or none exists for the MIME
                // type.
                if (decoderInitializationException.codecInfo == null) {
                    errorString = if (decoderInitializationException.cause is MediaCodecUtil.DecoderQueryException) {
                        "Unable to query device decoders"
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        ("This device does not provide a secure decoder for <xliff:g id=\"" +
                            decoderInitializationException.mimeType
                            + "\"></xliff:g>")
                    } else {
                        "This device does not provide a decoder for <xliff:g id=" +
                            decoderInitializationException.mimeType
                    }
                } else {
                    // A decoder was found but could not be created, so its name is reported.
                    val codecInfo = decoderInitializationException.codecInfo
                    errorString = ("Unable to instantiate decoder <xliff:g id=\"decoder_name\">"
                        + codecInfo!!.name
                        + "</xliff:g>")
                }
            }
            // The integer part of the pair is always 0.
            return Pair.create(0, errorString)
        }
    }
}
