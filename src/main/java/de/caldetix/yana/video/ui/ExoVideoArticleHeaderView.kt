/*
 * Shows a video article header: a thumbnail with a play button, then, after a tap, an ExoPlayer
 * that plays the model's video with IMA ads. bind must run first and only stores the model and
 * shows the placeholder; the placeholder tap calls internalBind, which builds the ads loader,
 * player and media item and subscribes to VideoStateProvider. The provider feeds two paths back
 * into this view: onStateChange switches the controls, placeholder and error view, and onEvent
 * turns player and ad events into intentions sent through dispatchIntention. clearPlayer undoes
 * what internalBind set up and is shared by error handling and dispose, while adTime and
 * adPlayingSince track how long ads have been watched between events.
 */
package de.caldetix.yana.video.ui

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.util.EventLogger
import com.squareup.picasso.Picasso
import de.caldetix.yana.internal.utils.NetworkAndroidUtils
import de.caldetix.yana.ui.base.setIsVisible
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.base.input.DrawableId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.StringId
import de.caldetix.yana.uikit.databinding.ExoPlayerControlViewBinding
import de.caldetix.yana.uikit.databinding.ExoVideoArticleContentHeaderBinding
import de.caldetix.yana.uikit.model.VideoErrorViewItem
import de.caldetix.yana.uikit.organisms.ExoPlayerFullScreen
import de.caldetix.yana.uikit.organisms.VideoErrorView
import de.caldetix.yana.uikit.organisms.VideoImagePlaceHolderView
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
import de.caldetix.yana.video.state.VideoEvent.AdVideoEvent
import de.caldetix.yana.video.state.VideoEvent.ContentVideoEvent
import de.caldetix.yana.video.state.VideoState
import de.caldetix.yana.video.state.VideoState.AdVideoState
import de.caldetix.yana.video.state.VideoState.ContentVideoState
import de.caldetix.yana.video.state.VideoStateProvider
import de.caldetix.yana.video.state.VideoStateProvider.VideoStateListener
import de.caldetix.yana.video.ui.provider.ISpannableVideoCreditsTextProvider
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * The constructor takes extra dependencies, so the view cannot be inflated from XML and sets its
 * own layout params in init.
 */
