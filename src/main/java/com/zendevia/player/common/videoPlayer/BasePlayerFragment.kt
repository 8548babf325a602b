/*
 * Abstract base for a single player page: subclasses supply the views, player and presenter, and
 * this class wires fragment lifecycle, picture-in-picture changes and UI clicks to the presenter
 * and the shared view models. Every injected dependency is a lazy lookup keyed by embedInstanceId,
 * so onCreate must assign that id before any of them is read. onViewCreated configures resize mode
 * and widgets, then hands the argument's feed element to the pager view model. Between onStart and
 * onStop a coroutine turns the shared visible-element id into presenter visibility calls.
 */
package com.zendevia.player.common.videoPlayer

import android.annotation.SuppressLint
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.PlayerMode
import com.zendevia.common.ResizeMode
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.isTalkbackEnabled
import com.zendevia.di.common.Key
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.player.common.BasePlayerPresenter
import com.zendevia.player.common.CloseView
import com.zendevia.player.common.MuteToggleView
import com.zendevia.player.common.PlayPauseView
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.player.common.PlayerPagerSharedViewModel
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.PlayerSharedViewModel.Action
import com.zendevia.player.common.PlayerSharedViewModel.UiEvent
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.common.ShareFeedElementView
import com.zendevia.player.common.TitleView
import com.zendevia.player.common.makeFullScreen
import com.zendevia.player.common.setPlayerMode
import com.zendevia.player.player.Player
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
abstract class BasePlayerFragment : Fragment() {

    private val playerPagerSharedViewModel by scopedInject<PlayerPagerSharedViewModel>()

    private var visibilityJob: Job? = null

    abstract val videoPlayerView: VideoPlayerView

    abstract val container: ConstraintLayout

    abstract val basePlayerPresenter: BasePlayerPresenter

    abstract val videoTitle: String

    abstract val titleView: TitleView

    private val playerMode by scopedInject<PlayerMode>()

    private val isMuteButtonVisible by scopedInject<Boolean>("MUTE_BUTTON_VISIBILITY_QUALIFIER")

    val playerOrchestrator by scopedInject<PlayerOrchestrator>()

    val isPlayPauseButtonVisible by scopedInject<Boolean>("PLAY_PAUSE_BUTTON_VISIBILITY_QUALIFIER")

    val isShareButtonVisible by scopedInject<Boolean>("SHARE_BUTTON_VISIBILITY_QUALIFIER")

    val playerSharedViewModel by scopedInject<PlayerSharedViewModel>()

    abstract val player: Player

    abstract val btnPlayPause: PlayPauseView?

    abstract val muteToggle: MuteToggleView

    abstract val btnMore: View

    abstract val btnShare: ShareFeedElementView

    abstract val imgPrevVideo: View

    abstract val prevVideo: View

    abstract val imgNextVideo: View

    abstract val nextVideo: View

    abstract val closeView: CloseView

    abstract val feedElement: FeedElement

    // Resolves a dependency from the main graph, scoped to this player's embed instance id.
    private inline fun <reified T : Any> scopedInject(qualifier: String = ""): Lazy<T> {
        // One holder per lazy property, created when the delegate is declared and reused for the
        // single build.
        val paramsHolder = ParametersHolder()
        return SynchronizedLazyImpl({
            val key = Key(T::class.java, qualifier, embedInstanceId)
            // The key includes embedInstanceId, so instances for different embeds stay separate;
            // if no factory is registered the null result fails the cast to T on first access.
            mainFactories[key]?.build(paramsHolder) as T
        }, null)
    }

    @SuppressLint("InlinedApi")
    override fun onPause() {
        super.onPause()
        // Picture-in-picture needs API 24 (N), so older devices always pause; newer ones keep
        // playing while the activity is shown in the PiP window.
        if (VERSION.SDK_INT < VERSION_CODES.N || !requireActivity().isInPictureInPictureMode) {
            basePlayerPresenter.onPaused()
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)

        // Only the page whose element is currently visible reacts, so off-screen pages keep their
        // layout.
        if (playerSharedViewModel.visibleElementId.value != feedElement.elementId) return
        val currentPlayerMode = playerMode
        // Full-bleed pages need no switch in either direction.
        if (currentPlayerMode == PlayerMode.FULL_BLEED_MODE) return

        // Entering PiP forces full-bleed; leaving restores the injected mode.
        if (isInPictureInPictureMode) {
            videoPlayerView.setPlayerMode(PlayerMode.FULL_BLEED_MODE, container)
        } else {
            videoPlayerView.setPlayerMode(currentPlayerMode, container)
        }
    }

