/*
 * Wraps an ExoPlayer with IMA ad support in a view that shows a thumbnail until the user taps to
 * start, and reports playback, ad and failure events through `dispatch`. `bind` only prepares the
 * thumbnail and the first-play tap. The tap calls `internalBind`, which builds the ads loader, the
 * player and the media item, restores the saved position and subscribes to `playerState`. From
 * then on, `onStateChange` drives the visible controls and `onEvent` turns player and ad events
 * into intentions. `clearPlayer` tears down the player, the ads loader and the subscription, and
 * runs before every rebuild, on error and in `dispose`.
 */
package de.caldetix.yana.uikit.organisms

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.EventLogger
import com.squareup.picasso.Picasso
import de.caldetix.yana.internal.utils.NetworkAndroidUtils
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.base.input.DrawableId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.StringId
import de.caldetix.yana.uikit.extension.gone
import de.caldetix.yana.uikit.extension.show
import de.caldetix.yana.uikit.model.VideoErrorViewItem
import de.caldetix.yana.video.extension.createCustomParams
import de.caldetix.yana.video.model.VideoAction
import de.caldetix.yana.video.model.VideoAdAction
import de.caldetix.yana.video.model.VideoAdInteraction
import de.caldetix.yana.video.model.VideoErrorType
import de.caldetix.yana.video.model.VideoFailure
import de.caldetix.yana.video.model.VideoInteraction
import de.caldetix.yana.video.mvi.VideoAdIntention
import de.caldetix.yana.video.mvi.VideoCompletedPlaybackPositionIntention
import de.caldetix.yana.video.mvi.VideoFailureIntention
import de.caldetix.yana.video.mvi.VideoInteractionIntention
import de.caldetix.yana.video.mvi.VideoStartedIntention
import de.caldetix.yana.video.mvi.viewmodel.VideoHeaderViewModel
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaybackPositionViewModel
import de.caldetix.yana.video.mvi.viewmodel.getCustomParams
import de.caldetix.yana.video.provider.IVideoPlayer
import de.caldetix.yana.video.state.VideoEvent
import de.caldetix.yana.video.state.VideoState
import de.caldetix.yana.video.state.VideoStateProvider
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Most fields are nullable because the player exists only between `internalBind` and the next
 * `clearPlayer`, and the model only between `bind` and `dispose`.
 */