@SuppressLint("ViewConstructor")
internal open class ExoVideoArticleHeaderView constructor(
    context: Context,
    private val videoCreditSpannable: ISpannableVideoCreditsTextProvider,
    protected val dispatchIntention: (Any) -> Unit,
    private val picassoProvider: Picasso
) : ConstraintLayout(context), IVideoPlayer, VideoStateListener {

    /**
     * Added inside playerView in init and shown again by bind; hidden once content or an ad plays
     * or an error is shown.
     */
    private val videoImagePlaceHolderView = VideoImagePlaceHolderView(context)
    /**
     * Stays hidden until showError makes it visible and brings it to the front.
     */
    private val videoErrorView = VideoErrorView(context)
    /**
     * Shared source of player state: handleOnPlayClick and the ad tap handler read its current
     * state, and internalBind subscribes to its event stream.
     */
    protected val playerState = VideoStateProvider()

    /**
     * Null until bind and again after dispose; every dispatch helper runs inside model?.run, so
     * nothing is sent while it is null.
     */
    protected var model: VideoHeaderViewModel? = null
    private val binding: ExoVideoArticleContentHeaderBinding
    private val controlsView: ExoPlayerControlViewBinding
    private val fullScreen: ExoPlayerFullScreen

    /**
     * Created in internalBind and released in clearPlayer; the media source factory reads this
     * field through its provider lambda.
     */
    private var adsLoader: ImaAdsLoader? = null
    /**
     * Subscription to playerState events made in internalBind and disposed in clearPlayer.
     */
    private var disposable: Disposable? = null
    /**
     * Set only after internalBind has configured the player, and cleared by clearPlayer.
     */
    private var player: ExoPlayer? = null
    /**
     * Seconds of ad playback summed by countAdTime; reset to zero for each new playback in
     * internalBind.
     */
    private var adTime = 0.0
    // When the ad last started or resumed playing (SystemClock.elapsedRealtime), or null while no ad plays.
    private var adPlayingSince: Long? = null

    init {
        binding =
            ExoVideoArticleContentHeaderBinding.inflate(LayoutInflater.from(context), this)
        // Binds the control views by id from the hierarchy inflated just above, so it must come
        // after the inflate call.
        controlsView = ExoPlayerControlViewBinding.bind(this)

        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        setBackgroundColor(ContextCompat.getColor(context, R.color.black))
        // Gets dispatchInteraction so that full-screen switches are reported like other player
        // actions.
        fullScreen = ExoPlayerFullScreen(
            context,
            this,
            binding.playerView,
            controlsView.fullscreenButton,
            ::dispatchInteraction
        )

        controlsView.fullscreenButton.setOnClickListener { handleOnFullScreen() }
        controlsView.muteButton.setOnClickListener { handleOnMuteClick() }
        controlsView.rewindButton.setOnClickListener { handleOnRewindClick() }
        controlsView.playButton.setOnClickListener { handleOnPlayClick() }

        // The placeholder and error view sit inside the player view, on top of the video surface.
        binding.playerView.addView(videoImagePlaceHolderView)
        binding.playerView.addView(videoErrorView)
        videoErrorView.setIsVisible(false)
    }

    /**
     * Only prepares the thumbnail and the play button; no player exists until the user taps, and
     * calling bind again replaces the stored model.
     */
    fun bind(model: VideoHeaderViewModel) {
        this.model = model
        // A null thumbnail skips loading, and loadImage itself ignores an empty URL.
        model.videoThumbnail?.run { loadImage(this) }

        videoImagePlaceHolderView.setIsVisible(true)
        videoErrorView.setIsVisible(false)
        videoImagePlaceHolderView.binding.videoImagePlaceholder.setIsVisible(true)
        videoImagePlaceHolderView.binding.videoImagePlaceholderPlayButton.setIsVisible(true)
        videoImagePlaceHolderView.binding.videoImagePlaceholderLoader.setIsVisible(false)
        // The tap swaps the play button for a loader, which stays up until a playing, ad or error
        // state hides the placeholder.
        videoImagePlaceHolderView.binding.videoImagePlaceholderPlayButton.setOnClickListener {
            videoImagePlaceHolderView.binding.videoImagePlaceholderPlayButton.setIsVisible(false)
            videoImagePlaceHolderView.binding.videoImagePlaceholderLoader.setIsVisible(true)
            internalBind(model)
        }
    }

    /**
     * Also used as the retry action for connection errors; by then onErrorState has already run
     * clearPlayer, so a fresh player and ads loader are built.
     */
    private fun internalBind(model: VideoHeaderViewModel) {
        // Ad events from IMA go to playerState.listener, so they arrive through the same provider
        // as player events.
        adsLoader = ImaAdsLoader.Builder(context)
            .setAdEventListener(playerState.listener)
            .build()

        // The provider lambda returns whatever adsLoader holds when the factory asks for it.
        val mediaSourceFactory = AdsLoader.Provider { adsLoader }
            .let { DefaultMediaSourceFactory(context).setAdsLoaderProvider(it) }
            .setAdViewProvider(binding.playerView)

        val player = ExoPlayer.Builder(context)
            .setMediaSourceFactory(mediaSourceFactory)
            .setUseLazyPreparation(true)
            .build()
        // Removes this view as a listener before addListeners registers it again, so the remove
        // always precedes the add.
        unsubscribe(player)
        addListeners(player)
        player.addAnalyticsListener(EventLogger(DefaultTrackSelector(context)))

        // The ad tag URI is the schedule's tag with the custom params string appended directly;
        // without ad schedule properties the item has no ads configuration.
        val item = MediaItem.Builder()
            .apply {
                setUri(model.videoUrl)
                model.videoAdScheduleProperties?.let {
                    setAdsConfiguration(
                        MediaItem.AdsConfiguration.Builder(
                            Uri.parse("${it.tag}${createCustomParams(model.getCustomParams())}")
                        ).build()
                    )
                }
            }
            .build()

        // Prepares and starts playback as soon as it is ready; the seek below then moves the start
        // to any saved position.
        player.setMediaItem(item)
        player.prepare()
        player.playWhenReady = true

        // Paused and completed playbacks both resume at their stored position; every other case
        // starts at the beginning.
        when (val viewModel = model.playbackPositionViewModel) {
            is VideoPlaybackPositionViewModel.PausedVideoPlaybackViewModel -> {
                player.seekTo(
                    viewModel.position.toLong()
                )
            }

            is VideoPlaybackPositionViewModel.CompletedVideoPlaybackViewModel -> {
                player.seekTo(
                    viewModel.position.toLong()
                )
            }

            else -> { // Do nothing
            }
        }

        val resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        binding.playerView.resizeMode = resizeMode

        // Stored in the field before mute or unMute runs below, because both change the volume
        // through this field.
        this.player = player
        val text = videoCreditSpannable.providerVideoCreditText(model.videoCredit)
        controlsView.videoCreditsText.text = text
        binding.playerView.hideController()
        binding.playerView.player = player
        // Links the ads loader to the same player the view shows.
        adsLoader?.setPlayer(player)
        // Restores the mute state saved in the model, which also sets the mute button's selected
        // state.
        if (model.isVideoMuted) mute() else unMute()
        // A new playback starts with no ad time and no running ad timer.
        adTime = 0.0
        adPlayingSince = null
        // Errors in the event stream are only logged; the subscription lasts until clearPlayer
        // disposes it.
        disposable = playerState.observeVideoEvents()
            .subscribe({ onEvent(it) }, { Timber.e(it, "Can't handle video event") })
    }

    /**
     * Hooks the provider to this player first, then registers this view for state callbacks.
     */
    private fun addListeners(player: ExoPlayer) {
        playerState.subscribeToExPlayer(player)
        playerState.addListener(this)
    }

    /**
     * Builds a VideoInteraction from the model and the current player; without a player the
     * position and duration are sent as 0.
     */
    @Suppress("ComplexMethod")
    internal fun dispatchInteraction(action: VideoAction) {
        model?.run {
            dispatchIntention(
                VideoInteractionIntention(
                    VideoInteraction(
                        videoId = articleId,
                        stream = stream,
                        action = action,
                        position = (this@ExoVideoArticleHeaderView.player?.currentPosition ?: 0),
                        duration = (this@ExoVideoArticleHeaderView.player?.duration ?: 0),
                        videoCredit = videoCredit.orNull()
                    )
                )
            )
        }
    }

    /**
     * The first parameter is sent as the provider, and onEvent always passes IMA_PROVIDER.
     */
    private fun dispatchAdInteractionIntention(
        articleId: String,
        action: VideoAdAction,
        adTime: Double = 0.0
    ) = model?.run {
        // timeSpent is adTime in milliseconds truncated to Int, e.g. 12.3456 s × 1000 gives 12345.
        dispatchIntention(
            VideoAdIntention(
                VideoAdInteraction(
                    provider = articleId,
                    action = action,
                    position = (position),
                    timeSpent = (adTime * MILLIS_IN_SECOND).toInt()
                )
            )
        )
    }

    /**
     * Reports a failure with the model's article id and stream; sends nothing while no model is
     * bound.
     */
    private fun dispatchFailureIntention(type: VideoErrorType, message: String?) =
        model?.run {
            dispatchIntention(
                VideoFailureIntention(
                    VideoFailure(
                        videoId = articleId,
                        stream = stream,
                        errorType = type,
                        errorMessage = message
                    )
                )
            )
        }

    /**
     * Cancels the pending thumbnail load before clearing the image, then tears down the player and
     * drops the model, so later dispatches do nothing until bind.
     */
    fun dispose() {
        val imageView = videoImagePlaceHolderView.binding.videoImagePlaceholder
        picassoProvider.cancelRequest(imageView)
        imageView.setImageBitmap(null)
        imageView.setIsVisible(false)
        clearPlayer()
        model = null
    }

    /**
     * Counterpart to addListeners for the given player.
     */
    private fun unsubscribe(player: ExoPlayer) {
        playerState.disposeEx(player)
        playerState.removeListener(this)
    }

    /**
     * Resumes the view but keeps playback paused and shows the play button, so playback continues
     * only after a tap.
     */
    override fun onActivityResume() {
        // Video view is resumed
        binding.playerView.onResume()
        player?.playWhenReady = false
        controlsView.playButton.setIsVisible(true)
    }

    override fun onActivityPause() {
        // Video view is still here but inactive
        binding.playerView.onPause()
        player?.playWhenReady = false
    }

    /**
     * Stops and releases the player.
     */
    fun onActivityDestroy() {
        player?.stop()
        player?.release()
    }

    override fun onActivityStop() {
        // No-op
    }

    override fun pause() {
        player?.pause()
    }

    /**
     * Clears the old bitmap first so a previous thumbnail is not shown while the new one loads.
     */
    private fun loadImage(url: String) {
        if (url.isEmpty()) return
        videoImagePlaceHolderView.binding.videoImagePlaceholder.setImageBitmap(null)
        picassoProvider
            .load(url)
            .centerCrop()
            .noFade()
            .fit()
            .into(videoImagePlaceHolderView.binding.videoImagePlaceholder)
    }

    /**
     * Volume 0 is exactly what ExoPlayer.isMuted checks; an unselected button means muted.
     */
    protected fun mute() {
        controlsView.muteButton.isSelected = false
        player?.volume = 0f
    }

    /**
     * A selected mute button means sound is on, the opposite of mute().
     */
    protected fun unMute() {
        controlsView.muteButton.isSelected = true
        player?.volume = player?.deviceVolume?.toFloat() ?: 0.0f
    }

    /**
     * Every state not listed, including other ad states, hides the error view and the placeholder.
     */
    override fun onStateChange(state: VideoState) {
        when (state) {
            VideoState.Idle -> {} // NO-OP, video view not started yet
            is VideoState.ContentVideoState.Error -> onErrorState(state)
            ContentVideoState.Playing -> onPlayingState()
            ContentVideoState.Completed -> onCompletedState()
            ContentVideoState.Pause -> onPauseState()
            AdVideoState.AdPlaying -> onAdPlayingState()
            else -> {
                videoErrorView.setIsVisible(false)
                videoImagePlaceHolderView.setIsVisible(false)
            }
        }
    }

    /**
     * Without a connection the state's error type is replaced by NO_CONNECTION, which is the only
     * type that offers retry; the failure is reported before the player is cleared.
     */
    private fun onErrorState(state: ContentVideoState.Error) {
        val errorType = if (NetworkAndroidUtils.isConnected(context)) state.errorType else VideoErrorType.NO_CONNECTION
        dispatchFailureIntention(errorType, state.message)
        clearPlayer()
        showError(errorType)
    }

    /**
     * Each step is null-checked, so it also runs when no player was ever created; the ads loader
     * lets go of the player before the player is released.
     */
    private fun clearPlayer() {
        adsLoader?.release()
        adsLoader?.setPlayer(null)
        player?.let { unsubscribe(it) }
        player?.stop()
        player?.release()
        player = null
        binding.playerView.player = null
        disposable?.dispose()
    }

    /**
     * Shows the replay icon and reports the player's duration as the completed position together
     * with the mute state.
     */
    private fun onCompletedState() {
        model?.run {
            controlsView.playButton.setImageResource(R.drawable.ic_replay)
            controlsView.playButton.setIsVisible(true)
            val isMuted = player?.isMuted() ?: false
            val duration = player?.duration?.toDouble() ?: 0.0
            dispatchIntention(
                VideoCompletedPlaybackPositionIntention(
                    viewModel = this,
                    isMute = isMuted,
                    position = duration
                )
            )
        }
    }

    /**
     * Hides the position, duration, progress bar and rewind button while an ad plays.
     */
    private fun onAdPlayingState() {
        controlsView.playButton.setImageResource(R.drawable.ic_play)
        videoErrorView.setIsVisible(false)
        videoImagePlaceHolderView.setIsVisible(false)
        controlsView.apply {
            exoPosition.setIsVisible(false)
            exoDuration.setIsVisible(false)
            exoProgress.setIsVisible(false)
            rewindButton.setIsVisible(false)
        }
    }

    /**
     * For live content the live badge replaces the time labels and progress bar; the started
     * intention carries the duration, or 0 without a player.
     */
    private fun onPlayingState() {
        model?.run { dispatchIntention(VideoStartedIntention(articleId, player?.duration?.toDouble() ?: 0.0)) }
        val isLiveContent = player?.isCurrentMediaItemLive ?: false
        controlsView.apply {
            live.setIsVisible(isLiveContent)
            exoTimeSeparator.setIsVisible(!isLiveContent)
            exoPosition.setIsVisible(!isLiveContent)
            exoDuration.setIsVisible(!isLiveContent)
            exoProgress.setIsVisible(!isLiveContent)
        }

        videoImagePlaceHolderView.setIsVisible(false)
        controlsView.playButton.setImageResource(R.drawable.ic_play)
        controlsView.playButton.setIsVisible(false)
        controlsView.rewindButton.setIsVisible(true)
    }

    private fun onPauseState() {
        controlsView.playButton.setImageResource(R.drawable.ic_play)
        controlsView.playButton.setIsVisible(true)
    }

    /**
     * Stops playback, hides the loader and placeholder, and brings the error view to the front.
     */
    private fun showError(type: VideoErrorType = VideoErrorType.UNKNOWN) {
        player?.stop()
        binding.playerView.hideController()
        videoImagePlaceHolderView.binding.videoImagePlaceholderLoader.setIsVisible(false)
        videoImagePlaceHolderView.setIsVisible(false)
        videoErrorView.setIsVisible(true)
        videoErrorView.bind(getErrorViewItem(type))
        videoErrorView.bringToFront()
    }

    /**
     * Maps each error type to a message, an icon and whether retry is shown; only NO_CONNECTION
     * retries, by running internalBind again with the current model.
     */
    private fun getErrorViewItem(type: VideoErrorType) =
        when (type) {
            VideoErrorType.NO_CONNECTION -> VideoErrorViewItem(
                message = StringId(R.string.video_error_no_connection),
                iconId = DrawableId(R.drawable.ic_no_connection),
                isRetryAvailable = true,
                retryCallback = ItemAction { model?.let { internalBind(it) } }
            )

            // Not-found, bad-request and server errors share one message, with no retry.
            VideoErrorType.NOT_FOUND,
            VideoErrorType.BAD_REQUEST,
            VideoErrorType.SERVER_ERROR ->
                VideoErrorViewItem(
                    message = StringId(R.string.video_error_content_not_available),
                    iconId = DrawableId(R.drawable.ic_content_not_available),
                    isRetryAvailable = false
                )

            VideoErrorType.UNKNOWN -> VideoErrorViewItem(
                message = StringId(R.string.video_error_generic),
                iconId = DrawableId(R.drawable.ic_cancel),
                isRetryAvailable = false
            )
        }

    /**
     * Decides by the player's volume, so a player at volume 0 counts as muted; without a player it
     * takes the mute branch.
     */
    private fun handleOnMuteClick() {
        if (player?.isMuted() == true) {
            dispatchInteraction(VideoAction.UNMUTED)
            unMute()
        } else {
            dispatchInteraction(VideoAction.MUTED)
            mute()
        }
    }

    /**
     * After completion the play button acts as replay: it seeks to 0 and reports REPLAYED before
     * playing.
     */
    private fun handleOnPlayClick() {
        controlsView.playButton.setIsVisible(false)
        if (playerState.state == ContentVideoState.Completed) {
            player?.seekTo(0)
            dispatchInteraction(VideoAction.REPLAYED)
        }
        player?.playWhenReady = true
        player?.play()
    }

    /**
     * Goes back 10 seconds, clamped at 0; e.g. at 4000 ms the target is −6000, so it seeks to 0.
     */
    private fun handleOnRewindClick() {
        player?.let { player ->
            val rewindOffset = TimeUnit.SECONDS.toMillis(10)
            val where = player.currentPosition - rewindOffset
            dispatchInteraction(VideoAction.REWOUND)
            player.seekTo(if (where < 0L) 0L else where)
        }
    }

    /**
     * ExoPlayerFullScreen handles the switch and reports it through dispatchInteraction.
     */
    private fun handleOnFullScreen() {
        fullScreen.fullScreenSwitch()
    }

    /**
     * Adds the seconds the ad has played since it started or resumed to adTime and returns adTime.
     */
    private fun countAdTime(): Double {
        // E.g. a start of 10000 ms and a now of 13500 ms add 3.5 s to adTime.
        adPlayingSince?.let { adTime += (SystemClock.elapsedRealtime() - it) / MILLIS_IN_SECOND.toDouble() }
        // Clearing the start means a pause followed by a completion does not count the same span
        // twice.
        adPlayingSince = null
        return adTime
    }

    /**
     * Turns player and ad events into intentions and updates the ad timer and the controls.
     */
    @Suppress("ComplexMethod")
    internal fun onEvent(event: VideoEvent) {
        Timber.d("onEvent: $event")
        // Content events map one-to-one to actions; a skipped or completed ad sends the total ad
        // time, while an ad click sends 0; an ad error resumes content.
        when (event) {
            is ContentVideoEvent.PlayingEvent -> dispatchInteraction(VideoAction.STARTED)

            is ContentVideoEvent.ResumeEvent -> dispatchInteraction(VideoAction.RESUMED)

            is ContentVideoEvent.PauseEvent -> dispatchInteraction(VideoAction.PAUSED)

            is ContentVideoEvent.CompletedEvent -> dispatchInteraction(VideoAction.COMPLETED)

            is AdVideoEvent.AdSkippedEvent,
            is AdVideoEvent.AdCompletedEvent ->
                dispatchAdInteractionIntention(
                    IMA_PROVIDER,
                    VideoAdAction.AD_VIEWED,
                    countAdTime()
                )

            is AdVideoEvent.AdClickEvent ->
                dispatchAdInteractionIntention(
                    IMA_PROVIDER,
                    VideoAdAction.AD_CLICKED
                )

            is AdVideoEvent.AdErrorEvent -> player?.playWhenReady = true

            is AdVideoEvent.AdPauseEvent -> {
                controlsView.playButton.setIsVisible(true)
                // Stops the ad timer on pause; the time is kept in adTime and reported later.
                countAdTime()
            }
            is AdVideoEvent.AdPlayingEvent -> {
                controlsView.playButton.setIsVisible(false)
                // Starts the timer only if it is not already running, so repeated playing events
                // keep the first start.
                adPlayingSince = adPlayingSince ?: SystemClock.elapsedRealtime()
            }

            // toggle video control
            is AdVideoEvent.AdTappedEvent -> binding.playerView.run {
                // While an ad plays, a tap on visible controls hides them; in other states visible
                // controls stay.
                if (this.isControllerVisible) {
                    if (playerState.state == AdVideoState.AdPlaying) {
                        this.setControllerHideOnTouch(true)
                        this.setControllerAutoShow(true)
                        this.hideController()
                    }
                } else {
                    // A tap on hidden controls always shows them.
                    this.setControllerAutoShow(true)
                    this.setControllerHideOnTouch(true)
                    this.showController()
                }
            }

            // other events are ignored
            else -> {}
        }
    }
}

/**
 * Passed as the provider argument to dispatchAdInteractionIntention for every ad event.
 */
private const val IMA_PROVIDER = "googima"
/**
 * Converts between seconds and milliseconds in countAdTime and for timeSpent.
 */
private const val MILLIS_IN_SECOND = 1_000

/**
 * Check if the players volume (Mute) is at 0.0f
 */
fun ExoPlayer.isMuted() = volume == 0.0f
