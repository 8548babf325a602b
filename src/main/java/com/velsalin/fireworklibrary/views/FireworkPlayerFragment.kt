/*
 * Plays a feed of videos page by page in a ViewPager2 backed by PlaybackAdapter, and reports each
 * page change, tap and dismissal to an embed instance. Start-up needs two calls in either order:
 * setParameters loads the feed and embed instance and marks the fragment initialized, and
 * onViewCreated marks the pager inflated. Only when both have happened does mediatorLiveData emit
 * true, so the onAttach observer subscribes to ads and fills the adapter. nowPlaying is the single
 * place that starts a video, tells the embed instance and decides when setLiveFeed requests more
 * items. Coroutines run on the main thread under parentJob, which onDestroy cancels.
 */
package com.velsalin.fireworklibrary.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.MobileAds
import com.velsalin.fireworkadsservice.FireworkAdService
import com.velsalin.fireworkadsservice.models.AdType
import com.velsalin.fireworklibrary.EmbedInstance
import com.velsalin.fireworklibrary.FeedType
import com.velsalin.fireworklibrary.FwSDK
import com.velsalin.fireworklibrary.PlaybackActivity
import com.velsalin.fireworklibrary.PlaybackViewModel
import com.velsalin.fireworklibrary.R
import com.velsalin.fireworklibrary.VideoPlayerProperties
import com.velsalin.fireworklibrary.adapters.PlaybackAdapter
import com.velsalin.fireworklibrary.databinding.FwFragmentFireworkPlayerBinding
import com.velsalin.fireworklibrary.models.FeedLayout
import com.velsalin.fireworklibrary.models.FeedResult
import com.velsalin.fireworklibrary.models.NowPlayingDataModel
import com.velsalin.fireworklibrary.models.Video
import com.velsalin.fireworklibrary.models.VideoContentStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Implementing CoroutineScope lets each launch below run on the main dispatcher and be cancelled
 * together through parentJob.
 */
class FireworkPlayerFragment : Fragment(), CoroutineScope {
    var videoFeed: AbstractVideoFeed? = null
        private set
    private val playbackViewModel: PlaybackViewModel by lazy {
        ViewModelProvider(
            requireActivity()
        ).get(PlaybackViewModel::class.java)
    }
    var embedInstance: EmbedInstance? = null
        private set
    /**
     * Time of the last handled tap. initGesture also sets it, so taps in the first second after
     * the view is set up are ignored as well.
     */
    private var lastSingleTap: Long = Long.MIN_VALUE
    private var gestureDetector: GestureDetector? = null
    private var viewPagerContainer: FireworkViewPagerContainer? = null
    var viewPager: ViewPager2? = null
    /**
     * Once a page has been selected, each later selection is compared with this value to tell next
     * from previous.
     */
    var lastPosition: Int = Int.MIN_VALUE // Meaning not checked even once
    var currentPos: Int = 0
    private var rootView: View? = null
    private var previousButton: ImageView? = null
    private var nextButton: ImageView? = null
    private var tooltipConstraintLayout: ConstraintLayout? = null
    /**
     * Saved by pausePlayback and replayed by startPlayback, which then sets it to -1; a later
     * replay of -1 only emits a pause.
     */
    private var lastPlayingPosition = 0
    /**
     * Index at which more feed items were last requested; loadNext measures the distance from it.
     */
    var lastRequestIndex: Int = 0
    /**
     * The request index before the latest one. setLiveFeed restores lastRequestIndex to it when a
     * request yields nothing, so the next nowPlaying can ask again.
     */
    var resetPosition: Int = 0
        private set
    var enablePreroll = false
    private var errorView: TextView? = null
    private val handler = Handler(Looper.getMainLooper())
    private var enableShare: Boolean = true
    var feedLayout: FeedLayout = FeedLayout.HORIZONTAL
        private set
    var isTalkbakEnabled: Boolean = false
        private set
    private val initializedLiveData: MutableLiveData<Boolean> =
        MutableLiveData()
    private val inflatedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Stays true unless setParameters runs; onDestroy removes the feed view from the embed
     * instance only while it is true.
     */
    private var destroySession: Boolean = true
    private var disposable: Disposable? = null
    private var autoPlayDisposable: Disposable? = null
    private val parentJob: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob

    /**
     * Emits true only after both sources have emitted true; null values are ignored. For example,
     * initialized true with inflated still unset gives no emission, and a later inflated true
     * gives true.
     */
    private val mediatorLiveData: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().also { mediatorLiveData ->
            var isInitialized = false
            var isRecyclerViewInflated = false

            fun update() {
                mediatorLiveData.value = isInitialized && isRecyclerViewInflated
            }

            mediatorLiveData.addSource(initializedLiveData) {
                if (null != it) {
                    isInitialized = it
                    update()
                }
            }
            mediatorLiveData.addSource(inflatedLiveData) {
                if (null != it) {
                    isRecyclerViewInflated = it
                    update()
                }
            }
        }

    /**
     * Created on first use so that childFragmentManager and the fragment lifecycle are ready when
     * the pages are built.
     */
    val adapter: PlaybackAdapter by lazy {
        PlaybackAdapter(
            childFragmentManager, lifecycle
        )
    }
    private var feedId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved state is not forwarded to the superclass, so the framework receives no saved
        // child fragment state here.
        super.onCreate(null)
        retainInstance = false
        val savedFeedId = savedInstanceState?.getInt("feed_id", feedId) ?: feedId
        arguments?.getInt("feed_id", savedFeedId)
        // Makes the host window background transparent behind the player.
        activity?.window?.setBackgroundDrawable(ColorDrawable(resources.getColor(android.R.color.transparent,null)))
        // A close request finishes the host only when it is a PlaybackActivity and the layout is
        // not STORYBLOCK.
        playbackViewModel.closePlayer.observe(this,
            androidx.lifecycle.Observer {
                if (it && feedLayout != FeedLayout.STORYBLOCK) {
                    val ac = requireActivity()
                    if (ac is PlaybackActivity) {
                        ac.finish()
                    }
                }
            })
    }

    @SuppressLint("ClickableViewAccessibility", "WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The pager views were looked up in onCreateView; if that found none, these calls do
        // nothing. An offscreen limit of 1 keeps one neighbour page built on each side.
        viewPagerContainer?.isSaveEnabled = false
        viewPagerContainer?.setPagingEnabled(true)
        viewPager?.offscreenPageLimit = 1
        viewPager?.adapter = adapter
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With TalkBack on, the arrow buttons hide at the ends. With five items, page 0
                // hides previous and page 4 hides next.
                if (isTalkbakEnabled) {
                    if (position == 0) {
                        previousButton?.visibility = View.GONE
                    } else {
                        previousButton?.visibility = View.VISIBLE
                    }
                    if (position == adapter.itemCount - 1) {
                        nextButton?.visibility = View.GONE
                    } else {
                        nextButton?.visibility = View.VISIBLE
                    }
                }
                if (lastPosition != Int.MIN_VALUE) {
                    // A higher position counts as next and adds to the played count; moving back
                    // does not. The event is reported for lastPosition, the video being left.
                    if (position > lastPosition) {
                        embedInstance?.setNav("next")
                        prepareVisitorEvent(
                            "video_player:next_video", lastPosition
                        )
                        embedInstance?.incrementVideoPlayedCount()
                    } else {
                        embedInstance?.setNav("prev")
                        prepareVisitorEvent(
                            "video_player:previous_video", lastPosition
                        )
                    }
                } else {
                    embedInstance?.incrementVideoPlayedCount()
                    embedInstance?.setNav("first")
                }
                embedInstance?.setPlaybackTrigger("swipeplay")
                lastPosition = position
                embedInstance?.setCurrentIndex(position)
                // Waits 100 ms on the main thread before starting the selected video; the job is
                // cancelled with parentJob if the fragment is destroyed.
                launch {
                    delay(100)
                    nowPlaying(position)
                }
            }
        })
        // Second of the two conditions mediatorLiveData waits for.
        inflatedLiveData.value = true
        // Seeds the view model with whether the tooltip was shown before; any emission of
        // displayToolTip then stores it as shown for later sessions.
        playbackViewModel.setTooltipDisplayed(
            PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("has_displayed_tooltip", false)
        )
        val value = playbackViewModel.displayToolTip
        value.observe(viewLifecycleOwner) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                ?.putBoolean("has_displayed_tooltip", true)?.apply()
        }
        initGesture()
        // Sends touches on the pager child at the index of the current item to the gesture
        // detector. Returning false lets the same touches still reach the pager.
        viewPager?.let {
            val recyclerView: View? = it.getChildAt(it.currentItem)
            recyclerView?.setOnTouchListener { _, event ->
                gestureDetector?.onTouchEvent(event)
                false
            }
        }
        playbackViewModel.swipeEnabled
            .observe(viewLifecycleOwner) { isEnabled ->
                viewPagerContainer?.setSwipeEnabled(isEnabled)
            }
        // While a detail view is open, the arrow buttons are hidden from accessibility services so
        // focus stays on the detail view.
        playbackViewModel.detailViewShown
            .observe(viewLifecycleOwner) {
                if (it) {
                    nextButton?.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    previousButton?.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                } else {
                    nextButton?.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    previousButton?.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs each time both start-up conditions hold. Cached feed items are added only if the
        // adapter is still empty; with no cached items a live feed request is made instead.
        mediatorLiveData.observe(this, androidx.lifecycle.Observer {
            if (it != null && it) {
                checkForAds()
                val videoList = videoFeed?.getFeedItems()
                if (videoList.isNullOrEmpty()) {
                    setLiveFeed()
                } else {
                    if (adapter.videoList.isNullOrEmpty()) {
                        adapter.addData(videoList)
                    }
                    // A negative currentPos is raised to 0 before it is used as a page index.
                    currentPos = currentPos.coerceAtLeast(0)
                    // After 48 ms the saved page is selected without animation. Selecting page 0
                    // while already on it selects no new page, so page 0 is started directly.
                    launch {
                        delay(48)
                        viewPager?.setCurrentItem(currentPos, false)
                        if (currentPos == 0) {
                            nowPlaying(currentPos)
                        }
                    }
                }
            }
        })
    }

    private fun checkForAds() {
        // Ends any earlier subscription so repeated start-up emissions do not stack ad handlers.
        disposable?.dispose()
        disposable = embedInstance?.getAdObservable()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe {
                // Video ads come from FwSDK rather than from the event. Duplicates are allowed
                // when dedupDirectAds is false or absent. With dedup on and the ad id already in
                // playedAds, the ad is skipped and the ad request flag is reset.
                if (it.adType == AdType.VIDEO_AD) {
                    val videoAd = FwSDK.getVideoAd()
                    videoAd?.let { videoAd ->
                        val allowDuplicatedAds = !(embedInstance?.adConfig?.dedupDirectAds
                            ?: false)
                        val isDuplicatedAd =
                            embedInstance?.playedAds?.contains(videoAd.encoded_id) == true

                        if (allowDuplicatedAds) {
                            adapter.setAd(videoAd)
                        } else if (!isDuplicatedAd) {
                            adapter.setAd(videoAd)
                        } else {
                            embedInstance?.setAdRequested(false)
                        }
                    }
                } else {
                    // Ads of other types go to the adapter as received.
                    adapter.setAd(it)
                }
            }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A DEVICE_TYPE of 1 locks the activity to landscape; any other value locks it to
        // portrait.
        if (FwSDK.DEVICE_TYPE == 1) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        context.obtainStyledAttributes(
            attrs,
            R.styleable.FireworkFeed
        ).recycle()
    }

    override fun onPause() {
        super.onPause()
        // Pausing and resuming go through nowPlaying, so the adapter and embed instance track the
        // lifecycle too.
        pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        startPlayback()
    }

    /**
     * Must be called for a feed to load. It always refreshes the feed and view model, but it
     * builds the embed instance only on the first call.
     */
    fun setParameters(
        feedId: Int,
        position: Int? = null,
        feedLayout: FeedLayout = FeedLayout.HORIZONTAL
    ) {
        // Marks that this fragment was given its parameters, so onDestroy leaves the feed view
        // registered.
        destroySession = false
        this.feedId = feedId
        videoFeed = FeedFactory.getVideoFeed(feedId)
        playbackViewModel.setFeedSize(videoFeed?.count ?: 0)
        playbackViewModel.setLayoutType(feedLayout)
        if (embedInstance == null) {
            val embedInstance = FwSDK.getEmbedInstance(feedId, position)
            position?.let {
                // A non-negative position marks the feed as a playlist group; the feed is cast to
                // PlaylistVideoFeed, so the feedId must refer to one.
                if (it > -1) {
                    embedInstance.feedCtxType = FeedType.PLAYLIST_GROUP.feedType
                    embedInstance.playlistId = (videoFeed as PlaylistVideoFeed).playlistId
                    embedInstance.channelId = (videoFeed as PlaylistVideoFeed).channelId
                    videoFeed?.let { feed -> embedInstance.setFeed(feed) }
                }
            }
            adapter.setEmbedInstance(embedInstance)
            adapter.setFeedId(feedId)
            // Checks for a preroll ad at the current page before playback starts.
            enablePreroll = adapter.checkForPreRollAd(currentPos)
            errorView?.visibility = View.GONE
            checkTalkbackStatus()
            // Needs viewPager from onCreateView. If setParameters runs earlier, initAutoPlay
            // returns without subscribing.
            initAutoPlay()
            embedInstance.videoPlayed = 0
            embedInstance.setVideoCountSinceAdPlayed(0)
            this.embedInstance = embedInstance
            // Set last, after embedInstance is assigned, because the observer it may trigger reads
            // embedInstance.
            initializedLiveData.value = true
        }
        context?.let {
            val ai: ApplicationInfo = it.packageManager.getApplicationInfo(
                it.packageName,
                PackageManager.GET_META_DATA
            )
            val value = ai.metaData?.get("com.google.android.gms.ads.APPLICATION_ID")
            val ready = value != null
            // Mobile ads are initialized only when the app manifest metadata holds an ads
            // application ID.
            if (ready) {
                MobileAds.initialize(it)
            }
        }
    }

    private fun checkTalkbackStatus() {
        val am =
            context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // TalkBack counts as on only when accessibility and touch exploration are both enabled;
        // videos then loop instead of ending.
        isTalkbakEnabled = am.isEnabled && am.isTouchExplorationEnabled
        VideoPlayerProperties.loop = isTalkbakEnabled
    }

    /**
     * Called through the data binding event handler. A visible tooltip is only dismissed.
     * Otherwise nextButton moves forward and any other view moves back.
     */
    fun navigatePlayback(view: View) {
        viewPager?.let {
            if (tooltipConstraintLayout?.visibility == View.VISIBLE) {
                tooltipConstraintLayout?.visibility = View.GONE
            } else {
                embedInstance?.setPlaybackTrigger("clickplay")
                if (view == nextButton) {
                    it.setCurrentItem(
                        it.currentItem + 1, true
                    )
                } else {
                    it.setCurrentItem(
                        it.currentItem - 1, true
                    )
                }
            }
        }
    }

    private fun initAutoPlay() {
        val viewPager = viewPager ?: return
        // The flowable emits the index of a finished video. The page advances only when that index
        // is the current item, so a completion from another page is ignored.
        if (VideoPlayerProperties.autoPlayOnComplete) {
            // Moves to the next page when the current video finishes playing
            autoPlayDisposable = NowPlayingDataModel.getPlaybackCompletedFlowable().subscribeOn(
                Schedulers.io()
            )
                .observeOn(AndroidSchedulers.mainThread())?.subscribe {
                    // Skips when there is no activity, or when it is both destroyed and finishing.
                    if ((activity?.isDestroyed != false && activity?.isFinishing != false)) return@subscribe
                    if (viewPager.currentItem == it) {
                        playbackViewModel.setCurrentIndex(viewPager.currentItem + 1)
                        viewPager.setCurrentItem(
                            viewPager.currentItem + 1, true
                        )
                    }
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout through data binding and wires this fragment as the event handler,
        // with the fragment itself as lifecycle owner.
        val binding =
            DataBindingUtil.inflate<FwFragmentFireworkPlayerBinding>(
                inflater, R.layout.fw_fragment_firework_player, container, false
            )
        rootView = binding.root
        rootView?.let {
            errorView = it.findViewById(R.id.error_view)
            viewPagerContainer = it.findViewById(R.id.view_pager)
            viewPager = viewPagerContainer?.viewPager
            tooltipConstraintLayout = it.findViewById(R.id.tooltipLayout)
            previousButton = it.findViewById(R.id.previous_button)
            nextButton = it.findViewById(R.id.next_button)
        }
        val viewModel = ViewModelProvider(requireActivity()).get(
            PlaybackViewModel::class.java
        )
        binding.playbackViewModel = viewModel
        binding.eventHandler = this
        binding.lifecycleOwner = this

        binding.executePendingBindings()
        return rootView
    }

    private fun initGesture() {
        // Taps to the right of a third of the screen width go forward, the rest go back
        val tapArea =
            (context?.resources?.displayMetrics?.widthPixels?.div(3)) ?: 500
        // Without a context the split falls back to 500 px. On a 1080 px wide screen the split is
        // at 360 px, so a tap at x = 400 moves forward.
        lastSingleTap = System.currentTimeMillis()
        val vp = viewPager
        gestureDetector =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                    // Taps within 1000 ms of the last handled tap are ignored. Every path returns
                    // false, so the gesture is never consumed.
                    if ((System.currentTimeMillis() - lastSingleTap) < 1000) {
                        return false
                    }
                    if (tooltipConstraintLayout?.visibility == View.VISIBLE) {
                        tooltipConstraintLayout?.visibility = View.GONE
                        return false
                    }
                    e?.let {
                        val x = it.x
                        embedInstance?.setPlaybackTrigger("clickplay")
                        if (x.roundToInt() > tapArea) {
                            vp?.let { pager ->
                                pager.setCurrentItem(pager.currentItem + 1, true)
                            }
                        } else {
                            vp?.let { pager ->
                                pager.setCurrentItem(pager.currentItem - 1, true)
                            }
                        }
                        lastSingleTap = System.currentTimeMillis()
                    }
                    return false
                }
            })
    }

    fun pausePlayback() {
        // Records the current video so startPlayback can resume it, then emits a pause.
        lastPlayingPosition = adapter.currentVideo
        nowPlaying(-1)
    }

    fun startPlayback() {
        // onDestroyView detaches the adapter, so it is attached again here.
        if (viewPager?.adapter == null) {
            viewPager?.adapter = adapter
        }
        if (adapter.videoList.size <= 0) return
        nowPlaying(lastPlayingPosition)
        lastPlayingPosition = -1
        // A latest volume state of true makes sure playback is muted and false makes sure it is
        // unmuted, toggling only when the view model differs; null leaves it unchanged.
        if (VideoPlayerProperties.getLatestVolumeState() == true) {
            if (playbackViewModel.isMute.value != true) {
                playbackViewModel.toggleVolume()
            }
        } else if (VideoPlayerProperties.getLatestVolumeState() == false) {
            if (playbackViewModel.isMute.value == true) {
                playbackViewModel.toggleVolume()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("current_position", adapter.currentVideo)
        // onCreate reads feed_id back from the saved state.
        outState.putInt("feed_id", feedId)
    }

    fun nowPlaying(requestIndex: Int) {
        var index = requestIndex
        // Any negative index only pauses playback.
        if (index < 0) {
            FwSDK.nowPlayingDataModel.emitPause()
            return
        }
        // With no videos the host activity is finished.
        if (adapter.videoList.isNullOrEmpty()) {
            requireActivity().finish()
        }
        // An index past the end wraps to 0; with five videos, index 7 plays video 0.
        if (index >= adapter.videoList.size) {
            index = 0
        }
        adapter.setCurrentVideo(index)
        if (adapter.videoList?.size ?: 0 > index) {
            embedInstance?.nowPlaying(index, adapter.videoList?.get(index) as Video)
        }
        // When more items are due, the current lastRequestIndex is kept as resetPosition and the
        // new index becomes the request mark. For example, with the mark at 0, index 3 gives 3 − 0
        // > 2, so a request is made, resetPosition becomes 0 and the mark becomes 3.
        if (loadNext(index, lastRequestIndex, adapter)) {
            setLiveFeed()
            resetPosition = lastRequestIndex
            lastRequestIndex = index
        }
    }

    // More items are requested when far enough past the last request or at the end of the list
    private fun loadNext(index: Int, lastRequestIndex: Int, adapter: PlaybackAdapter): Boolean {
        // With ten videos, index 9 always triggers a request, and index 2 against a mark of 0 does
        // not.
        return index - lastRequestIndex > 2 || index == adapter.videoList!!.size - 1
    }

    private fun setLiveFeed() {
        // Runs on the main thread with the SDK exception handler. getFeed is asked with 2, and
        // each path that yields no items restores the previous request mark.
        launch(FwSDK.nabooExceptionHandler) {
            val feedResult = videoFeed?.getFeed(2)
            val feedItems = when (feedResult) {
                null -> null
                is FeedResult.Feed -> {
                    // The feed size is set to the number of items in the result.
                    playbackViewModel.setFeedSize(feedResult.feed.size)
                    feedResult.feed
                }
                is FeedResult.Error -> {
                    FwSDK.updatePlayerVideoContentStatus(
                        VideoContentStatus.LoadingContentFailed,
                        (adapter.videoList.size).toString()
                    )
                    lastRequestIndex = resetPosition
                    null
                }
                is FeedResult.FeedOver -> {
                    // An exhausted feed is marked in both the adapter and the view model.
                    adapter.setFeedOver(true)
                    lastRequestIndex = resetPosition
                    playbackViewModel.setFeedOver(true)
                    null
                }
                else -> {
                    lastRequestIndex = resetPosition
                    null
                }
            }

            feedItems?.let {
                // If videos are already shown, the list is replaced with the returned items. On
                // the first load, the items are added and the saved page is selected and started,
                // since no page change occurs to start it.
                if (adapter.videoList.size > 0) {
                    adapter.setVideoList(ArrayList(it))
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.addData(it)
                    currentPos = currentPos.coerceAtLeast(0)
                    viewPager?.setCurrentItem(currentPos, false)
                    nowPlaying(currentPos)
                }
                FwSDK.updatePlayerVideoContentStatus(
                    VideoContentStatus.ContentLoaded,
                    (it.size).toString()
                )
            }
        }
    }

    override fun onDestroy() {
        // Drops pending handler callbacks, ends both subscriptions and cancels every coroutine
        // started through this scope.
        handler.removeCallbacksAndMessages(null)
        if (destroySession) {
            embedInstance?.removeVideoFeedView(feedId)
        }
        autoPlayDisposable?.dispose()
        disposable?.dispose()
        if (!parentJob.isCancelled) {
            parentJob.cancel()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        errorView = null
        rootView = null
        // Releases view references and detaches the adapter. Played ads are cleared, so duplicate
        // checks start again for the next view, and the ad listener is removed.
        viewPager?.setOnTouchListener(null)
        viewPager?.adapter = null
        adapter.cleanUp()
        embedInstance?.playedAds?.clear()
        FireworkAdService.setFireworkAdListener(null)
        super.onDestroyView()
    }

    fun onBackPressed() {
        // Reports a dismissal for the video now playing.
        prepareVisitorEvent("video_player:dismiss", adapter.currentVideo)
    }

    private fun prepareVisitorEvent(event: String, playingVideoPosition: Int) {
        // Positions outside the list, including -1, report nothing.
        if (playingVideoPosition >= 0 && adapter.videoList.size > playingVideoPosition) {
            val visitorEventRequestData =
                JSONObject()
            visitorEventRequestData.put(
                "_video_id", (adapter.videoList[playingVideoPosition] as Video).encoded_id
            )
            visitorEventRequestData.put(
                "variant",
                (adapter.videoList[playingVideoPosition] as Video).variant ?: ""
            )
            visitorEventRequestData.put("oauth_app_uid", FwSDK.getClientId())
            visitorEventRequestData.put("app_context_type", "embed_player")
            visitorEventRequestData.put("context", embedInstance?.feedCtxType)
            if (event == "video_player:dismiss") {
                // Any non-empty back type is reported as click_x and an empty or missing one as
                // back. The type is then cleared, so the next dismissal defaults to back.
                val action = embedInstance?.getBackType()
                if (action.isNullOrEmpty())
                    visitorEventRequestData.put("dismiss_action", "back")
                else
                    visitorEventRequestData.put(
                        "dismiss_action",
                        "click_x"
                    )
                embedInstance?.setBackType("")
            }
            FwSDK.reportVisitorEvent(
                event, embedInstance, visitorEventRequestData
            )
        }
    }
}
