/*
 * Plays a pre-roll IMA ad before a video and blocks navigation while the ad runs. onCreate reads
 * the BeforeVideoAd argument and loads a DI module scoped by embedInstanceId. onViewCreated then
 * builds the presenter from that scope, wires the click and playback listeners, and hands the
 * fragment to the presenter. IMA ad events drive two flags, freezeFunctionality and isAdFinished,
 * which gate the navigation clicks and the end-of-video event. They also hide or restore the
 * controls through freezeUi and unFreezeUi. The module is unloaded in onDestroy; the binding and
 * pending handler posts are cleared in onDestroyView.
 */
package com.zendevia.ads.player.ima

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zendevia.ads.player.databinding.FwAdsPlayerImaFragmentBinding
import com.zendevia.ads.player.scopedAdsPlayerFeatureModule
import com.zendevia.common.ResizeMode
import com.zendevia.common.feed.BeforeVideoAd
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.product.Product
import com.zendevia.datatracking.EventTracker
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.di.Module
import com.zendevia.di.common.Key
import com.zendevia.di.functions.loadModule
import com.zendevia.di.functions.unloadModule
import com.zendevia.di.getMainFactories
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.parameter.DiParameter
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.error.ads.AdsError
import com.zendevia.errorreporting.FwErrorReporter
import com.zendevia.player.common.BasePlayerPresenter
import com.zendevia.player.common.CloseView
import com.zendevia.player.common.ImaAdEvent
import com.zendevia.player.common.MuteToggleView
import com.zendevia.player.common.PlayPauseView
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.ShareFeedElementView
import com.zendevia.player.common.TitleView
import com.zendevia.player.common.videoPlayer.BaseShoppableVideoPlayerFragment
import com.zendevia.player.common.videoPlayer.VideoPlayerView
import com.zendevia.player.errors.PlayerError
import com.zendevia.player.listeners.ErrorListener
import com.zendevia.player.listeners.ImaAdListener
import com.zendevia.player.player.Player
import com.zendevia.shopping.view.ProductButton
import com.zendevia.shopping.view.ShoppingOverlay

/**
 * Acts as the view for ImaVideoPlayerPresenter, as the IMA ad listener of the player it creates,
 * and as the error listener of the player view.
 */
internal class ImaVideoPlayerFragment : BaseShoppableVideoPlayerFragment(), ImaVideoPlayerView, ImaAdListener, ErrorListener {
    // Resolved lazily from the main graph, scoped to this embed instance
    private val errorReporter: FwErrorReporter by SynchronizedLazyImpl(
        {
            // Requires a factory registered under this key and embed instance; if the lookup
            // yields null, the cast fails on first access.
            getMainFactories()[Key(FwErrorReporter::class.java, "", embedInstanceId)]
                ?.build(ParametersHolder()) as FwErrorReporter
        },
        null,
    )
    /**
     * Only read when an ad error is logged, so the lookup runs only once an AdError event arrives.
     */
    private val eventTracker: EventTracker by SynchronizedLazyImpl(
        {
            getMainFactories()[Key(EventTracker::class.java, "", embedInstanceId)]
                ?.build(ParametersHolder()) as EventTracker
        },
        null,
    )
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FwAdsPlayerImaFragmentBinding? = null
    private lateinit var presenter: ImaVideoPlayerPresenter
    private lateinit var module: Module
    /**
     * True from ImaAdEvent.Started until adCompleted; while true, prev, next and more clicks are
     * dropped.
     */
    private var freezeFunctionality = false
    /**
     * Set to false on Started and to true by adCompleted; while false, playback-ended events are
     * not forwarded.
     */
    private var isAdFinished = false
    private lateinit var video: BeforeVideoAd
    /**
     * Created on demand by initializePlayer and set back to null by releasePlayer.
     */
    private var adSupportedPlayer: Player? = null
    /**
     * Posts to the main thread; its pending callbacks are removed in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val binding get() = _binding!!

    /**
     * First access calls initializePlayer, which attaches the player to videoPlayerView, so it
     * needs the view to exist; later reads return the cached instance.
     */
    override val player: Player by lazy {
        if (adSupportedPlayer == null) {
            initializePlayer()
        }
        adSupportedPlayer!!
    }

    override val container: ConstraintLayout
        get() = binding.container

    override val titleView: TitleView
        get() = binding.titleBar.title

    override val muteToggle: MuteToggleView
        get() = binding.titleBar.muteToggle

    override val shoppingOverlay: ShoppingOverlay
        get() = binding.shoppingOverlay

    override val productButton: ProductButton
        get() = binding.productButton

    override val btnPlayPause: PlayPauseView
        get() = binding.btnPlayPause

    override val btnMore: View
        get() = binding.titleBar.more

    override val nextVideo: View
        get() = binding.previousNextVideoLayout.nextVideo

    override val prevVideo: View
        get() = binding.previousNextVideoLayout.prevVideo

    override val closeView: CloseView
        get() = binding.titleBar.close

    override val videoTitle: String
        get() = video.caption.orEmpty()

