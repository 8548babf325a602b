/*
 * Shows a single feed video as a page, with play controls, a title bar, shopping views and
 * previous/next links. onCreate reads the video from the arguments and loads a feature module for
 * the embed instance. onViewCreated builds a presenter from the factory registered for that embed
 * instance and attaches this fragment as its view. The presenter then drives playback through the
 * PlayerView methods, which forward to videoPlayerView. The player is cached once created and
 * released with the view, and the module stays loaded until onDestroy.
 */
package com.zendevia.player.pager.videoplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Video
import com.zendevia.common.product.Product
import com.zendevia.di.Module
import com.zendevia.di.mainFactories
import com.zendevia.di.common.Key
import com.zendevia.di.functions.loadModule
import com.zendevia.di.functions.unloadModule
import com.zendevia.di.parameter.DiParameter
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.player.common.BasePlayerPresenter
import com.zendevia.player.common.CloseView
import com.zendevia.player.common.MuteToggleView
import com.zendevia.player.common.PlayPauseView
import com.zendevia.player.common.Playable
import com.zendevia.player.common.PlayerPresenter
import com.zendevia.player.common.PlayerView
import com.zendevia.player.common.ShareFeedElementView
import com.zendevia.player.common.TitleView
import com.zendevia.player.common.videoPlayer.BaseShoppableVideoPlayerFragment
import com.zendevia.player.common.videoPlayer.VideoPlayerView
import com.zendevia.player.pager.videoplayer.databinding.FwVideoPlayerVideoPlayerFragmentBinding
import com.zendevia.player.player.Player
import com.zendevia.shopping.view.ProductButton
import com.zendevia.shopping.view.ShoppingOverlay

internal class VideoPlayerFragment : BaseShoppableVideoPlayerFragment(),
    PlayerView {

    private var _binding: FwVideoPlayerVideoPlayerFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window. Every view getter below goes through it, so none of them may be used outside
     * that window either.
     */
    private val binding: FwVideoPlayerVideoPlayerFragmentBinding get() = _binding!!

    override val videoPlayerView: VideoPlayerView
        get() = binding.videoPlayerView

    override val container: ConstraintLayout
        get() = binding.container

    override val btnPlayPause: PlayPauseView
        get() = binding.btnPlayPause

    override val btnShare: ShareFeedElementView
        get() = binding.btnShare

    override val btnMore: View
        get() = binding.titleBar.more

    override val closeView: CloseView
        get() = binding.titleBar.close

    override val titleView: TitleView
        get() = binding.titleBar.title

    override val muteToggle: MuteToggleView
        get() = binding.titleBar.muteToggle

    override val productButton: ProductButton
        get() = binding.productButton

    override val shoppingOverlay: ShoppingOverlay
        get() = binding.shoppingOverlay

    override val imgPrevVideo: View
        get() = binding.previousNextVideoLayout.imgPrevVideo

    override val imgNextVideo: View
        get() = binding.previousNextVideoLayout.imgNextVideo

    override val prevVideo: View
        get() = binding.previousNextVideoLayout.prevVideo

    override val nextVideo: View
        get() = binding.previousNextVideoLayout.nextVideo

    /**
     * Holds the cached player. It stays null until player is first read and goes back to null
     * after releasePlayer.
     */
    private var regularPlayer: Player? = null

    /**
     * Created on first access and kept until releasePlayer. The first read needs video from
     * onCreate and the inflated display view, so it must not happen before onCreateView.
     */
    override val player: Player
        get() = regularPlayer ?: playerOrchestrator.getNewRegularPlayer(
            video.elementId,
            videoPlayerView.displayView,
        ).also { regularPlayer = it }

    /**
     * This id is also compared with the shared model's visible element in onResume. The player
     * instead is requested with video.elementId.
     */
    override val feedElementId: String
        get() = video.id

    override val feedElement: FeedElement
        get() = video

    /**
     * A null caption gives an empty title.
     */
    override val videoTitle: String
        get() = video.caption.orEmpty()

    /**
     * Null products give an empty list.
     */
    override val products: List<Product>
        get() = video.products.orEmpty()

    override val basePlayerPresenter: BasePlayerPresenter
        get() = presenter

    /**
     * All three are set in onCreate or onViewCreated. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var video: Video
    private lateinit var presenter: PlayerPresenter<PlayerView>
    private lateinit var featureModule: Module

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key throw IllegalArgumentException. A stored value that
        // is not a Video fails the cast with ClassCastException.
        video = (arguments?.getSerializable("feed_element_arg")
            ?: throw IllegalArgumentException("Cannot proceed without video!")) as Video
        // The module is loaded here and unloaded in onDestroy, so it outlives each recreation of
        // the view.
        featureModule = videoPlayerFeatureModule(embedInstanceId)
        loadModule(featureModule)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FwVideoPlayerVideoPlayerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Build the presenter from the factory registered for this embed instance
        val holder = ParametersHolder(listOf(DiParameter(video)))
        // The key combines the presenter class, an empty name and embedInstanceId. Each embed
        // instance therefore resolves its own factory.
        val key = Key(PlayerPresenter::class.java, "", embedInstanceId)
        val factory = mainFactories[key]
        // If no factory is registered under the key, casting the null result throws.
        presenter = factory?.build(holder) as PlayerPresenter<PlayerView>
        // The view is attached before presenter.onViewCreated so that the presenter's callbacks
        // can already reach this fragment.
        presenter.setViewInstance(this)
        // A null duration is passed as 0.
        binding.ctaButton.onViewCreated(embedInstanceId, video.duration?.toLong() ?: 0)
        presenter.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        // The page counts as visible only when the shared visible id equals this video's id. A
        // null value counts as not visible.
        val isVisible = video.id == playerSharedViewModel.visibleElementId.value
        presenter.onResumed(isVisible, isShoppingOpen)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is stopped before the player is released and the binding is cleared.
        // releasePlayer goes through videoPlayerView, which needs the binding.
        presenter.onDestroy()
        releasePlayer()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        unloadModule(featureModule)
    }

    override fun prepareVideo(playable: Playable, autoPlay: Boolean) {
        videoPlayerView.prepare(playable, autoPlay)
    }

    override fun start() {
        // Playback is not started while the shopping view is open.
        if(!isShoppingOpen) {
            videoPlayerView.play()
        }
    }

    override fun stopPlayer() {
        videoPlayerView.stop()
    }

    override fun pause() {
        videoPlayerView.pause()
    }

    override fun resume() {
        videoPlayerView.resume()
    }

    override fun reportVisibilityToCta(isVisible: Boolean) {
        binding.ctaButton.onPlayerVisibilityChanged(isVisible)
    }

    override fun seekToZero() {
        videoPlayerView.seekTo(0)
    }

    override fun releasePlayer() {
        videoPlayerView.release()
        // With the cache cleared, the next read of player asks the orchestrator for a new player.
        regularPlayer = null
    }

    companion object {
        /**
         * Both values go into the arguments bundle. onCreate reads the video back from there under
         * the same key.
         */
        fun newInstance(embedInstanceId: String, video: Video): VideoPlayerFragment {
            val fragment = VideoPlayerFragment()
            val bundle = Bundle().apply {
                putString("embed_instance_id_arg", embedInstanceId)
                putSerializable("feed_element_arg", video)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
