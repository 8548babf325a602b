/*
 * Shows an ad inside a video feed as a two-page ViewPager2, with the ad and the feed video as
 * pages and the pages built by a lazily created AdPagerAdapter. setParams must run before
 * onViewCreated, which wires the pager, a page-change callback, a now-playing subscription and a
 * tap detector, in that order. The now-playing stream drives the ad's lifecycle: for a video ad it
 * swaps the feed video's encoded_id for the ad video's and back, marks the ad displayed, and later
 * shrinks the pager to one page. Subscriptions go into one CompositeDisposable that lives until
 * onDestroy, not onDestroyView.
 */
package com.velsalin.fireworklibrary.views

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.velsalin.fireworkadsservice.models.AdType
import com.velsalin.fireworklibrary.EmbedInstance
import com.velsalin.fireworklibrary.FwSDK
import com.velsalin.fireworklibrary.R
import com.velsalin.fireworklibrary.adapters.AdPagerAdapter
import com.velsalin.fireworklibrary.models.AdModel
import com.velsalin.fireworklibrary.models.Event
import com.velsalin.fireworklibrary.models.NowPlayingDataModel
import com.velsalin.fireworklibrary.models.Video
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.json.JSONObject

class AdContainerFragment : Fragment(), CoroutineScope, ImaViewFragment.SkipImaListener {

    private var rootView: View? = null
    private var videoPos = 0
    private var video: Video? = null
    private var adVideo: Video? = null
    private var embedInstance: EmbedInstance? = null
    private var currentAd: AdModel? = null
    private var nowPlayingDataModel: NowPlayingDataModel? = null
    /**
     * Holds the feed video's own encoded_id while video.encoded_id carries the ad video's id, and
     * is written back on the next matching now-playing emission.
     */
    var nextVideoEncodedId: String? = null;
    private val disposables = CompositeDisposable()
    /**
     * Null before onViewCreated and after onDestroyView, so every use goes through safe calls.
     */
    var viewPagerContainer: FireworkViewPagerContainer? = null
        private set
    /**
     * Only cleared in onDestroy; the 50 ms post in onPageSelected goes through the pager's own
     * handler instead.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val parentJob = Job()
    /**
     * 1 opens the pager on page 1; only 0 enables the page-select handling and the now-playing
     * bookkeeping below.
     */
    private var direction = 0

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob


    /**
     * The lazy adapter reads these fields once, on first access, so calls made after onViewCreated
     * no longer change the pages.
     */
    fun setParams(direction: Int, videoPos: Int, video: Video, embedInstance: EmbedInstance?, currentAd: AdModel?, adVideo: Video?) {
        this.direction = direction
        this.videoPos = videoPos
        this.video = video
        this.embedInstance = embedInstance
        this.currentAd = currentAd
        this.adVideo = adVideo
    }

    /**
     * Set on the first now-playing emission that matches the video while direction is 0;
     * setDisplayed can also change it.
     */
    private var displayed = false

