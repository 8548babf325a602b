/*
 * Plays one between-video ad and acts as the view that its presenter drives. The ad and the embed
 * instance id arrive through the fragment arguments. The fragment loads a DI module scoped to that
 * embed instance, builds the presenter from the main factories, and passes presenter commands on
 * to the player, CTA and title views. Setup runs in order: onCreate loads the module, then
 * onViewCreated wires the presenter and CTA. Teardown runs in reverse: onDestroyView stops the
 * presenter, releases the player and drops the binding, then onDestroy unloads the module. The
 * player is created on first request and cached until it is released.
 */
package com.zendevia.ads.player.fwai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zendevia.ads.player.databinding.FwAdsPlayerFwaiFragmentBinding
import com.zendevia.ads.player.scopedAdsPlayerFeatureModule
import com.zendevia.common.feed.BetweenVideoAd
import com.zendevia.common.feed.FeedElement
import com.zendevia.di.Module
import com.zendevia.di.common.Key
import com.zendevia.di.functions.loadModule
import com.zendevia.di.functions.unloadModule
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.DiParameter
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.player.common.BasePlayerPresenter
import com.zendevia.player.common.CloseView
import com.zendevia.player.common.MuteToggleView
import com.zendevia.player.common.PlayPauseView
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.ShareFeedElementView
import com.zendevia.player.common.TitleView
import com.zendevia.player.common.videoPlayer.BasePlayerFragment
import com.zendevia.player.common.videoPlayer.VideoPlayerView
import com.zendevia.player.player.Player

class FwaiVideoPlayerFragment : BasePlayerFragment(), FwaiPlayerView {
    companion object {
        /**
         * Stores the embed instance id and the ad under the argument keys that onCreate reads
         * back, so the ad has to survive Bundle serialization.
         */
        fun newInstance(
            embedInstanceId: String,
            video: BetweenVideoAd
        ): FwaiVideoPlayerFragment {
            return FwaiVideoPlayerFragment().apply {
                val args = Bundle().apply {
                    putString("embed_instance_id_arg", embedInstanceId)
                    putSerializable("feed_element_arg", video)
                }
                arguments = args
            }
        }
    }

    private lateinit var video: BetweenVideoAd
    private lateinit var presenter: FwaiVideoPlayerPresenter
    private var _binding: FwAdsPlayerFwaiFragmentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!

    /**
     * Null until getPlayer first runs, and reset by releasePlayer so that the next getPlayer call
     * builds a fresh player.
     */
    private var playerLazy: Player? = null

    private lateinit var module: Module

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument throws IllegalArgumentException, and an argument of another type
        // fails the cast.
        video = (arguments?.getSerializable("feed_element_arg")
            ?: throw IllegalArgumentException("Cannot proceed without video!")) as BetweenVideoAd
        // Loaded here and unloaded in onDestroy, so the scoped module lives exactly as long as the
        // fragment.
        module = scopedAdsPlayerFeatureModule(embedInstanceId)
        loadModule(module)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FwAdsPlayerFwaiFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adBadge.init(embedInstanceId)
        // Presenter factory is registered per embed instance in the main DI graph
        val parametersHolder = ParametersHolder(listOf(DiParameter(video)))
        // The lookup key combines the presenter class, an empty string and the embed instance id;
        // if no factory matches, the null result fails the cast and throws.
        val key = Key(FwaiVideoPlayerPresenter::class.java, "", embedInstanceId)
        presenter = mainFactories[key]?.build(parametersHolder) as FwaiVideoPlayerPresenter
        // The view is attached before onViewCreated so that the presenter's first calls can reach
        // this fragment.
        presenter.setViewInstance(this)
        // A null duration becomes 0L, and a duration of 15 becomes 15L.
        binding.ctaButton.onViewCreated(embedInstanceId, video.duration?.toLong() ?: 0L)
        presenter.onViewCreated()
    }

    override fun onDestroy() {
        super.onDestroy()
        unloadModule(module)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter stops before the player is released, and the binding is cleared last.
        presenter.onDestroy()
        releasePlayer()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The ad counts as visible only when its id equals the element id the shared view model
        // marks as visible; when any other element is showing, this passes false.
        presenter.onResumed(
            isVideoVisibleToUser = video.id == playerSharedViewModel.visibleElementId.value
        )
    }

    override fun prepareVideo(playable: Playable, autoPlay: Boolean) {
        videoPlayerView.prepare(playable, autoPlay)
    }

    override fun prepareTitle(title: String) {
        titleView.setTitle(title)
    }

    override fun prepareView() {
        // Share stays INVISIBLE and keeps its layout space, while more and play/pause are GONE and
        // take none.
        btnShare.visibility = View.INVISIBLE
        btnMore.visibility = View.GONE
        btnPlayPause.visibility = View.GONE
    }

    override fun reportVisibilityToCta(visible: Boolean) {
        binding.ctaButton.onPlayerVisibilityChanged(visible)
    }

    override fun videoFailedToLoad() {
        playerSharedViewModel.onEvent(
            PlayerSharedViewModel.UiEvent.OnVideoFailedToLoad(
                elementId = video.elementId
            )
        )
    }

    override fun seekToZero() {
        videoPlayerView.seekTo(0L)
    }

    override fun pause() {
        videoPlayerView.pause()
    }

    override fun releasePlayer() {
        // Clears the cache after release, so later player calls create a new player instead of
        // reusing the released one.
        player.release()
        playerLazy = null
    }

    override fun resume() = videoPlayerView.resume()
    override fun start() = videoPlayerView.play()
    override fun stopPlayer() = videoPlayerView.stop()
    override fun getBasePlayerPresenter(): BasePlayerPresenter = presenter
    override fun getBtnMore(): View = binding.titleBar.more
    override fun getBtnPlayPause(): PlayPauseView = binding.btnPlayPause
    override fun getBtnShare(): ShareFeedElementView = binding.btnShare
    override fun getCloseView(): CloseView = binding.titleBar.close
    override fun getContainer(): ConstraintLayout = binding.container
    override fun getFeedElement(): FeedElement = video
    override fun getImgNextVideo(): View = binding.previousNextVideoLayout.imgNextVideo
    override fun getImgPrevVideo(): View = binding.previousNextVideoLayout.imgPrevVideo
    override fun getMuteToggle(): MuteToggleView = binding.titleBar.muteToggle
    override fun getNextVideo(): View = binding.previousNextVideoLayout.nextVideo
    /**
     * Returns the cached player, or else asks the orchestrator for a regular player bound to this
     * ad's element id and the display view, then caches it.
     */
    override fun getPlayer(): Player = playerLazy
        ?: playerOrchestrator.getNewRegularPlayer(video.elementId, videoPlayerView.displayView)
            .also { playerLazy = it }
    override fun getPrevVideo(): View = binding.previousNextVideoLayout.prevVideo
    override fun getTitleView(): TitleView = binding.titleBar.title
    override fun getVideoPlayerView(): VideoPlayerView = binding.videoPlayerView
    /**
     * A null caption becomes an empty title.
     */
    override fun getVideoTitle(): String = video.caption.orEmpty()
}