    override fun onStart() {
        super.onStart()

        // The job is kept so onStop can cancel it; each onStart launches a fresh collector.
        visibilityJob = viewLifecycleOwner.lifecycleScope.launch {
            playerSharedViewModel.visibleElementId.collect { visibleElementId ->
                val isVisible = feedElement.elementId == visibleElementId
                // E.g. an emitted id equal to this page's elementId gives true; any other id gives
                // false.
                basePlayerPresenter.onVisibilityChanged(isVisible)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        visibilityJob?.cancel()
        // Cancelling first means no visibility change reaches the presenter after it is stopped.
        basePlayerPresenter.onStopped()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPlayerMode()
        setupWidgets()

        // player has been initialized, ready to load elements for this player.
        val element = getFeedElementArg()
        // getFeedElementArg throws if neither argument key holds a value.
        playerPagerSharedViewModel.onViewCreated(element)
    }

    @Suppress("NestedBlockDepth")
    private fun setupPlayerMode() {
        videoPlayerView.apply {
            // Reads the lazy mode once into a local that shadows the property.
            val playerMode = playerMode
            if (playerMode == PlayerMode.FIT_MODE) {
                // FIT clips the video to the container outline; every other mode zooms and makes
                // the container full screen.
                init(embedInstanceId, player, ResizeMode.FIT)
                container.clipToOutline = true
            } else {
                init(embedInstanceId, player, ResizeMode.ZOOM)
                container.makeFullScreen()
            }
        }
    }

    private fun setupWidgets() {
        // Each optional button is shown from its injected flag and initialised only when shown.
        btnShare.isVisible = isShareButtonVisible
        if (isShareButtonVisible) {
            btnShare.init(embedInstanceId)
        }

        muteToggle.isVisible = isMuteButtonVisible
        if (isMuteButtonVisible) {
            muteToggle.init(playerOrchestrator)
        }

        // The play/pause view may be absent from a layout, so both calls are null-safe.
        btnPlayPause?.isVisible = isPlayPauseButtonVisible
        if (isPlayPauseButtonVisible) {
            btnPlayPause?.init(embedInstanceId, player)
        }

        videoPlayerView.setOnPlaybackEndedListener { onEvent(UiEvent.OnVideoEnded) }
        imgPrevVideo.setOnClickListener { onEvent(UiEvent.OnPrevClicked) }
        prevVideo.setOnClickListener { onEvent(UiEvent.OnPrevClicked) }
        imgNextVideo.setOnClickListener { onEvent(UiEvent.OnNextClicked) }
        nextVideo.setOnClickListener { onEvent(UiEvent.OnNextClicked) }
        btnMore.setOnClickListener { onEvent(UiEvent.OnMoreClicked(feedElement)) }

        // Re-initialises the close button every time the story block's fullscreen state changes;
        // collectLatest drops an unfinished earlier handling.
        viewLifecycleOwner.lifecycleScope.launch {
            playerSharedViewModel.actionFlow.collectLatest { action ->
                if (action is Action.NotifyStoryBlockFullscreenChanged) {
                    initCloseButton()
                }
            }
        }

        // Initial setup, before any fullscreen-change action has arrived.
        initCloseButton()

        titleView.setTitle(videoTitle)
    }

    private fun initCloseButton() {
        closeView.init(
            embedInstanceId,
            onClose = { onEvent(UiEvent.OnCloseClicked) },
            onPipClicked = { onEvent(UiEvent.OnPipClicked) },
            onFullScreenView = { onEvent(UiEvent.OnFullScreenClicked) }
        )
    }

    private fun onEvent(onEvent: UiEvent) {
        playerSharedViewModel.onEvent(onEvent)
    }

    private fun getFeedElementArg(): FeedElement {
        // FEED_ELEMENT_OBJ_ARG takes precedence over LIVESTREAM_ARG; a missing key or a stored
        // null both end in the exception.
        val feedElement = (
            if (arguments?.containsKey(FEED_ELEMENT_OBJ_ARG) == true) {
                arguments?.getSerializable(FEED_ELEMENT_OBJ_ARG)
            } else if (arguments?.containsKey(LIVESTREAM_ARG) == true) {
                arguments?.getSerializable(LIVESTREAM_ARG)
            } else {
                null
            }
            ) ?: throw IllegalArgumentException("Cannot proceed without fed element!")
        // Assumes whatever Serializable was stored is a FeedElement; otherwise the cast throws.
        return feedElement as FeedElement
    }

    private fun checkTalkbackStatus(state: PlayerPagerSharedViewModel.FeedElementState) {
        val isTalkback = isTalkbackEnabled(context)
        // Arrows appear only with TalkBack on and a neighbour present, e.g. on the first of
        // several elements prev is hidden and next is shown.
        imgNextVideo.isVisible = isTalkback && !state.isLastFeedElement
        imgPrevVideo.isVisible = isTalkback && !state.isFirstFeedElement
        if (isTalkback) {
            // With TalkBack on, playback repeats all so it does not stop at an end.
            videoPlayerView.setRepeatMode(RepeatMode.ALL)
        }
    }

    companion object {
        const val FEED_ELEMENT_OBJ_ARG = "feed_element_arg"

        const val LIVESTREAM_ARG = "livestream_arg"

        const val EMBED_INSTANCE_ID_ARG = "embed_instance_id_arg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any scopedInject property is read, since their keys use this id.
        embedInstanceId = arguments?.getString(EMBED_INSTANCE_ID_ARG)
            ?: throw IllegalArgumentException("Cannot proceed without embedInstanceId!")

        // Collected on the fragment's lifecycle scope, so it starts here and runs until the
        // fragment is destroyed.
        lifecycleScope.launch {
            playerPagerSharedViewModel.lastFeedItemFlow.collectLatest { state ->
                checkTalkbackStatus(state)
            }
        }
    }

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var embedInstanceId: String
}
