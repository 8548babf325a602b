/*
 * Hosts one feed video inside an abstract data-binding fragment. The fragment plays a file through
 * a VideoView and, for live streams, swaps an IVS PlayerView into slot 0 of videoViewContainer
 * when the stream goes live, then swaps in a fresh VideoView once a replay URL arrives. The
 * lifecycle order matters. onCreate resolves the video and builds the view models. onCreateView
 * inflates the layout and finds the shared views. onViewCreated wires players, observers and
 * listeners. onResume and onPause start and stop playback along with the pause and live observers,
 * and onDestroyView releases players and cancels the scopes. Most view fields are public vars that
 * this class reads only through safe calls, so any left unset are skipped. Analytics flow through
 * prepareVisitorEvents, which builds a per-event JSON payload for FwSDK.reportVisitorEvent, and
 * playerStateChanged turns player state transitions into livestream watch events.
 */
package com.velsalin.fireworklibrary.views

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.ivs.player.Cue
import com.amazonaws.ivs.player.Player
import com.amazonaws.ivs.player.PlayerException
import com.amazonaws.ivs.player.PlayerView
import com.amazonaws.ivs.player.Quality
import com.amazonaws.ivs.player.ResizeMode
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.google.android.gms.ads.AdView
import com.velsalin.fireworkadsservice.FireworkAdService
import com.velsalin.fireworklibrary.DialogDismissListener
import com.velsalin.fireworklibrary.EmbedInstance
import com.velsalin.fireworklibrary.FireworkLiveStream
import com.velsalin.fireworklibrary.FwSDK
import com.velsalin.fireworklibrary.PlaybackActivity
import com.velsalin.fireworklibrary.PlaybackViewModel
import com.velsalin.fireworklibrary.ProductViewModel
import com.velsalin.fireworklibrary.R
import com.velsalin.fireworklibrary.VideoPlayerProperties
import com.velsalin.fireworklibrary.VideoViewModel
import com.velsalin.fireworklibrary.baya.Baya
import com.velsalin.fireworklibrary.baya.ProductListFragment
import com.velsalin.fireworklibrary.chat.ChatAdapter
import com.velsalin.fireworklibrary.chat.ChatViewModel
import com.velsalin.fireworklibrary.chat.ChatViewModelFactory
import com.velsalin.fireworklibrary.chat.LivestreamViewModelFactory
import com.velsalin.fireworklibrary.chat.ProductViewModelFactory
import com.velsalin.fireworklibrary.chat.VideoViewModelFactory
import com.velsalin.fireworklibrary.chat.data.getChatRepository
import com.velsalin.fireworklibrary.chat.data.getLivestreamRepository
import com.velsalin.fireworklibrary.data.Product
import com.velsalin.fireworklibrary.data.ProductUnit
import com.velsalin.fireworklibrary.livestream.data.model.Livestream
import com.velsalin.fireworklibrary.livestream.viewmodels.LivestreamViewModel
import com.velsalin.fireworklibrary.models.LiveStreamStatus
import com.velsalin.fireworklibrary.models.NowPlayingDataModel
import com.velsalin.fireworklibrary.models.Video
import com.velsalin.fireworklibrary.newProduct
import com.velsalin.fireworklibrary.newProductBuilder
import com.velsalin.fireworklibrary.tracking.VastEventTracking
import com.velsalin.fireworklibrary.utils.TimeUtils
import com.velsalin.fireworklibrary.utils.getDp
import com.velsalin.fireworklibrary.utils.getProductMap
import com.velsalin.fireworklibrary.views.expandlayout.ExpandTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * B is the binding type inflated from getLayoutId(). The fragment is its own coroutine scope (Main
 * plus parentJob), dismissal listener and visitor-event listener for the product list dialog, and
 * emoji-button listener for the chat input.
 */