    /**
     * Kotlin's lazy caches the first result, including null, so if video is still unset on first
     * access the adapter stays null for this fragment's life.
     */
    val adapter: AdPagerAdapter? by lazy {
        video?.let { v ->
            AdPagerAdapter(this, this, videoPos, v, embedInstance, currentAd, adVideo, childFragmentManager, lifecycle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fw_fragment_ad_container, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewPagerContainer = rootView?.findViewById(R.id.ad_view_pager)
        nowPlayingDataModel = FwSDK.getNowPlayingDataModel()
        viewPagerContainer?.viewPager?.offscreenPageLimit = 1
        viewPagerContainer?.viewPager?.adapter = adapter
        viewPagerContainer?.viewPager?.adapter?.notifyDataSetChanged()



        // Set after the adapter is attached so page 1 exists.
        if (direction == 1) {
            viewPagerContainer?.viewPager?.currentItem = 1
        }

        viewPagerContainer?.viewPager?.let { pager ->
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Reaching page 1 locks swiping, and 50 ms later announces the video's
                    // encoded_id as now playing, read when the post runs.
                    if (direction == 0 && position == 1) {
                        viewPagerContainer?.isSwipeEnabled = false

                        pager.handler.postDelayed({
                            FwSDK.getNowPlayingDataModel().setNowPlaying(
                                video?.encoded_id ?: ""
                            )
                        }, 50)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
            })
        }

        val nowPlayingDisposable =
            FwSDK.getNowPlayingDataModel().getNowPlayingFlowable().subscribe { id: Event<String> ->
                if (id.peekContent() == video?.encoded_id) {
                    if (direction == 0) {
                        if (currentAd?.getAdType() == AdType.VIDEO_AD && !this.displayed) {
                            nextVideoEncodedId = video?.encoded_id
                            video?.let {
                                it.encoded_id = adVideo?.encoded_id
                                    ?: video?.encoded_id ?: ""
                            }
                            FwSDK.getNowPlayingDataModel().setNowPlaying(adVideo?.encoded_id ?: "")
                            adVideo?.encoded_id?.apply {
                                embedInstance?.playedAds?.add(this)
                            }
                        } else if (currentAd?.getAdType() == AdType.VIDEO_AD && this.displayed) {
                            video?.encoded_id = nextVideoEncodedId ?: ""
                            embedInstance?.setVideoCountSinceAdPlayed(0)
                        } else if (!this.displayed && (currentAd?.getAdType() == AdType.NATIVE_AD || currentAd?.getAdType() == AdType.REWARDED_AD)) {
                            embedInstance?.setVideoCountSinceAdPlayed(0)
                        }
                        this.displayed = true
                    }
                } else if (this.displayed) {
                    if (direction == 0) {
                        adapter?.setPages(1)
                        adapter?.notifyDataSetChanged()
                        //reset swipe behavior
                        viewPagerContainer?.viewPager?.setOnTouchListener(null)
                    }
                }

                // Runs on every emission, matching or not, so each one adds another completion
                // subscription.
                if (currentAd?.getAdType() == AdType.REWARDED_AD) {
                    initAutoPlayForRewardedAd()
                }

                // Sent on every emission; before_video is the id held at that moment, which may be
                // the swapped ad id, or "unknown" when null.
                FwSDK.reportVisitorEvent(
                    "ad:admob_native_displayed",
                    embedInstance,
                    JSONObject().apply {
                        put("app_context_type", "embed_player")
                        put(
                            "context",
                            embedInstance?.getFeedCtxType()
                        )
                        put("before_video", video?.encoded_id ?: "unknown")
                    })
            }
        disposables.add(nowPlayingDisposable)
        initGesture()
        viewPagerContainer?.viewPager?.let {
            // The listener goes on the pager's child at index currentItem; it feeds every event to
            // the detector and returns false, so paging still gets the touch.
            it.getChildAt(viewPagerContainer?.viewPager?.currentItem ?: 0)?.apply {
                setOnTouchListener { v, event ->
                    gestureDetector?.onTouchEvent(event)
                    false
                }
            }
        }
    }

    /**
     * Assigned by initGesture; the touch listener reads it only when a touch arrives.
     */
    private var gestureDetector: GestureDetector? = null
    override fun onDestroyView() {

        // The lazy adapter instance stays with the fragment and is reattached if the view is
        // created again.
        viewPagerContainer?.viewPager?.adapter = null
        viewPagerContainer = null
        rootView = null
        super.onDestroyView()

    }

    override fun onDestroy() {
        nowPlayingDataModel = null
        handler.removeCallbacksAndMessages(null)
        // clear disposes every subscription but leaves the container usable.
        disposables.clear()
        super.onDestroy()
    }

    private fun initAutoPlayForRewardedAd(){
        // Observed on the main thread because the handler moves the pager.
        val autoPlayDisposable = nowPlayingDataModel?.getRewardedAdCompletedObservable()
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe {
                if (activity?.isDestroyed == false || activity?.isFinishing == false) {
                    viewPagerContainer?.viewPager?.setCurrentItem(1, true)
                }
            }
        // Only added when nowPlayingDataModel was set, which happens in onViewCreated.
        autoPlayDisposable?.apply {
            disposables.add(autoPlayDisposable)
        }
    }

    /**
     * These getters return the setParams values; only video's encoded_id is changed afterwards, by
     * the now-playing subscriber.
     */
    fun getVideo(): Video? {
        return video
    }

    fun getCurrentAd() : AdModel? {
        return this.currentAd
    }

    fun getAdVideo() : Video? {
        return this.adVideo
    }

    fun getEmbedInstance(): EmbedInstance? {
        return this.embedInstance
    }

    fun getDirection(): Int {
        return direction
    }

    fun getVideoPos(): Int {
        return videoPos
    }

    fun getDisplayed(): Boolean {
        return this.displayed
    }

    /**
     * Resetting to false makes the next matching emission swap the ad id in again.
     */
    fun setDisplayed(displayed: Boolean) {
        this.displayed = displayed
    }

    // Taps right of the first third of the screen go to the next page, other taps to the previous one.
    private fun initGesture() {

        // Example: width 1080 gives i = 360; with no context the split falls at 500 pixels.
        val sc = (context?.getResources()?.getDisplayMetrics()?.widthPixels)
        val i = if (sc != null) sc / 3 else 500
        gestureDetector = GestureDetector(getContext(), object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(event: MotionEvent?): Boolean {
                    event?.let {
                        // A tap at x 400.4 rounds to 400, which is past 360, so the pager moves
                        // forward one page.
                        if (it.x.roundToInt() > i) {
                            viewPagerContainer?.viewPager?.setCurrentItem((viewPagerContainer?.viewPager?.currentItem
                                ?: 0) + 1, true)

                        } else {
                            // A null pager index falls back to item 0.
                            viewPagerContainer?.viewPager?.setCurrentItem(viewPagerContainer?.viewPager?.currentItem?.minus(1)
                                ?: 0, true)

                        }
                    }
                    // Returning false leaves the tap unconsumed.
                    return false
                }
            }
        )
    }

    /**
     * Skipping the IMA ad jumps to page 1, the same target as a completed rewarded ad.
     */
    override fun onSkipIma() {
        viewPagerContainer?.viewPager?.setCurrentItem(1, true)
    }

    public fun disableSwipe(){
        viewPagerContainer?.isSwipeEnabled = (false)
    }
}