    override val videoPlayerView: VideoPlayerView
        get() = binding.videoPlayerView

    override val btnShare: ShareFeedElementView
        get() = binding.btnShare

    override val imgPrevVideo: View
        get() = binding.previousNextVideoLayout.imgPrevVideo

    override val imgNextVideo: View
        get() = binding.previousNextVideoLayout.imgNextVideo

    override val basePlayerPresenter: BasePlayerPresenter
        get() = presenter

    override val feedElement: FeedElement
        get() = video

    override val feedElementId: String
        get() = video.id

    override val products: List<Product>
        get() = video.products.orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument throws IllegalArgumentException with this message; a value of another
        // type fails the cast.
        val video = requireNotNull(arguments?.getSerializable("feed_element_arg")) { "Cannot proceed without video!" } as BeforeVideoAd
        this.video = video

        // Must be loaded here so the presenter lookup in onViewCreated finds its factory under the
        // same embed instance scope.
        val scopedModule = scopedAdsPlayerFeatureModule(embedInstanceId)
        module = scopedModule
        loadModule(scopedModule)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scope = embedInstanceId
        // The video is passed as the only DI parameter for the presenter factory.
        val parametersHolder = ParametersHolder(listOf(DiParameter(video)))
        presenter = getMainFactories()[Key(ImaVideoPlayerPresenter::class.java, "", scope)]
            ?.build(parametersHolder) as ImaVideoPlayerPresenter