abstract class BaseVideoViewFragment<B : ViewDataBinding> : Fragment(),
    CoroutineScope,
    DialogDismissListener,
    ProductListFragment.VisitorEventListener, EmojiEditText.OnClickEmojiListener {

    /**
     * Position of this video in its feed. It is read from the "index" argument in getVideo or set
     * by setVideo, and passed to the players, NowPlayingDataModel.completed and the product list
     * arguments.
     */
    var index: Int = 0
        private set

    /**
     * Read from the "feed_id" argument. It keys FeedFactory.getVideoFeed and
     * FwSDK.getEmbedInstance, and stays 0 when the fragment has no arguments.
     */
    private var feedId: Int = 0
    /**
     * Last state passed to playerStateChanged. Because it starts as IDLE, the first PLAYING
     * reports livestream:start_watch.
     */
    private var playerState: PlayerState = PlayerState.IDLE
    @Suppress("StaticFieldLeak")
    var playerView: VideoView? = null
    /**
     * Only created when the live observer swaps the IVS player in.
     */
    var vastEventTracking: VastEventTracking? = null

    var playerContainerView: RelativeLayout? = null

    var videoViewContainer: ViewGroup? = null
    var volumeButton: ImageView? = null
    var extendToPlayer: ImageView? = null
    var playerBottomGradient: ImageView? = null
    var videoToolsPauseBtn: ImageView? = null
    var enablePlayerFullScreen: Boolean = false

    /**
     * Set true and false only by pauseObserver. While it is true, onResume does not restart the
     * VideoView and handlePaused leaves the CTA animations alone.
     */
    var userPausedPlayback = false

    /**
     * Progress value at which the progress text was last refreshed. setProgress compares new
     * positions against it to throttle text updates, and setDuration reuses it for the initial
     * text.
     */
    var oldVideoProgress: Int = 0
        private set

    var playPauseBtn: ImageView? = null
        private set

    /**
     * Last duration reported by the player, in the same units as currentPosition. setProgress
     * always refreshes the text once progress reaches it.
     */
    var videoDuration: Int = 0
    var progressBar: SeekBar? = null
        private set

    /**
     * True from touch start to touch release on the seek bar. While true, currentPosition updates
     * leave the bar alone so the thumb does not jump under the user's finger.
     */
    private var isProgressBarDragging = false

    var profileContainerView: View? = null
    var revealContainer: View? = null
    var starView: ImageView? = null
    var light: View? = null
    var colorful: View? = null
    var shareView: View? = null
    var cta: TextView? = null
    var backBtn: ImageView? = null
    /**
     * onPause sets this, while onStop and the end of onResume clear it. A pause followed by a
     * resume without a stop therefore restarts from 0. A pause, stop and resume continues from the
     * current position.
     */
    private var resetPlayback = false
    private var autoPlayOnComplete = VideoPlayerProperties.autoPlayOnComplete

    /**
     * Main-looper handler used to post UI work coming from player callbacks.
     */
    val handler = Handler(Looper.getMainLooper())
    internal var livestreamId: String? = null
    /**
     * Separate main-thread scope for chat list updates. SupervisorJob keeps one failed launch from
     * cancelling the others, and the scope is cancelled in onDestroyView.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val testId by lazy { UUID.randomUUID().toString() }
    /**
     * Timestamp taken the first time it is read and fixed afterwards, so every banner event from
     * this fragment carries the same banner_ad_id.
     */
    val ad_id by lazy { System.currentTimeMillis() }
    /**
     * Assigned by setVideo, by getVideo in onCreate, or by the fallback in onCreate, so it is set
     * before initialize runs.
     */
    lateinit var mVideo: Video
    lateinit var videoViewModel: VideoViewModel
    lateinit var playbackViewModel: PlaybackViewModel
    lateinit var productViewModel: ProductViewModel
    /**
     * Snapshot of the video view model's product map values, taken once in onViewCreated.
     */
    var productList: List<Product>? = null
        private set
    var productListFragment: ProductListFragment? = null
    /**
     * Only assigned in initialize when livestreamId is non-null. Reading it otherwise throws, and
     * chatViewModel below follows the same rule.
     */
    lateinit var livestreamViewModel: LivestreamViewModel
    lateinit var chatViewModel: ChatViewModel
    var a: ValueAnimator? = null
    var alphaAnimator: ValueAnimator? = null
    var fadeOutAnimator: ValueAnimator? = null
        private set
    var animatorSet: AnimatorSet? = null
    var detailInfoLayout: ViewGroup? = null
    private var products: LinkedHashMap<String, Product>? = null
    /**
     * System short animation time in milliseconds, or 250 if there is no context at first read.
     * Being lazy, the value is fixed after the first read.
     */
    val longDuration by lazy {
        context?.resources?.getInteger(android.R.integer.config_shortAnimTime)?.toLong()
            ?: 250
    }
    /**
     * Job behind coroutineContext. Cancelling it in onDestroyView also stops share-URL creation
     * started by setCustomShareUrl.
     */
    private val parentJob = Job()
    /**
     * Counts local heart taps whose heartCount update is still pending. The heartCount observer
     * decrements this instead of animating, so a user's own tap animates once. For example, two
     * taps set it to 2, the next two heartCount changes bring it back to 0 silently, and a third
     * change shows hearts.
     */
    var heartClickCount = 0
    var chatInputEditText: EmojiEditText? = null
    val chatAdapter by lazy { ChatAdapter() }
    private var isExpand = true
    /**
     * Offset tilt angle kept between rotation updates in observeRevealRotations. Updates below 15
     * degrees leave it unchanged.
     */
    var lastAngel = 0
    /**
     * Pinned message width as a fraction of screen width: 67 / 100 = 0.67.
     */
    val pinMessageWidthRatio = 67.toDouble() / 100
    var emojiGridView: EmojiGridView? = null
    var editUsernameEditText: EditText? = null
        private set

    var imageUrl: String? = null
    var productImageView: ImageView? = null
    var productCountLabelView : TextView? = null
    var embedInstance: EmbedInstance? = null
        private set(value) {
            field = value
        }
    var animatedContainer: LinearLayout? = null
    var animatedContainerAnimator: ValueAnimator? = null
    var animatedHeight: Int = 0

    var captionView: View? = null
    var rootView: View? = null
    var imageViewTarget: Target<DrawableImageViewTarget>? = null
    var adView: AdView? = null
    var adAnimator: ValueAnimator? = null
    var bannerContainer: ViewGroup? = null
    var bannerAnimatorSet: AnimatorSet? = null
    /**
     * Assigned in onCreateView and null before that.
     */
    private var viewDataBinding: B? = null
    fun getViewDataBinding(): B? {
        return viewDataBinding
    }

    /**
     * Makes the CTA impression report once per fragment. Nothing in this class sets it back to
     * false.
     */
    var ctaImpressionEventReported = false
    var revealDisposable: Disposable? = null
        private set
    var direction: Direction = Direction.NONE
    var ivsPlayerView: PlayerView? = null
    /**
     * Resting top margin of animatedContainer. aAnimatorUpdater subtracts the animated value from
     * it, and resetCtaButton restores it.
     */
    var initialMargin: Int = 0
    fun getChatRecyclerView() : RecyclerView? {
        return chatRecyclerView
    }
    private var chatRecyclerView: RecyclerView? = null

    /**
     * Coroutines launched on this fragment run on the main thread and end when parentJob is
     * cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob

    /**
     * Layout resource that onCreateView inflates into a binding of type B.
     */
    abstract fun getLayoutId(): Int

    /**
     * Observed only between onResume and onPause. A selected playPauseBtn means playback is
     * paused, so its talkback description then offers "play".
     */
    private val pauseObserver = Observer<Boolean> { pause ->
        if (pause) {
            userPausedPlayback = true
            playerView?.pause()
            playPauseBtn?.contentDescription = getString(R.string.fw_talkback_playback_play_btn)
            playPauseBtn?.isSelected = true
        } else {
            playerView?.play()
            userPausedPlayback = false
            playPauseBtn?.contentDescription = getString(R.string.fw_talkback_playback_pause_btn)
            playPauseBtn?.isSelected = false
        }
    }

    /**
     * Chooses the action by whichever view sits at index 0 of videoViewContainer. If the stream is
     * live and a VideoView is there, an IVS player is swapped in. If it is live and IVS is already
     * there, IVS resumes and PLAYING is reported. If it is not live and IVS is there, the fragment
     * waits for a replay and resubscribes to chats. Otherwise the VideoView plays.
     */
    private val liveObserver = Observer<Boolean> { isLive ->
        val currentPlayer = videoViewContainer?.getChildAt(0)
        if (isLive) {
            if (currentPlayer is VideoView) {
                // the stream went live: swap the file player for an IVS player
                mVideo.stream?.playbackUrl?.let { playbackUrl ->
                    val params = playerView?.layoutParams
                    videoViewContainer?.removeViewAt(0)
                    val ivsView = PlayerView(requireContext())
                    ivsView.layoutParams = params
                    videoViewContainer?.addView(ivsView, 0)
                    handlePlayerEvents(ivsView)
                    ivsView.setControlsEnabled(false)
                    ivsView.setResizeMode(ResizeMode.FILL)
                    // No explicit play is needed here, because handlePlayerEvents plays the stream
                    // as soon as it reports READY.
                    ivsView.player.load(Uri.parse(playbackUrl))
                    ivsPlayerView = ivsView
                    vastEventTracking = VastEventTracking(lifecycleScope, mVideo, embedInstance)
                }
            } else {
                ivsPlayerView?.player?.play()
                playerStateChanged(PlayerState.PLAYING)
            }
        } else if (currentPlayer is PlayerView) {
            playReplayWhenAvailable()
            mVideo.stream?.let { subscribeToChats(it) }
        } else {
            playerView?.play()
            playerStateChanged(PlayerState.PLAYING)
        }
    }

    /**
     * Lifts animatedContainer by the animated value. For example, an initialMargin of 100 and a
     * value of 40 give a top margin of 60.
     */
    val aAnimatorUpdater = ValueAnimator.AnimatorUpdateListener { animator ->
        if (animator != null) {
            val value = animator.animatedValue as Int
            animatedContainer?.let { container ->
                (container.layoutParams as ViewGroup.MarginLayoutParams).topMargin = initialMargin - value
                container.requestLayout()
            }
        }
    }

    /**
     * Cross-fades colorful in and light out, so a value of 0.3 gives alphas of 0.3 and 0.7. The
     * first time the value passes 0.9, one CTA impression is reported.
     */
    val alphaAnimatorUpdater = ValueAnimator.AnimatorUpdateListener { animator ->
        if (animator != null) {
            val value = animator.animatedValue as Float
            colorful?.alpha = value
            light?.alpha = 1.0f - value
            if (value > 0.9 && !ctaImpressionEventReported) {
                ctaImpressionEventReported = true
                prepareVisitorEvents("engagement:create_cta_impression")
                embedInstance?.reportCtaImpression(mVideo)
            }
        }
    }

    /**
     * Fades the profile and reveal containers to 1 - value. They are only made INVISIBLE when the
     * alpha is exactly 0, which means the animated value reached 1. resetFadeOutViews brings them
     * back.
     */
    val fadeOutAnimatorUpdater = ValueAnimator.AnimatorUpdateListener { animator ->
        if (animator != null) {
            val value = animator.animatedValue as Float
            profileContainerView?.alpha = 1 - value
            revealContainer?.alpha = 1 - value
            if ((profileContainerView?.alpha ?: 1f) == 0f) {
                profileContainerView?.visibility = View.INVISIBLE
                revealContainer?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Registered with FireworkAdService by displayBannerAd. When an ad loads, the banner is placed
     * in bannerContainer and a two-step fade runs.
     */
    private val adListenerListener = object : FireworkAdService.FireworkAdListener {
        override fun onAdLoaded() {
            bannerContainer?.removeAllViews()
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            adView?.alpha = 0.0f
            // bannerContainer must already be set, because this non-null assertion throws when it
            // is null.
            bannerContainer!!.visibility = View.VISIBLE
            bannerContainer?.addView(adView, params)

            // fade out the share/cta area, then fade in the banner
            animatedContainerAnimator?.cancel()
            // Starts from the share view's current alpha, so a restarted fade continues from where
            // a cancelled one stopped instead of jumping.
            animatedContainerAnimator = ValueAnimator.ofFloat(shareView?.alpha ?: 1.0f, 0.0f).apply {
                setDuration(longDuration)
                addUpdateListener { animator ->
                    val value = animator.animatedValue as Float
                    shareView?.alpha = value
                    animatedContainer?.alpha = value
                }
            }
            adAnimator?.cancel()
            adAnimator = ValueAnimator.ofFloat(adView?.alpha ?: 0.0f, 1.0f).apply {
                setDuration(longDuration)
                addUpdateListener { animator ->
                    adView?.alpha = animator.animatedValue as Float
                }
            }
            // Sequential, so the banner only fades in after the share and CTA area has faded out,
            // each step taking longDuration.
            bannerAnimatorSet = AnimatorSet()
            bannerAnimatorSet?.playSequentially(animatedContainerAnimator, adAnimator)
            bannerAnimatorSet?.start()
            prepareVisitorEvents("ad:admob_banner_displayed")
            embedInstance?.sinceBannerDisplayed = 0
        }

        override fun onAdOpened() {
            prepareVisitorEvents("ad:admob_banner_clicked")
        }
    }

    /**
     * Attached to playerView in onViewCreated and to the replay VideoView in
     * playReplayWhenAvailable.
     */
    private val videoPlaybackStatusListener = object : VideoView.VideoPlaybackStatusListener {
        // Sends impression events on every call, whatever isLoading is. Live streams report a
        // shopping bag impression when the cart is enabled. Other videos with products use the
        // first product and its first unit. A product count of 0 reports nothing, a count of 1
        // reports a product card impression, and a higher count reports a shopping bag impression.
        override fun loading(isLoading: Boolean) {
            if (mVideo.videoType == "live_stream") {
                if (livestreamViewModel.enableShoppingCart.value == true) {
                    prepareVisitorEvents("livestream:create_shopping_bag_impression")
                }
            } else if ((productList?.size ?: 0) > 0) {
                val product = productList?.get(0)
                val productUnit = productList?.get(0)?.productUnits?.get(0)
                val count = productViewModel.productCount.value?.toInt() ?: 0
                if (count == 0) {
                    return
                }
                if (count == 1) {
                    prepareVisitorEvents("commerce:create_product_card_impression", product, productUnit)
                } else {
                    prepareVisitorEvents("commerce:create_shopping_bag_impression", product, productUnit)
                }
            }
        }

        // Runs the subclass hook, prepares the share URL, and then posts banner ad loading for
        // videos that are neither ads nor live streams when the embed instance has a bannerAd.
        override fun playing() {
            handlePlaying()
            setCustomShareUrl()
            handler.post {
                if (mVideo.badge != "ad" && mVideo.videoType != "live_stream") {
                    embedInstance?.bannerAd?.let { bannerAd ->
                        displayBannerAd(bannerAd.tag)
                    }
                }
            }
        }

        override fun paused() {
            handlePaused()
        }

        // Videos without a stream have a null status, which is not IDLE, so they always report
        // completion. Only idle live streams skip it.
        override fun completed() {
            if (mVideo.stream?.status != LiveStreamStatus.IDLE) {
                NowPlayingDataModel.completed(index)
            }
        }

        override fun duration(duration: Long) {
            videoDuration = duration.toInt()
            setDuration(duration.toInt())
        }

        // Positions also go to the chat view model whenever this is a livestream fragment.
        override fun currentPosition(position: Long) {
            if (!isProgressBarDragging) {
                setProgress(position.toInt())
            }
            if (livestreamId != null) {
                chatViewModel.setCurrentPlayback(position.toInt())
            }
        }

        override fun buffering() {}
    }

    /**
     * Once a non-empty replay URL arrives while IVS is still at index 0, the IVS player is
     * released and a VideoView configured as in onViewCreated takes its place. Later emissions
     * find a VideoView at index 0 and do nothing.
     */
    private fun playReplayWhenAvailable() {
        livestreamViewModel.replayUrl.observe(viewLifecycleOwner, Observer { url ->
            if (url.isNotEmpty()) {
                val playerWrapper = videoViewContainer?.getChildAt(0)

                when (playerWrapper) {
                    is com.amazonaws.ivs.player.PlayerView -> {

                        playerWrapper.player.pause()
                        playerWrapper.player.release()
                        ivsPlayerView = null
                        val newPlayer = VideoView(requireContext())
                        newPlayer.layoutParams = playerWrapper.layoutParams
                        videoViewContainer?.removeViewAt(0)
                        videoViewContainer?.addView(newPlayer, 0)

                        newPlayer.setVideo(mVideo, index, embedInstance)
                        newPlayer.addVideoPlaybackStatusListener(videoPlaybackStatusListener)
                        newPlayer.setVideoUrl(url)
                        newPlayer.play()

                        // Repointing playerView makes pause, resume, seek and onDestroyView
                        // cleanup act on the replay player.
                        this.playerView = newPlayer
                    }
                }
            }
        })
    }

    /**
     * Bound to the view lifecycle. The scroll runs after submitList commits, so the newest message
     * is shown once the list has updated.
     */
    private fun subscribeToChats(livestream: Livestream) {
        chatViewModel.getChatsForStream(livestream)?.observe(viewLifecycleOwner, Observer { chats ->
            uiScope.launch {
                chatAdapter.submitList(chats) {
                    chatRecyclerView?.scrollToPosition(chatAdapter.itemCount - 1)
                }
            }
        })
    }

    /**
     * Needs initialize() to have run in onCreate, because playbackViewModel is read here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = DataBindingUtil.inflate<B>(
            inflater,
            getLayoutId(),
            container,
            false
        )

        rootView = viewDataBinding!!.root

        videoViewContainer = rootView?.findViewById(R.id.video_view_container)
        // Livestream layouts use a different seek bar id from regular videos.
        progressBar = if (livestreamId != null)
            rootView?.findViewById(R.id.video_tool_progress_bar)
        else rootView?.findViewById(R.id.progress_bar)

        // Mirrors the shared mute state into the volume button's selected state and talkback text.
        playbackViewModel.isMute().observe(viewLifecycleOwner, Observer {
            volumeButton?.isSelected = it
            if (volumeButton?.isSelected == true) volumeButton?.contentDescription = getString(R.string.fw_talkback_playback_mute_btn) else volumeButton?.contentDescription = getString(R.string.fw_talkback_playback_unmute_btn)
        })

        playPauseBtn = rootView?.findViewById(R.id.playPauseBtn)

        if (livestreamId != null) {
            // stackFromEnd makes the chat fill from the bottom up.
            chatRecyclerView = rootView?.findViewById<RecyclerView>(R.id.recycler_view_chat)?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).apply {
                    stackFromEnd = true
                }
                hasFixedSize()
            }

            editUsernameEditText = rootView?.findViewById(R.id.edit_name_dialog_edit_text)
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The player gets the video and listener before any URL is set further down.
        playerView?.setVideo(mVideo, index, embedInstance)
        playerView?.addVideoPlaybackStatusListener(videoPlaybackStatusListener)

        // A full-bounds rectangle outline combined with clipToOutline keeps player content and
        // gradient inside their view bounds.
        val viewOutlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRect(0, 0, view.width, view.height)
            }
        }
        playerView?.outlineProvider = viewOutlineProvider
        playerBottomGradient?.outlineProvider = viewOutlineProvider
        playerContainerView?.outlineProvider = viewOutlineProvider
        playerView?.clipToOutline = true
        playerBottomGradient?.clipToOutline = true
        playerContainerView?.clipToOutline = true

        // Only frameless videos subscribe to tilt updates.
        observeRevealRotations(mVideo)

        // This second mute observer also pushes the mute state into the player itself.
        playbackViewModel.isMute().observe(viewLifecycleOwner, Observer {
            playerView?.setPlayerMute(it)
            this.volumeButton?.isSelected = it
        })

        // In story-block mode, an extend-to-player button replaces the back button.
        if (playbackViewModel.getStoryBlockEnbled().value == true) {
            extendToPlayer?.visibility = View.VISIBLE
            backBtn?.visibility = View.INVISIBLE
            playerView?.isStoryBlock(true)
        } else {
            extendToPlayer?.visibility = View.GONE
            backBtn?.visibility = View.VISIBLE
            backBtn?.contentDescription = getString(R.string.fw_talkback_playback_close_btn)
        }
        playPauseBtn?.visibility =
            if (VideoPlayerProperties.enablePlayPauseControl && mVideo.videoType != "live_stream") View.VISIBLE else View.GONE
        playbackViewModel.setVideoType(mVideo.videoType)
        // Launching muted needs both flags. Setting the LiveData directly lets the mute observers
        // above update the player and the button.
        if (VideoPlayerProperties.launchPlayerWithMute && VideoPlayerProperties.enableOneTouchMute) {
            playerView?.isPlayerLaunchWithMute(true)
            playbackViewModel.isMute().value = true
        }

        productList = videoViewModel.getProducts().value?.values?.toMutableList()


        // Live streams skip this. Products go to Baya.productInterface as builders, and the
        // observer below applies product updates from Baya.updateVideoProducts only when the
        // pair's key matches this video's encoded_id.
        if (mVideo.videoType != "live_stream" && !productList.isNullOrEmpty()) {
            productList?.map { it.newProductBuilder() }?.let {
                Baya.productInterface?.hydrateProducts(mVideo.encoded_id, it)
            }
        }

        Baya.updateVideoProducts
            .observe(viewLifecycleOwner, Observer { pair ->
                val videoKey = pair.first
                if (mVideo.encoded_id == videoKey) {
                    val productBuilders = pair.second
                    videoViewModel.updateProducts(
                        productBuilders.map { it.newProduct() }.getProductMap()
                    )
                }
            })

        // Replay streams play the replay URL and idle streams loop fileUrl. Any other status gets
        // no URL here, because live playback comes from liveObserver swapping in the IVS player.
        if (mVideo.videoType == "live_stream") {
            mVideo.stream?.let { stream ->
                chatRecyclerView?.adapter = chatAdapter

                subscribeToChats(stream)
                when (stream.status) {
                    LiveStreamStatus.REPLAY -> {
                        playerView?.setVideoUrl(stream.replay.url ?: "")
                    }
                    LiveStreamStatus.IDLE -> {
                        playerView?.setRepeat(true)
                        playerView?.setVideoUrl(mVideo.fileUrl ?: "")
                    }
                    else -> {}
                }

            }


            chatViewModel.messageSent.observe(
                viewLifecycleOwner,
                Observer { messageSent ->
                    if(messageSent) prepareVisitorEvents("livestream:send_chat")
                }
            )
        }
        else {
            // Non-live videos play fileUrl, or an empty string when it is null.
            playerView?.setVideoUrl(mVideo.fileUrl ?: "")
        }

        // Each wrapped event is unwrapped with getContentIfNotHandled, and a null result skips it.
        videoViewModel.shareEvent.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { selectedVideo ->
                share(selectedVideo)
            }
        })

        videoViewModel.ctaViewTag.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { tag ->
                onClickHandler(tag)
            }
        })

        // Expanding the detail view removes the overlay controls from accessibility and moves
        // focus to shareBtn after 200 ms. Collapsing it restores them and focuses moreMenu. These
        // lookups use !!, so the layout must contain every one of these ids.
        videoViewModel.detailViewVisible.observe(viewLifecycleOwner, Observer {
            if(it){
                // disable the accessibility  on visible views when the detail is expanded.
                this.view!!.findViewById<Button>(R.id.shareBtn)!!
                    .postDelayed({ this.view?.findViewById<Button>(R.id.shareBtn)?.requestFocus() }, 200)
                this.view!!.findViewById<ImageView>(R.id.moreMenu)!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                this.view!!.findViewById<TextView>(R.id.caption)!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                this.view!!.findViewById<ImageView>(R.id.volume)!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                this.view!!.findViewById<ImageView>(R.id.back_button)!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                this.view!!.findViewById<TextView>(R.id.sponsoredTag)!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                playPauseBtn?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                shareView?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                cta?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

                playbackViewModel.setDetailViewVisibility(true)
            }else{
                // reenable the accessibility  when the detail is closed.
                this.view!!.findViewById<ImageView>(R.id.moreMenu)!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                this.view!!.findViewById<TextView>(R.id.caption)!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                this.view!!.findViewById<ImageView>(R.id.volume)!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                this.view!!.findViewById<ImageView>(R.id.back_button)!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                this.view!!.findViewById<TextView>(R.id.sponsoredTag)!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                playPauseBtn?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                shareView?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                cta?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                playbackViewModel.setDetailViewVisibility(false)
                this.view!!.findViewById<ImageView>(R.id.moreMenu)!!
                    .postDelayed({ this.view?.findViewById<ImageView>(R.id.moreMenu)?.requestFocus() }, 200)

            }

        })

        // Must run after onCreateView has found progressBar.
        setUpProgressBar()

        // Chat wiring only happens for livestreams, because chatViewModel and livestreamViewModel
        // exist only then.
        if (livestreamId != null) {
            // While the edit-username dialog shows, its field gets focus. When it closes, focus
            // goes back to the chat input if the chat had focus.
            chatViewModel.showEditUsernameDialog.observe(viewLifecycleOwner, Observer { showing ->
                if (showing) {
                    editUsernameEditText?.requestFocus()
                } else if (chatViewModel.focusEditText.value == true) {
                    chatInputEditText?.requestFocus()
                }
            })

            // The emoji affordance is visible exactly when focusEditText is false.
            chatViewModel.focusEditText.observe(viewLifecycleOwner, Observer { value ->
                chatInputEditText?.setEmojiVisibility(!value)
            })

            setEmojiData()
            setChatInput()
            setEditUsernameInput()

            // One-shot observer. The first time userActive becomes true, it gives rootView an
            // empty click listener, removes itself, reports ACTIVE_PLAYING and mutes.
            livestreamViewModel.userActive.observe(viewLifecycleOwner, object : Observer<Boolean?> {
                override fun onChanged(newActive: Boolean?) {
                    if (newActive!!) {
                        rootView?.setOnClickListener { }
                        livestreamViewModel.userActive.removeObserver(this)
                        playerStateChanged(PlayerState.ACTIVE_PLAYING)
                        playbackViewModel.setMute(true)
                    }
                }
            })

            livestreamViewModel.heartCount.observe(viewLifecycleOwner, Observer {
                if (heartClickCount > 0) {
                    heartClickCount--
                } else {
                    showHearts()
                }
            })

            // Tapping animates right away and counts the tap, so the heartCount update that
            // follows does not animate a second time.
            starView?.setOnClickListener {
                showHearts()
                heartClickCount++
                chatViewModel.sendHeart()
                FireworkLiveStream.userSentLike()
                prepareVisitorEvents("livestream:click_heart")

            }

            // Shows the pinned message collapsed to one line, expanding to three lines on tap. The
            // end margin leaves 67% of the screen width for the text, minus getDp(16). On a 1000
            // px screen, for example, the margin is 1000 - 670 - getDp(16).
            livestreamViewModel.pinnedMessageText.observe(viewLifecycleOwner, Observer {
                if(it!=null) {
                    this.view!!.findViewById<ExpandTextView>(R.id.tv_pin)!!.setMaxLineCount(1)
                    this.view!!.findViewById<ExpandTextView>(R.id.tv_pin)!!.setCollapseText("")
                    this.view!!.findViewById<ExpandTextView>(R.id.tv_pin)!!.setExpandText("")
                    this.view!!.findViewById<ExpandTextView>(R.id.tv_pin)!!.setCollapseEnable(true)
                    this.view!!.findViewById<ExpandTextView>(R.id.tv_pin)!!.setMarginStartPX(getDp(41))
                    this.view!!.findViewById<ExpandTextView>(R.id.tv_pin)!!.setMarginEndPX(((requireActivity().resources.displayMetrics.widthPixels.toDouble() - requireActivity().resources.displayMetrics.widthPixels.toFloat() * pinMessageWidthRatio) - getDp(16)).toInt())
                    this.view!!.findViewById<ExpandTextView>(R.id.tv_pin)!!.setOnClickListener {
                        this.view?.findViewById<ExpandTextView>(R.id.tv_pin)?.toggle()
                    }
                    this.view!!.findViewById<ExpandTextView>(R.id.tv_pin)!!.setText(it, true, object : ExpandTextView.OnExpandListener {
                        override fun onExpand(view: ExpandTextView) {
                            isExpand = true
                            view.setMaxLineCount(3)
                        }

                        override fun onShrink(view: ExpandTextView) {
                            isExpand = true
                            view.setMaxLineCount(1)
                        }
                    })
                    this.view!!.findViewById<ExpandTextView>(R.id.tv_pin)!!.requestLayout()
                }
            })
        }

            // Unlike the block above, this runs for every video. The product-list and
            // product-detail events open the product list dialog, the detail event with a specific
            // product.
            productViewModel.displayProductList.observe(
                viewLifecycleOwner,
                Observer {
                    if (it.getContentIfNotHandled() == true) {
                        displayProductList()
                    }
                }
            )
            productViewModel.displayProductDetail.observe(
                viewLifecycleOwner,
                Observer {
                    it?.getContentIfNotHandled()?.let { p ->
                        displayProductList(p)
                    }
                }
            )
            // Live streams report product card impressions here, while other videos report them
            // from the playback listener's loading callback.
            productViewModel.getProductCardVisibility().observe(
                viewLifecycleOwner,
                Observer { shown ->
                    if (shown && mVideo.videoType == "live_stream") {
                        val product = productViewModel.getDisplayedProduct()
                        val productUnit = productViewModel.getDisplayedProduct()?.productUnits?.get(0)
                        prepareVisitorEvents("livestream:create_product_card_impression",product,productUnit)
                    }
                }
            )

            // Sets the initial talkback text from the button's selected state.
            if(playPauseBtn?.isSelected == true) playPauseBtn?.contentDescription = getString(R.string.fw_talkback_playback_play_btn) else playPauseBtn?.contentDescription = getString(R.string.fw_talkback_playback_pause_btn)

    }

    /**
     * getVideo replaces any video given through setVideo whenever the arguments resolve to a feed
     * item.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        getVideo()?.let { mVideo = it }
        // When neither the arguments nor setVideo supplied a video, one is built from fixed
        // literal values so that the lateinit mVideo can be read.
        if (!::mVideo.isInitialized) {
            mVideo = Video(
                "0000", null, " ", null, null, null, null, null, null, null, null, null,
                0, 0, 0, 0, " ", 0, null, null, null, null, null, null, false, emptyList()
            )
        }
        initialize()
    }

    /**
     * Both feed_id and index must be present in the arguments. index has to fall within feedItems,
     * and that item must be a Video, or the cast throws.
     */
    private fun getVideo(): Video? {
        var video: Video? = null
        arguments?.let { arguments ->
            feedId = arguments.getInt("feed_id")
            index = arguments.getInt("index")
            val videoFeed = FeedFactory.getVideoFeed(feedId)
            if (videoFeed != null && videoFeed.feedItems.isNotEmpty()) {
                video = videoFeed.feedItems[index] as Video
            }
        }
        return video
    }

    /**
     * Order matters. playbackViewModel is scoped to the activity and shared, videoViewModel needs
     * it, the livestream model needs both repositories and videoViewModel, and the product model
     * needs the video and livestream models. Without a livestream id, the product model gets null
     * and the chat and livestream models stay unassigned.
     */
    private fun initialize() {
        setHasOptionsMenu(false)
        embedInstance = FwSDK.getEmbedInstance(feedId)
        livestreamId = mVideo.stream?.livestreamId
        playbackViewModel = ViewModelProvider(requireActivity()).get(PlaybackViewModel::class.java)
        val vvmFactory = VideoViewModelFactory(requireActivity().application, mVideo, playbackViewModel)
        videoViewModel = ViewModelProviders.of(this, vvmFactory).get(VideoViewModel::class.java)
        livestreamId?.let { livestreamId ->
            val chatRepository = getChatRepository(livestreamId)
            val cvmFactory = ChatViewModelFactory(chatRepository)
            chatViewModel = ViewModelProviders.of(this, cvmFactory).get(ChatViewModel::class.java)
            val lsvmFactory = LivestreamViewModelFactory(
                feedId,
                index,
                playbackViewModel,
                videoViewModel,
                getLivestreamRepository(livestreamId),
                chatRepository
            )
            livestreamViewModel = ViewModelProviders.of(this, lsvmFactory).get(LivestreamViewModel::class.java)
            val productViewModelFactory = ProductViewModelFactory(videoViewModel, livestreamViewModel)
            productViewModel = ViewModelProviders.of(this, productViewModelFactory)
                .get(ProductViewModel::class.java)
        } ?: run {
            val productViewModelFactory = ProductViewModelFactory(videoViewModel, null)
            productViewModel = ViewModelProviders.of(this, productViewModelFactory)
                .get(ProductViewModel::class.java)
        }
    }

    /**
     * The x distance is negated for right-to-left layouts, so the animation mirrors with the
     * layout direction.
     */
    fun showHearts() {
        val heartView = rootView?.findViewById<StarView>(R.id.star_view)
        if (heartView != null) {
            val drawables = ArrayList<Drawable>()
            drawables.add(resources.getDrawable(R.drawable.fw_heart))
            heartView.setDrawableList(drawables)
            // hearts fly towards the start side of the layout direction
            val sign = if (ViewCompat.getLayoutDirection(requireView()) == ViewCompat.LAYOUT_DIRECTION_LTR) 1 else -1
            heartView.startAnimation(sign * heartView.width, heartView.height, 6)
        }
    }

    /**
     * The player only seeks when the thumb is released. Dragging only stops position updates from
     * moving the bar.
     */
    private fun setUpProgressBar() {
        progressBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isProgressBarDragging = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isProgressBarDragging = false
                playerView?.seekTo(seekBar.progress)
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }
        })
    }

    /**
     * The live observer is registered on each resume and removed on pause. Because LiveData sends
     * the current value to a new observer, the live/replay decision is made again each time the
     * fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        if (mVideo.videoType == "live_stream") {
            livestreamViewModel.isLive().observe(viewLifecycleOwner, liveObserver)
            if (resetPlayback) {
                ivsPlayerView?.player?.seekTo(0L)
            }
            playerStateChanged(PlayerState.PLAYING)
            ivsPlayerView?.player?.play()
        }
        if (!userPausedPlayback) {
            if (resetPlayback) {
                playerView?.seekTo(0)
            }
            playerView?.play()
            // Replay streams report PLAYING so that start_watch and start_active_watch fire. The
            // repeated call changes nothing, since PLAYING from PLAYING reports no event.
            if (mVideo.videoType == "live_stream" && mVideo.stream?.status == LiveStreamStatus.REPLAY) {
                playerStateChanged(PlayerState.PLAYING)
                playerStateChanged(PlayerState.PLAYING)
            }
        }
        // Observing again delivers the latest pause value, so a user pause still in force pauses
        // the player again right after the play() above.
        videoViewModel.pause.observe(viewLifecycleOwner, pauseObserver)
        resetPlayback = false
    }

    override fun onPause() {
        super.onPause()
        if (mVideo.videoType == "live_stream") {
            livestreamViewModel.isLive().removeObserver(liveObserver)
            ivsPlayerView?.player?.pause()
        }
        videoViewModel.pause.removeObserver(pauseObserver)
        playerView?.pause()
        resetPlayback = true
    }

    /**
     * Clears the flag so that a resume after a stop continues from the current position instead of
     * restarting.
     */
    override fun onStop() {
        super.onStop()
        resetPlayback = false
    }

    /**
     * ENDED reports end_watch if the stream was playing, active or paused.
     */
    override fun onDestroy() {
        if (mVideo.videoType == "live_stream") {
            playerStateChanged(PlayerState.ENDED)
        }
        super.onDestroy()
    }

    /**
     * The list order fixes each emoji's grid position, and a tap appends the emoji at that
     * position to the chat input.
     */
    private fun setEmojiData() {
        val emojis = arrayListOf("\u2764\ufe0f", "\ud83d\udc4f", "\ud83d\ude0d", "\ud83d\udc4b", "\ud83c\udf89\ufe0f")
        emojiGridView?.setData(emojis)
        emojiGridView?.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            chatInputEditText?.append(emojis[position])
        }
    }

    /**
     * Toggles the picker. A showEmoji value of false becomes true, while true or null becomes
     * false.
     */
    override fun emojiClick() {
        chatViewModel.setShowEmoji(chatViewModel.showEmoji.value == false)
    }

    /**
     * Chat input focus and every text change are forwarded to the chat view model.
     */
    private fun setChatInput() {
        chatInputEditText?.setOnFocusChangeListener { v, _ ->
            chatViewModel.setChatFocus(v.isFocused)
        }
        chatInputEditText?.setOnClickEmojiListener(this)
        chatInputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                chatViewModel.setChatText(p0?.toString())
            }
        })
    }

    /**
     * Username field focus and text are forwarded to the chat view model for the edit-username
     * dialog.
     */
    private fun setEditUsernameInput() {
        editUsernameEditText?.setOnFocusChangeListener { v, _ ->
            chatViewModel.setEditUsernameFocus(v.isFocused)
        }
        editUsernameEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                chatViewModel.setDialogUsernameText(s?.toString())
            }
        })
    }

    /**
     * Only acts on pauses that did not come from pauseObserver. The CTA updaters are detached and
     * the CTA is reset on the main thread. In full-screen mode, faded overlay views are also
     * restored.
     */
    private fun handlePaused() {
        if (!userPausedPlayback) {
            handler.post {
                a?.removeUpdateListener(aAnimatorUpdater)
                alphaAnimator?.removeUpdateListener(alphaAnimatorUpdater)
                animatorSet?.cancel()
                animatorSet = null
                resetCtaButton()
                if (VideoPlayerProperties.fullScreenPlayer) {
                    fadeOutAnimator?.removeUpdateListener(fadeOutAnimatorUpdater)
                    resetFadeOutViews()
                }
            }
        }
    }

    /**
     * The watched time is reported before cleanUp, using the IVS position while an IVS player
     * exists and the VideoView's own report otherwise. The player, image loads, coroutines and the
     * tilt subscription are released after that.
     */
    override fun onDestroyView() {
        ivsPlayerView?.player?.let { player ->
            playerView?.reportWatchedVideo(player.position)
        } ?: playerView?.reportWatchedVideo()

        playerView?.cleanUp()
        playerView = null

        productImageView?.let { Glide.with(this).clear(it) }

        parentJob.takeUnless { it.isCancelled }?.cancel()

        ivsPlayerView?.player?.release()

        uiScope.cancel()

        revealDisposable?.dispose()

        super.onDestroyView()
    }

    /**
     * Starts PlaybackActivity from the application context, which is why FLAG_ACTIVITY_NEW_TASK is
     * required, passing feed id, client id and position.
     */
    fun onExtendedToPlayer(v: View) {
        val intent = Intent(FwSDK.applicationContext, PlaybackActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("poisition", index)
        intent.putExtra("app_id", FwSDK.clientId)
        intent.putExtra("feed_id", embedInstance?.feedId)
        intent.putExtra("auto_play_next_video", true)
        FwSDK.applicationContext.startActivity(intent)
    }

    /**
     * Leaving a stream that is live notifies the SDK and restores the volume. The close itself is
     * requested through the activity-scoped closePlayer LiveData.
     */
    @SuppressLint("RestrictedApi")
    fun onBackPressed(v: View) {
        if (livestreamId != null && livestreamViewModel.isLive().value == true) {
            FireworkLiveStream.userLeft()
            playbackViewModel.restoreVolume()
        }
        embedInstance?.backType = "close"
        playerView?.pause()
        playbackViewModel.closePlayer.value = true
    }

    /**
     * The mute or unmute event is chosen from the button's selected state read after toggling.
     */
    fun onVolumePressed(v: View) {
        playbackViewModel.toggleVolume()
        if (volumeButton?.isSelected == true) {
            prepareVisitorEvents("video_player:mute")
        } else {
            prepareVisitorEvents("video_player:unmute")
        }
    }

    /**
     * Gives the fragment its video without arguments. It must be called before onCreate, because
     * initialize reads mVideo there.
     */
    fun setVideo(video: Video, index: Int, embedInstance: EmbedInstance?) {
        this.index = index
        mVideo = video
        this.embedInstance = embedInstance
    }

    /**
     * Posted to the main thread. The seek bar max becomes the duration, and the progress text is
     * shown again using the last refreshed progress.
     */
    fun setDuration(duration: Int) {
        handler.post {
            progressBar?.max = duration
            videoViewModel.setVideoDurationDisplay(TimeUtils.formatTime(duration))
            videoViewModel.setVideoProgressDisplay(
                String.format(getString(R.string.fw_time_slash), TimeUtils.formatTime(oldVideoProgress))
            )
        }
    }

    /**
     * With the last refresh at 5000, a progress of 5400 updates only the bar. A progress of 6000
     * refreshes the text because a full 1000 has passed, 3000 refreshes it as a seek back, and
     * videoDuration refreshes it as the end.
     */
    fun setProgress(progress: Int) {
        progressBar?.progress = progress
        // refresh the text only on seek back, every second, or at the end
        if (progress != oldVideoProgress && (progress < oldVideoProgress
                    || progress - oldVideoProgress >= 1000 || progress >= videoDuration)) {
            oldVideoProgress = progress
            videoViewModel.setVideoProgressDisplay(
                String.format(getString(R.string.fw_time_slash), TimeUtils.formatTime(progress))
            )
        }
    }

    /**
     * A host ctaClickHandler returning true takes over the click. Otherwise the action URL opens
     * in the in-app browser. Tracking, the click event and the player report happen in both cases.
     */
    private fun onClickHandler(tag: String) {
        if (FwSDK.ctaClickHandler?.ctaClicked(tag, mVideo.action_url) != true) {
            handleCta(mVideo, tag)
        }
        mVideo.trackUrl?.let { trackUrl ->
            embedInstance?.actionClicked(mVideo.encoded_id, trackUrl)
        }
        FwSDK.prepareVisitorEvents("engagement:click_cta", "embed_player", embedInstance, mVideo)
        playerView?.reportCtaClicked()
    }

    /**
     * Shares playerUrl when setCustomShareUrl has filled it, and falls back to webShareUrl
     * otherwise.
     */
    fun share(video: Video) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        intent.putExtra(Intent.EXTRA_SUBJECT, "Watch this video by Firework")
        intent.putExtra(Intent.EXTRA_TEXT, video.playerUrl ?: video.webShareUrl)
        startActivity(Intent.createChooser(intent, "Share video link!"))
        prepareVisitorEvents("engagement:click_share_video")
        playerView?.reportSharedClicked()
        embedInstance?.reportShared(video.encoded_id)
    }

    /**
     * Does nothing when the video has no action_url.
     */
    fun handleCta(video: Video, tag: String) {
        video.action_url?.let { actionUrl ->
            openInBrowser(childFragmentManager, actionUrl)
        }
    }

    /**
     * The browser dialog is tagged with a hash of the URL. Playback pauses when it opens and
     * resumes on dismissal, and the listener then detaches itself.
     */
    private fun openInBrowser(manager: FragmentManager, url: String?) {
        if (url != null) {
            val bundle = Bundle()
            bundle.putString("action_url", url)
            val fragment = WebClientFragment()
            fragment.setDialogDismissListener(object : DialogDismissListener {
                override fun onDismissed() {
                    resumePlayback(mVideo)
                    fragment.setDialogDismissListener(null)
                }
            })
            fragment.arguments = bundle
            fragment.show(manager, FwSDK.getHash(url))
            pausePlayback(mVideo)
        }
    }

    /**
     * Both this and resumePlayback only act for videos that have an encoded_id.
     */
    private fun pausePlayback(video: Video?) {
        if (video?.encoded_id != null) {
            playerView?.pause()
        }
    }

    private fun resumePlayback(video: Video?) {
        if (video?.encoded_id != null) {
            playerView?.play()
        }
    }

    /**
     * Called when the product list closes. Playback resumes and the fragment stops listening to
     * that dialog.
     */
    override fun onDismissed() {
        resumePlayback(mVideo)
        productListFragment?.setDialogDismissListener(null)
        productListFragment?.setVisitorEventListener(null)
    }

    /**
     * Passing a product opens the list at that product id. Live streams keep playing behind the
     * dialog, while other videos pause.
     */
    private fun displayProductList(product: Product? = null) {
        val fragment = ProductListFragment(mVideo)
        productListFragment = fragment
        val bundle = Bundle()
        bundle.putInt("feed_id", feedId)
        bundle.putInt("index", index)
        bundle.putString("product_id", product?.id)
        fragment.arguments = bundle
        productListFragment?.show(childFragmentManager, mVideo.encoded_id)
        productListFragment?.setDialogDismissListener(this)
        productListFragment?.setVisitorEventListener(this)
        if (mVideo.videoType != "live_stream") {
            pausePlayback(mVideo)
        }
    }

    override fun onReportVisitorEvent(
        eventType: String,
        product: Product?,
        productUnit: ProductUnit?,
        isFullDrawer: Boolean?
    ) {
        prepareVisitorEvents(eventType, product, productUnit, isFullDrawer)
    }

    /**
     * Every payload carries app context, feed context and video id. The event type then adds its
     * own fields. For live streams, stream id, status and is_active are appended, and commerce
     * events are renamed to livestream events before sending.
     */
    fun prepareVisitorEvents(
        eventType: String,
        product: Product? = null,
        productUnit: ProductUnit? = null,
        isFullDrawer: Boolean? = false
    ) {
        var reportedEventType = eventType
        val json = JSONObject()
        json.put("app_context_type", "embed_player")
        json.put("context", embedInstance?.feedCtxType)
        json.put("_video_id", mVideo.encoded_id)
        when (eventType) {
            "engagement:create_cta_impression" -> {
                json.put("variant", mVideo.variant ?: "")
                json.put("play_uid", embedInstance?.playUid)
                json.put("presentation", embedInstance?.presentationType)
            }
            "livestream:click_highlighted_product",
            "livestream:click_product",
            "commerce:click_pdp_link",
            "commerce:click_add_to_cart",
            "commerce:click_product_card",
            "commerce:dismiss_product_summary",
            "commerce:click_more_description" -> {
                if (product != null) {
                    json.put("_product_id", product.id)
                }
                if (productUnit != null) {
                    json.put("_unit_id", productUnit.id)
                }
                if (isFullDrawer != null) {
                    if (isFullDrawer) {
                        json.put("drawer_state", "full")
                    } else {
                        json.put("drawer_state", "partial")
                    }
                }
                // Unit options are collected for every product event but only attached to
                // add-to-cart, which also fixes quantity at 1.
                val variantOptions = JSONObject()
                productUnit?.optionMap?.let { optionMap ->
                    for (key in optionMap.keys) {
                        variantOptions.put(key, optionMap.getValue(key))
                    }
                }
                // These are put even when productUnit is null, which makes both values null.
                json.put("currency_code", productUnit?.currencyCode)
                json.put("unit_amount", productUnit?.price)
                if (eventType == "commerce:click_add_to_cart") {
                    json.put("variant_options", variantOptions)
                    json.put("quantity", 1)
                }
                if (eventType == "commerce:click_pdp_link") {
                    json.put("unit_url", productUnit?.url)
                }
            }
            "livestream:start_active_watch",
            "livestream:start_watch",
            "livestream:end_watch" -> {
                // watch events are only reported for livestreams
                if (mVideo.videoType != "live_stream") {
                    return
                }
            }
            "ad:admob_banner_closed",
            "ad:admob_banner_displayed",
            "ad:admob_banner_clicked" -> {
                json.put("banner_ad_id", ad_id.toString())
                json.put("loop", 0)
            }
            "video_player:unmute",
            "engagement:click_share_video",
            "engagement:watch_video",
            "video_player:mute" -> {
                json.put("oauth_app_uid", FwSDK.clientId)
                json.put("variant", mVideo.variant ?: "")
                if (eventType == "engagement:watch_video") {
                    json.put("autoplay", if (mVideo.autoPlay) "true" else "false")
                    json.put("count", "0")
                }
            }
            "commerce:create_shopping_bag_impression",
            "commerce:create_product_card_impression",
            "livestream:create_product_card_impression" -> {
                if (product != null) {
                    json.put("_product_id", product.id)
                }
                if (productUnit != null) {
                    json.put("_unit_id", productUnit.id)
                }
            }
        }
        // Replay streams are always marked active, while other statuses use the current userActive
        // value.
        if (mVideo.videoType == "live_stream") {
            mVideo.stream?.let { stream ->
                json.put("_live_stream_id", stream.livestreamId)
                // Locale.ROOT keeps the lowercasing of enum names independent of the device
                // language.
                json.put("live_stream_status", stream.status.toString().toLowerCase(Locale.ROOT))
                json.put("is_active", livestreamViewModel.userActive.value)
                if (mVideo.stream?.status == LiveStreamStatus.REPLAY) {
                    json.put("is_active", true)
                } else {
                    json.put("is_active", livestreamViewModel.userActive.value)
                }
            }
            // commerce events are reported under their livestream names
            reportedEventType = when (eventType) {
                "commerce:click_shopping_cart" -> "livestream:click_shopping_cart"
                "commerce:click_pdp_link" -> "livestream:click_pdp_link"
                "commerce:click_add_to_cart" -> "livestream:click_add_to_cart"
                "commerce:dismiss_product_summary" -> "livestream:dismiss_product_summary"
                "commerce:click_more_description" -> "livestream:click_more_description"
                "commerce:click_shopping_bag" -> "livestream:click_shopping_bag"
                else -> eventType
            }
        }
        FwSDK.reportVisitorEvent(reportedEventType, embedInstance, json)
    }

    /**
     * Puts the CTA back at its resting margin with only the light layer visible, matching the
     * start of both CTA updaters.
     */
    fun resetCtaButton() {
        (animatedContainer?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = initialMargin
        animatedContainer?.requestLayout()
        colorful?.alpha = 0.0f
        light?.alpha = 1.0f
    }

    /**
     * The reveal container comes back only for frameless videos and is removed from layout for all
     * others.
     */
    private fun resetFadeOutViews() {
        profileContainerView?.alpha = 1.0f
        revealContainer?.alpha = 1.0f
        profileContainerView?.visibility = View.VISIBLE
        if (mVideo.videoType == "frameless") {
            revealContainer?.visibility = View.VISIBLE
        } else {
            revealContainer?.visibility = View.GONE
        }
    }

    /**
     * The listener is registered before the view is requested, so onAdLoaded can find adView and
     * place it in the banner container.
     */
    private fun displayBannerAd(tag: String) {
        context?.let { context ->
            FireworkAdService.setFireworkAdListener(adListenerListener)
            adView = FireworkAdService.getBannerAdView(tag, context.applicationContext)
        }
    }

    /**
     * READY starts playback automatically, and PLAYING and ENDED feed playerStateChanged.
     */
    private fun handlePlayerEvents(view: PlayerView) {
        val player = view.player
        player.addListener(object : Player.Listener() {
            override fun onCue(cue: Cue) {}

            override fun onDurationChanged(duration: Long) {}

            override fun onStateChanged(state: Player.State) {
                when (state) {
                    Player.State.READY -> player.play()
                    Player.State.PLAYING -> playerStateChanged(PlayerState.PLAYING)
                    Player.State.ENDED -> playerStateChanged(PlayerState.ENDED)
                    else -> {}
                }
            }

            override fun onError(exception: PlayerException) {}

            override fun onRebuffering() {}

            override fun onSeekCompleted(position: Long) {}

            override fun onVideoSizeChanged(width: Int, height: Int) {}

            override fun onQualityChanged(quality: Quality) {}
        })
    }

    /**
     * Angles are received on the computation scheduler and applied on the main thread. An angle
     * below 15 in magnitude keeps the views opaque. Otherwise lastAngel moves to the angle plus or
     * minus 20, is clamped to the range -50 to 50, and the alpha is 100 - 2 x its magnitude
     * percent. For example, an angle of 40 with a previous value of 0 gives 20, so the alpha is
     * 0.6. An angle of -30 after 20 gives -10, so the alpha is 0.8, and an angle of 80 clamps to
     * 50, so the alpha is 0.
     */
    private fun observeRevealRotations(video: Video) {
        if (video.videoType == "frameless") {
            revealDisposable = NowPlayingDataModel.rotationaAngleFlowable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { angle ->
                    // fade caption, reveal and share views as the device tilts
                    var alphaPercent = 100
                    if (abs(angle) >= 15) {
                        if (angle < lastAngel) {
                            lastAngel = angle + 20
                            direction = Direction.CLOCKWISE
                        } else {
                            lastAngel = angle - 20
                            direction = Direction.ANTICLOCKWISE
                        }
                        val clamped = if (lastAngel > 0) {
                            min(lastAngel, 50)
                        } else {
                            max(lastAngel, -50)
                        }
                        when (direction) {
                            Direction.ANTICLOCKWISE -> {
                                alphaPercent = if (clamped > 0) 100 - clamped * 2 else clamped * 2 + 100
                            }
                            Direction.CLOCKWISE -> {
                                alphaPercent = if (clamped > 0) 100 - clamped * 2 else clamped * 2 + 100
                            }
                            else -> {}
                        }
                    }
                    val alpha = alphaPercent / 100.0f
                    captionView?.alpha = alpha
                    revealContainer?.alpha = alpha
                    shareView?.alpha = alpha
                }
        }
    }

    /**
     * Only runs when sharing is enabled. If a base share URL is configured and the video has no
     * playerUrl yet, one is created in the fragment's scope and written onto the video for share()
     * to use.
     */
    fun setCustomShareUrl() {
        if (videoViewModel.share.value == true) {
            if (FwSDK.baseShareUrl != null && mVideo.playerUrl == null) {
                val video = mVideo
                embedInstance?.let { embedInstance ->
                    launch(FwSDK.nabooExceptionHandler) {
                        video.playerUrl = embedInstance.createShareUrl(video)
                    }
                }
            }
            embedInstance?.playbackTrigger = "clickplay"
        }
    }

    // reports livestream watch events on transitions between player states
    private fun playerStateChanged(newState: PlayerState) {
        // IDLE or ENDED to PLAYING reports start_watch, plus start_active_watch for replays.
        // PLAYING, ACTIVE_PLAYING or PAUSED to ENDED reports end_watch. PLAYING or PAUSED to
        // ACTIVE_PLAYING reports start_active_watch. The new state is always recorded, so
        // repeating a state reports nothing.
        when (newState) {
            PlayerState.PLAYING -> when (playerState) {
                PlayerState.ENDED, PlayerState.IDLE -> {
                    prepareVisitorEvents("livestream:start_watch")
                    setCustomShareUrl()
                    if (mVideo.stream?.status == LiveStreamStatus.REPLAY) {
                        prepareVisitorEvents("livestream:start_active_watch")
                    }
                }
                else -> {}
            }
            PlayerState.ENDED -> when (playerState) {
                PlayerState.PLAYING, PlayerState.ACTIVE_PLAYING, PlayerState.PAUSED -> {
                    prepareVisitorEvents("livestream:end_watch")
                }
                else -> {}
            }
            PlayerState.ACTIVE_PLAYING -> when (playerState) {
                PlayerState.PLAYING, PlayerState.PAUSED -> {
                    prepareVisitorEvents("livestream:start_active_watch")
                }
                else -> {}
            }
            else -> {}
        }
        playerState = newState
    }

    /**
     * No-op hook that the playback listener calls each time the player reports playing.
     */
    open fun handlePlaying() {}

}