@Suppress("TooManyFunctions")
open class BaseVideoView constructor(
    context: Context,
    protected val dispatch: (Any) -> Unit,
    private val picasso: Picasso
) : ConstraintLayout(context), IVideoPlayer, VideoStateProvider.VideoStateListener {
    /**
     * Set by `bind` and cleared by `dispose`; every dispatch helper does nothing while it is null.
     */
    protected var model: VideoHeaderViewModel? = null
    /**
     * Supplies both the state read in `handleOnPlayClick` and `handleAdTapEvent` and the event
     * stream subscribed in `internalBind`.
     */
    protected val playerState: VideoStateProvider = VideoStateProvider()
    /**
     * Called from `handleOnPlayClick` before playback starts; `onFirstPlay` is called once per
     * first-play tap, before the player is built.
     */
    var onResume: () -> Unit = {}
    var onFirstPlay: () -> Unit = {}

    /**
     * Created on first access, which is the `init` block, so the views exist from construction; UI
     * actions are routed to `dispatchInteraction`.
     */
    internal val ui: VideoUI by lazy {
        VideoUI(context, this) { action -> dispatchInteraction(action) }
    }

    /**
     * Subscription to `playerState` video events, replaced on each `internalBind` and disposed in
     * `clearPlayer`.
     */
    private var disposable: Disposable? = null
    private var player: ExoPlayer? = null
    /**
     * Seconds of ad playback summed over play and pause segments by `countAdTime`; reset to 0 on
     * each `internalBind`.
     */
    private var adTime = 0.0
    // When the ad last started or resumed playing (SystemClock.elapsedRealtime), or null while no ad plays.
    private var adPlayingSince: Long? = null
    /**
     * A new loader is built on each `internalBind` and released in `clearPlayer`.
     */
    private var adsLoader: ImaAdsLoader? = null

    init {
        ui.run {
            fullscreen.setOnClickListener { handleOnFullScreen() }
            mute.setOnClickListener { handleOnMuteClick() }
            rewind.setOnClickListener { handleOnRewindClick() }
            play.setOnClickListener { handleOnPlayClick() }
            error.gone()
        }
    }

    /**
     * Does not create a player: it shows the thumbnail and placeholder, and the player is built
     * only when the first-play button or the placeholder is tapped.
     */
    @Suppress("MagicNumber")
    open fun bind(model: VideoHeaderViewModel) {
        this.model = model
        model.videoThumbnail?.let {
            loadImage(it)
        }
        ui.imagePlaceholder.show()
        ui.error.gone()
        ui.image.show()
        ui.loader.gone()
        // Runs `internalBind` before `unMute`, so a first tap always ends unmuted even when
        // `model.isVideoMuted` made `internalBind` mute.
        fun clickOnFirstPlay(view: View) {
            view.gone()
            ui.loader.show()
            onFirstPlay()
            internalBind(model)
            player?.playWhenReady = true
            unMute()
        }
        ui.firstPlay.show()
        ui.firstPlay.setOnClickListener {
            clickOnFirstPlay(it)
        }
        ui.imagePlaceholder.setOnClickListener {
            clickOnFirstPlay(it)
        }
    }

    @SuppressLint("WrongConstant")
    @Suppress("LongMethod")
    private fun internalBind(model: VideoHeaderViewModel) {
        // Releases any previous player, ads loader and subscription, so a retry or repeated tap
        // does not leave two players running.
        clearPlayer()
        adsLoader = ImaAdsLoader.Builder(context).setAdEventListener(playerState.listener).build()
        val adsLoaderProvider = AdsLoader.Provider { adsLoader }
        val mediaSourceFactory = DefaultMediaSourceFactory(context)
        mediaSourceFactory.setAdsLoaderProvider(adsLoaderProvider)
        // The player view also hosts the ad overlay.
        mediaSourceFactory.setAdViewProvider(ui.player)
        val exoPlayer = ExoPlayer.Builder(context)
            .setMediaSourceFactory(mediaSourceFactory)
            .setUseLazyPreparation(true)
            .build()

        // Removing this listener before adding it again keeps a single registration across
        // rebinds.
        unsubscribe(exoPlayer)
        addListeners(exoPlayer)
        exoPlayer.addAnalyticsListener(
                EventLogger(
                        DefaultTrackSelector(context)))
        val mediaItemBuilder = MediaItem.Builder()
        mediaItemBuilder.setUri(model.videoUrl)
        // The ad tag URL is the schedule's tag with the encoded custom params appended, then
        // parsed as the ads URI.
        model.videoAdScheduleProperties?.let { adScheduleProperties ->
            val customParams = adScheduleProperties.tag + createCustomParams(model.getCustomParams())
            mediaItemBuilder.setAdsConfiguration(
                    MediaItem.AdsConfiguration.Builder(Uri.parse(customParams)).build())
        }
        exoPlayer.setMediaItem(mediaItemBuilder.build())
        exoPlayer.prepare()
        // Prepared but not started; callers such as the first-play tap or `play` set
        // `playWhenReady`.
        exoPlayer.playWhenReady = false
        val playbackPosition = model.playbackPositionViewModel
        // Paused and completed positions are restored; any other playback position starts at 0.
        // `seekTo` takes milliseconds, so a saved position of 30000 resumes at 30 s.
        if (playbackPosition is VideoPlaybackPositionViewModel.PausedVideoPlaybackViewModel) {
            exoPlayer.seekTo(playbackPosition.position.toLong())
        } else if (playbackPosition is VideoPlaybackPositionViewModel.CompletedVideoPlaybackViewModel) {
            exoPlayer.seekTo(playbackPosition.position.toLong())
        }
        val fitType = 0
        ui.player.setResizeMode(fitType)
        player = exoPlayer
        ui.credits.text = model.videoCredit.orNull()
        ui.player.hideController()
        ui.player.player = exoPlayer
        // The loader gets the same player the view shows, so ads and content share one playback.
        adsLoader?.setPlayer(exoPlayer)
        if (model.isVideoMuted) {
            mute()
        } else {
            unMute()
        }
        adTime = 0.0
        adPlayingSince = null

        // Every event goes to `onEvent`; stream errors are only logged.
        disposable = playerState.observeVideoEvents()
                .subscribe(
                        { videoEvent -> onEvent(videoEvent) },
                        { Timber.e(it, "Can't handle video event") }
                )
    }

    private fun addListeners(exoPlayer: ExoPlayer) {
        playerState.subscribeToExPlayer(exoPlayer)
        playerState.addListener(this)
    }

    @SuppressLint("CheckResult")
    internal fun dispatchInteraction(action: VideoAction) {
        model?.let {
            dispatch(VideoInteractionIntention(
                    VideoInteraction(
                            videoId = it.articleId,
                            videoCredit = it.videoCredit.orNull(),
                            stream = it.stream,
                            action = action,
                            position = player?.currentPosition ?: 0L,
                            duration = player?.duration ?: 0L,
                    )
            ))
        }
    }

    @SuppressLint("CheckResult")
    private fun dispatchAdInteraction(
        adSystem: String?,
        action: VideoAdAction,
        positionInSeconds: Double = 0.0
    ) {
        model?.let {
            dispatch(VideoAdIntention(
                    VideoAdInteraction(
                            provider = adSystem.orEmpty(),
                            action = action,
                            position = it.position,
                            timeSpent = (positionInSeconds * 1000).toInt()
                    )
            ))
        }
    }

    @SuppressLint("CheckResult")
    private fun dispatchFailure(videoErrorType: VideoErrorType, message: String?) {
        model?.let {
            dispatch(VideoFailureIntention(
                    VideoFailure(
                            videoId = it.articleId,
                            stream = it.stream,
                            errorType = videoErrorType,
                            errorMessage = message
                    )
            ))
        }
    }

    /**
     * Clears the thumbnail, tears down the player and drops the model, so later callbacks no
     * longer dispatch.
     */
    fun dispose() {
        ui.image.let { img ->
            picasso.cancelRequest(img)
            img.setImageBitmap(null)
            img.gone()
        }
        clearPlayer()
        model = null
    }

    private fun unsubscribe(ex: ExoPlayer) {
        playerState.disposeEx(ex)
        playerState.removeListener(this)
    }

    /**
     * Leaves playback paused after returning to the activity and shows the play button, so the
     * user resumes by hand.
     */
    override fun onActivityResume() {
        ui.player.onResume()
        player?.playWhenReady = false
        ui.play.show()
    }

    override fun onActivityPause() {
        ui.player.onPause()
        player?.playWhenReady = false
    }

    override fun onActivityStop() {
    }

    /**
     * Stops and releases the player without going through `clearPlayer`, so the fields and the
     * subscription stay as they are.
     */
    open fun onActivityDestroy() {
        player?.stop()
        player?.release()
    }

    override fun pause() {
        player?.pause()
    }

    /**
     * Builds the player here only when none exists, the model asks for autostart and the device is
     * on Wi-Fi; otherwise it just starts the existing player, which does nothing while `player` is
     * null.
     */
    open fun play() {
        val videoHeaderViewModel = model
        val internalPlayer = player
        if (internalPlayer == null &&
            videoHeaderViewModel != null &&
            videoHeaderViewModel.playbackPositionViewModel is VideoPlaybackPositionViewModel.AutostartVideoPlaybackPositionViewModel &&
            NetworkAndroidUtils.isConnectedWifi(context)
        ) {
            internalBind(videoHeaderViewModel)
        }
        player?.playWhenReady = true
    }

    /**
     * The button is selected when sound is on; volume 0 is what `isMuted` checks.
     */
    protected fun mute() {
        ui.mute.isSelected = false
        player?.volume = 0F
    }

    protected fun unMute() {
        ui.mute.isSelected = true
        player?.volume = 1F
    }

    /**
     * `Idle` changes nothing; states without their own handler only hide the error and the
     * placeholder.
     */
    override fun onStateChange(state: VideoState) {
        when (state) {
            VideoState.Idle -> return
            is VideoState.ContentVideoState.Error -> onErrorState(state)
            is VideoState.ContentVideoState.Playing -> onPlayingState()
            is VideoState.ContentVideoState.Completed -> onCompletedState()
            is VideoState.ContentVideoState.Pause -> onPauseState()
            is VideoState.AdVideoState.AdPlaying -> onAdPlayingState()
            else -> {
                ui.error.gone()
                ui.imagePlaceholder.gone()
            }
        }
    }

    private fun onErrorState(errorState: VideoState.ContentVideoState.Error) {
        // When the device is offline, the error is reported and shown as `NO_CONNECTION`, which is
        // the only type that offers a retry.
        val errorType = when (NetworkAndroidUtils.isConnected(context)) {
            true -> errorState.errorType
            false -> VideoErrorType.NO_CONNECTION
        }
        dispatchFailure(errorType, errorState.message)
        clearPlayer()
        showError(errorType)
    }

    /**
     * Each step checks for null, so this also runs before any player exists, as on the first
     * `internalBind`.
     */
    private fun clearPlayer() {
        adsLoader?.run {
            release()
            setPlayer(null)
        }
        player?.let { unsubscribe(it) }
        player?.stop()
        player?.release()
        player = null
        ui.player.player = null
        disposable?.dispose()
    }

    /**
     * Shows the replay icon and reports the muted flag and the duration in milliseconds, or 0.0
     * when no player exists.
     */
    private fun onCompletedState() {
        model?.let { model ->
            ui.play.setImageResource(R.drawable.ic_replay)
            ui.play.show()
            val wasMuted = player?.let { isMuted(it) } ?: false
            dispatch(VideoCompletedPlaybackPositionIntention(model, wasMuted, player?.duration?.toDouble() ?: 0.0))
        }
    }

    /**
     * During ads the content timeline, progress and rewind controls are hidden.
     */
    private fun onAdPlayingState() {
        ui.play.setImageResource(R.drawable.ic_play)
        ui.error.gone()
        ui.imagePlaceholder.gone()
        ui.position.gone()
        ui.duration.gone()
        ui.timeSeparator.gone()
        ui.progress.gone()
        ui.rewind.gone()
    }

    /**
     * `VideoStartedIntention` is sent on every entry into the playing state. Live streams show the
     * live badge and hide position, duration and progress.
     */
    private fun onPlayingState() {
        model?.let {
            dispatch(VideoStartedIntention(it.articleId, player?.duration?.toDouble() ?: 0.0))
        }
        val isLivePlayback = player?.isCurrentMediaItemLive ?: false
        ui.live.show(isLivePlayback)
        ui.timeSeparator.show(!isLivePlayback)
        ui.position.show(!isLivePlayback)
        ui.duration.show(!isLivePlayback)
        ui.timeSeparator.show(!isLivePlayback)
        ui.progress.show(!isLivePlayback)
        ui.imagePlaceholder.gone()
        ui.play.setImageResource(R.drawable.ic_play)
        ui.play.gone()
        ui.rewind.show()
    }

    private fun onPauseState() {
        ui.play.setImageResource(R.drawable.ic_play)
        ui.play.show()
    }

    private fun showError(type: VideoErrorType = VideoErrorType.UNKNOWN) {
        player?.stop()
        ui.player.hideController()
        ui.loader.gone()
        ui.imagePlaceholder.gone()
        ui.error.show()
        ui.error.bind(getErrorViewItem(type))
        // Raises the error overlay above the player view and the placeholder.
        ui.error.bringToFront()
    }

    @Suppress("LongMethod")
    private fun getErrorViewItem(type: VideoErrorType): VideoErrorViewItem {
        return when (type) {
            VideoErrorType.NO_CONNECTION -> {
                VideoErrorViewItem(
                    message = StringId(de.caldetix.yana.uikit.R.string.video_error_no_connection),
                    iconId = DrawableId(de.caldetix.yana.uikit.R.drawable.ic_no_connection),
                    isRetryAvailable = true,
                    retryCallback = ItemAction {
                        model?.let {
                            internalBind(it)
                        }
                    }
                )
            }
            VideoErrorType.NOT_FOUND, VideoErrorType.BAD_REQUEST, VideoErrorType.SERVER_ERROR -> {
                VideoErrorViewItem(
                    message = StringId(de.caldetix.yana.uikit.R.string.video_error_content_not_available),
                    iconId = DrawableId(de.caldetix.yana.uikit.R.drawable.ic_content_not_available),
                    isRetryAvailable = false
                )
            }
            VideoErrorType.UNKNOWN -> {
                VideoErrorViewItem(
                    message = StringId(de.caldetix.yana.uikit.R.string.video_error_generic),
                    iconId = DrawableId(de.caldetix.yana.uikit.R.drawable.ic_cancel),
                    isRetryAvailable = false
                )
            }
        }
    }

    /**
     * The toggle reads the player's volume, so with no player it always takes the mute branch; the
     * action is reported before the volume changes.
     */
    private fun handleOnMuteClick() {
        if (player?.let { isMuted(it) } == true) {
            dispatchInteraction(
                    VideoAction.UNMUTED
            )
            unMute()
        } else {
            dispatchInteraction(
                    VideoAction.MUTED
            )
            mute()
        }
    }

    /**
     * From the completed state it seeks to the start and reports a replay before starting again.
     */
    private fun handleOnPlayClick() {
        onResume()
        ui.play.gone()
        if (playerState.state == VideoState.ContentVideoState.Completed) {
            player?.seekTo(0)
            dispatchInteraction(
                    VideoAction.REPLAYED
            )
        }
        player?.playWhenReady = true
        player?.play()
    }

    private fun handleOnRewindClick() {
        player?.let {
            // Rewind by ten seconds, not before the start
            val newPosition = it.currentPosition - 10_000
            // At 7000 ms the target is -3000, clamped to 0; at 25000 ms it is 15000.
            val clampedPosition = if (newPosition < 0) 0L else newPosition
            dispatchInteraction(VideoAction.REWOUND)
            it.seekTo(clampedPosition)
        }
    }

    private fun handleOnFullScreen() {
        ui.fullscreenPlayer.fullScreenSwitch()
    }

    @VisibleForTesting
    internal fun onEvent(event: VideoEvent?) {
        Timber.d("onEvent: $event")
        when (event) {
            is VideoEvent.ContentVideoEvent.PlayingEvent -> dispatchInteraction(
                VideoAction.STARTED
            )
            is VideoEvent.ContentVideoEvent.ResumeEvent -> dispatchInteraction(
                VideoAction.RESUMED
            )
            is VideoEvent.ContentVideoEvent.PauseEvent -> dispatchInteraction(
                VideoAction.PAUSED
            )
            is VideoEvent.ContentVideoEvent.CompletedEvent -> dispatchInteraction(
                VideoAction.COMPLETED
            )
            is VideoEvent.AdVideoEvent.AdSkippedEvent -> dispatchAdInteraction(
                "googima", VideoAdAction.AD_VIEWED, countAdTime()
            )
            is VideoEvent.AdVideoEvent.AdCompletedEvent -> dispatchAdInteraction(
                    adSystem = "googima",
                    action = VideoAdAction.AD_VIEWED,
                    positionInSeconds = countAdTime()
            )
            is VideoEvent.AdVideoEvent.AdClickEvent -> dispatchAdInteraction(
                "googima", VideoAdAction.AD_CLICKED
            )
            is VideoEvent.AdVideoEvent.AdErrorEvent -> player?.playWhenReady = true
            is VideoEvent.AdVideoEvent.AdPauseEvent -> {
                ui.play.show()
                countAdTime()
            }
            is VideoEvent.AdVideoEvent.AdPlayingEvent -> {
                ui.play.gone()
                // Keeps an earlier start time, so a repeated playing event does not drop time not
                // yet counted.
                adPlayingSince = adPlayingSince ?: SystemClock.elapsedRealtime()
            }
            is VideoEvent.AdVideoEvent.AdTappedEvent -> handleAdTapEvent()
            is VideoEvent.ContentVideoEvent.ErrorEvent -> {
                // Nothing to do
            }
            null -> Unit
        }
    }

    /**
     * Adds the seconds the ad has played since it started or resumed to adTime and returns adTime.
     */
    private fun countAdTime(): Double {
        // An ad that started at 10000 ms and paused at 14500 ms adds 4.5 s. Clearing
        // `adPlayingSince` makes a second call add nothing until the ad plays again.
        adPlayingSince?.let { adTime += (SystemClock.elapsedRealtime() - it) / 1000.0 }
        adPlayingSince = null
        return adTime
    }

    /**
     * During an ad, a tap shows a hidden controller, hides a visible one only while the state is
     * `AdPlaying`, and otherwise leaves it as it is.
     */
    private fun handleAdTapEvent() =
        when {
            ui.player.isControllerVisible -> when (playerState.state) {
                VideoState.AdVideoState.AdPlaying -> {
                    ui.player.controllerHideOnTouch = true
                    ui.player.controllerAutoShow = true
                    ui.player.hideController()
                }
                else -> Unit
            }
            else -> {
                ui.player.controllerAutoShow = true
                ui.player.controllerHideOnTouch = true
                ui.player.showController()
            }
        }

    companion object {
        /**
         * Muted means the volume is exactly 0; any other volume counts as sound on.
         */
        private fun isMuted(player: ExoPlayer): Boolean = player.volume == 0F
    }

    /**
     * An empty URL leaves the current image untouched. Otherwise the old bitmap is cleared before
     * the Coil request loads into the image view.
     */
    private fun loadImage(url: String) {
        if (url.isEmpty()) return

        ui.image.let {
            it.setImageBitmap(null)
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context)
                    .data(url)
                    .target(it)
                    .build()
            )
        }
    }
}