        // An ended event that arrives while isAdFinished is false is ignored, so only endings
        // after the ad has finished reach the shared view model.
        videoPlayerView.setOnPlaybackEndedListener {
            if (isAdFinished)
                playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnVideoEnded)
        }

        // Each navigation click goes through handleFreezeFunctionality, so it has no effect while
        // an ad is running.
        binding.previousNextVideoLayout.prevVideo.setOnClickListener {
            handleFreezeFunctionality {
                playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnPrevClicked)
            }
        }

        binding.previousNextVideoLayout.nextVideo.setOnClickListener {
            handleFreezeFunctionality {
                playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnNextClicked)
            }
        }

        binding.titleBar.more.setOnClickListener {
            handleFreezeFunctionality {
                playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnMoreClicked(feedElement))
            }
        }
        // If the view has no player yet, no error listener is registered here.
        videoPlayerView.player?.addErrorListener(this)
        presenter.setViewInstance(this)
        // A null duration is passed to the CTA button as 0.
        binding.ctaButton.onViewCreated(embedInstanceId, video.duration?.toLong() ?: 0L)
        // setViewInstance runs first so the presenter can call back into this view from
        // onViewCreated.
        presenter.onViewCreated()
    }

    /**
     * When the fragment becomes visible before its ad has finished, the controls are hidden and
     * swiping is locked.
     */
    override fun setMenuVisibility(isVisible: Boolean) {
        super.setMenuVisibility(isVisible)
        if (isVisible && !isAdFinished)
            freezeUi()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment framework adds the returned root itself.
        _binding = FwAdsPlayerImaFragmentBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with loadModule in onCreate, so the module lives as long as the fragment, not
        // just its view.
        unloadModule(module)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending ZOOM resize, so it cannot run after the binding is cleared below.
        handler.removeCallbacksAndMessages(null)
        presenter.onDestroy()
        _binding = null
    }

    /**
     * Reuses an existing player and creates one only when none is held, then attaches it to the
     * view in either case.
     */
    override fun initializePlayer() {
        if (adSupportedPlayer == null) {
            createAdSupportedPlayer()
        }
        videoPlayerView.setPlayer(adSupportedPlayer!!)
    }

    /**
     * Playback does not start while the shopping overlay is open; resume follows the same rule.
     */
    override fun start() {
        if (!isShoppingOpen) {
            videoPlayerView.play()
        }
    }

    override fun stopPlayer() {
        videoPlayerView.stop()
    }

    override fun seekToZero() {
        videoPlayerView.seekTo(0)
    }

    /**
     * If the ad has not finished, the controls are restored so the user is not left without
     * navigation. Every error is reported as PlaybackFailed.
     */
    override fun onError(error: PlayerError, playable: Playable?) {
        if (!isAdFinished) {
            unFreezeUi()
        }
        errorReporter.report(AdsError.PlaybackFailed(error.message))
    }

    override fun resume() {
        if (!isShoppingOpen) {
            videoPlayerView.resume()
        }
    }

    override fun pause() {
        videoPlayerView.pause()
    }

    override fun reportVisibilityToCta(isVisible: Boolean) {
        binding.ctaButton.onPlayerVisibilityChanged(isVisible)
    }

    override fun prepareVideo(playable: Playable, autoPlay: Boolean) {
        videoPlayerView.prepare(playable, autoPlay)
    }

    /**
     * Clearing the field makes the next initializePlayer create a new ad-supported player.
     */
    override fun releasePlayer() {
        videoPlayerView.release()
        adSupportedPlayer = null
    }

    /**
     * AllAdsCompleted and AdError both end the ad phase through adCompleted. Loaded sets the FIT
     * resize mode, and Started freezes the UI. Any other event is ignored.
     */
    override fun onImaAdEvent(event: ImaAdEvent) {
        when (event) {
            is ImaAdEvent.AllAdsCompleted -> {
                adCompleted()
            }
            is ImaAdEvent.Loaded -> {
                videoPlayerView.setResizeMode(ResizeMode.FIT)
            }

            is ImaAdEvent.Started -> {
                freezeUi()
                freezeFunctionality = true
                productButton.visibility = View.GONE
                // Reset here so a second ad start again suppresses the end-of-video event.
                isAdFinished = false
            }
            is ImaAdEvent.AdError -> {
                adCompleted()
                errorReporter.report(AdsError.ImaAdFailed)
                // Logs the event together with the ad tag URL as a warning, after the ad phase has
                // already been closed.
                eventTracker.track(
                    TrackingEvent.VisitorEvent.DiagnosticLog(
                        moduleName = MODULE_NAME,
                        fileName = FILE_NAME,
                        functionName = FUNCTION_NAME,
                        message = "$event - ${video.adTagUrl}",
                        severity = TrackingEvent.VisitorEvent.DiagnosticLog.Severity.WARNING,
                    ),
                )
            }

            else -> {
                // NoOp
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The fragment counts as visible only when its video id matches the element id the shared
        // view model marks as visible.
        val isVisible = video.id == playerSharedViewModel.visibleElementId.value
        presenter.onResumed(isVisible)
    }

    /**
     * Runs the action only when functionality is not frozen; otherwise the action is silently
     * dropped.
     */
    private fun handleFreezeFunctionality(function: () -> Unit) {
        if (!freezeFunctionality)
            function()
    }

    private fun createAdSupportedPlayer() {
        // The orchestrator receives the element id, this fragment as the IMA ad listener, and the
        // surface to render into.
        adSupportedPlayer = playerOrchestrator.getNewAdsSupportedPlayer(video.elementId, this, videoPlayerView.displayView)
    }

    private fun adCompleted() {
        // Notifies the presenter before the flags change and the UI is restored.
        presenter.onImaAdFinished()
        freezeFunctionality = false
        isAdFinished = true
        unFreezeUi()
        changeResizeMode()
        productButton.visibility = if (products.isNotEmpty()) View.VISIBLE else View.GONE
        productButton.visibility = if (isProductButtonVisible) View.VISIBLE else View.GONE
    }

    /**
     * Share and play/pause return only if the base class flags allow them. Swipe is unlocked
     * through the shared view model, and the title-bar spacer is hidden.
     */
    private fun unFreezeUi() {
        binding.previousNextVideoLayout.nextVideo.visibility = View.VISIBLE
        binding.previousNextVideoLayout.prevVideo.visibility = View.VISIBLE
        binding.titleBar.more.visibility = View.VISIBLE
        binding.btnShare.visibility = if (isShareButtonVisible) View.VISIBLE else View.GONE
        binding.btnPlayPause.visibility = if (isPlayPauseButtonVisible) View.VISIBLE else View.GONE
        binding.titleBar.close.visibility = View.VISIBLE
        binding.titleBar.title.visibility = View.VISIBLE
        playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnSwipeUnLockRequired)
        binding.titleBar.spacer.visibility = View.GONE
    }

    /**
     * Hides every control and requests a swipe lock, so the ad cannot be skipped by paging. The
     * spacer is shown in the title bar instead.
     */
    private fun freezeUi() {
        binding.previousNextVideoLayout.nextVideo.visibility = View.GONE
        binding.previousNextVideoLayout.prevVideo.visibility = View.GONE
        binding.titleBar.more.visibility = View.GONE
        binding.btnShare.visibility = View.GONE
        binding.btnPlayPause.visibility = View.GONE
        binding.titleBar.close.visibility = View.GONE
        binding.titleBar.title.visibility = View.GONE
        playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnSwipeLockRequired)
        binding.titleBar.spacer.visibility = View.VISIBLE
    }

    /**
     * Switches to ZOOM 100 ms after the ad ends, replacing the FIT mode that was set when the ad
     * loaded.
     */
    private fun changeResizeMode() {
        handler.postDelayed(
            {
                videoPlayerView.setResizeMode(ResizeMode.ZOOM)
            },
            CHANGE_RESIZE_MODE_DELAY_IN_MILLIS,
        )
    }

    companion object {
        private const val CHANGE_RESIZE_MODE_DELAY_IN_MILLIS = 100L
        private const val MODULE_NAME = "adsPlayerFeature"
        private const val FILE_NAME = "ImaVideoPlayerFragment"
        private const val FUNCTION_NAME = "onImaAdEvent"
        /**
         * Stores the video under the same key that onCreate reads, along with the embed instance
         * id.
         */
        fun newInstance(embedInstanceId: String, video: BeforeVideoAd): ImaVideoPlayerFragment {
            return ImaVideoPlayerFragment().apply {
                arguments = Bundle().apply {
                    putString("embed_instance_id_arg", embedInstanceId)
                    putSerializable("feed_element_arg", video)
                }
            }
        }
    }
}
