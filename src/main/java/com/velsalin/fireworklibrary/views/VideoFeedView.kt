/*
 * Shows a video feed in a RecyclerView, takes its settings from XML attributes or setters into the
 * view model, keeps at most one visible item flagged for auto-play, and reports scroll,
 * thumbnail-impression, click and feed-impression events. Scroll callbacks drive most of the work:
 * when scrolling settles, the view re-picks the auto-play item, reports the completely visible
 * ids, and after a second without movement reports thumbnail impressions. maxPriorityIndex and
 * maxPriority hold the current auto-play choice across scroll, click, lifecycle and detach calls.
 * The ids gathered by the last thumbnail pass are sent again with click events.
 */
package com.velsalin.fireworklibrary.views

import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velsalin.fireworklibrary.AdLabelType
import com.velsalin.fireworklibrary.EmbedInstance
import com.velsalin.fireworklibrary.FeedType
import com.velsalin.fireworklibrary.FwSDK
import com.velsalin.fireworklibrary.R
import com.velsalin.fireworklibrary.VideoFeedProperties
import com.velsalin.fireworklibrary.adapters.VideoFeedAdapter
import com.velsalin.fireworklibrary.models.FeedLayout
import com.velsalin.fireworklibrary.models.FeedTitlePosition
import com.velsalin.fireworklibrary.models.Video
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class VideoFeedView : FeedView {

    override val viewModel: VideoFeedViewModel = VideoFeedViewModel(context.applicationContext as Application)


    /**
     * Lazy, so embedInstance is read on first use of the adapter, and the !! throws if it is still
     * null then.
     */
    override val adapter by lazy {
        VideoFeedAdapter(
            this,
            viewModel,
            embedInstance!!
        )
    }

    override val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {

            /**
             * Read once, when the listener is first built. GridLayoutManager extends
             * LinearLayoutManager and passes this cast. Any other layout manager gives null, and
             * the position and scroll reporting below are skipped.
             */
            private val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Setting scrolled opens the gate in prepareAutoPlay. While firstTime holds, the
                // auto-play choice is redone on every onScrolled. RecyclerView also calls
                // onScrolled with dx and dy of 0 after a layout changes the visible range.
                scrolled = true
                if (autoPlayOnFeed && firstTime)
                    prepareAutoPlay(recyclerView)

                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                layoutManager?.let {
                    // Stored on every state change, not only when idle, so the view model has the
                    // latest last visible position.
                    viewModel.lastVisibleItemPosition = it.findLastVisibleItemPosition()
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (autoPlayOnFeed) {
                        prepareAutoPlay(recyclerView)
                    }

                    layoutManager?.let {
                        reportScroll(
                            it,
                            false
                        )
                    }
                    // The thumbnail report waits 1000 ms. Any later non-idle state cancels it, so
                    // only a viewport that stays still for a second is reported.
                    reportThumbnailJob = launch {
                        delay(1000)
                        if (reportThumbnailJob?.isActive == true) {
                            reportThumbnail(
                                recyclerView
                            )
                        }
                    }
                } else {
                    reportThumbnailJob?.cancel()
                }
                // Dragging reports the viewport as it was when the scroll began. Idle reports it
                // as it is when the scroll ends.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    layoutManager?.let {
                        reportScroll(
                            it,
                            true
                        )
                    }
                }
            }

        }
    }
    /**
     * Read from the autoPlay XML attribute. Each auto-play step in this view checks it.
     */
    var autoPlayOnFeed: Boolean = false
    /**
     * Set on item click, so that start() re-picks an auto-play item when the screen comes back.
     */
    private var performAutoPlay = false

    /**
     * prepareAutoPlay does nothing but clear the current choice until this becomes true on the
     * first scroll callback.
     */
    var scrolled = false
    /**
     * Ids that the last reportThumbnail pass counted as visible. onItemClicked sends them with the
     * click events.
     */
    private var thumbnailViewPortIdsArray: JSONArray? = null
    private var refreshEnabled = true
    /**
     * While true, onScrolled re-runs auto-play selection. The first change of choice notifies only
     * the old row and then clears this flag.
     */
    var firstTime = true
    private val autoPlayHandler = Handler(Looper.getMainLooper())
    /**
     * Index of the item whose autoPlay flag this view set, or Integer.MIN_VALUE when there is
     * none. Each check against it tests for >= 0.
     */
    private var maxPriorityIndex = Integer.MIN_VALUE
    /**
     * Priority of the chosen item. It is reset to Integer.MIN_VALUE on each selection pass, so any
     * visible item with priority 0 or more beats it.
     */
    private var maxPriority = Integer.MIN_VALUE // less than ad priority

    val feedExceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Exceptions from feed coroutines are ignored.
        }
    }

    /**
     * Attributes are read into the view model before onCreateView runs, so values such as layout,
     * columns and feed id are already set when the view is built.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        obtainAttributes(attrs)
        onCreateView(context)
    }

    /**
     * Runs only while this view is registered as a lifecycle observer. If the list has shrunk
     * below the stored index, only the index is reset and no adapter row is touched.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        refreshEnabled = false
        if (maxPriorityIndex >= 0 && autoPlayOnFeed) {
            if (maxPriorityIndex < adapter.itemCount)
                pauseAutoPlay(maxPriorityIndex)
            else
                maxPriorityIndex = Integer.MIN_VALUE
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        refreshEnabled = true
        // Auto-play is re-picked only after the user has opened an item from this feed.
        if (performAutoPlay && autoPlayOnFeed) {
            recyclerView?.let {
                prepareAutoPlay(
                    it
                )
            }
        }

        // A currentIndex of 0 or null leaves currentPos as it is.
        if ((embedInstance?.currentIndex ?: 0) > 0) {
            currentPos = embedInstance?.currentIndex ?: currentPos
        }
    }

    fun setPlaylist(channelId: String, playlistId: String) {
        setFeed(channelId, playlistId, FeedType.PLAYLIST)
    }

    fun setChannel(channelId: String) {
        setFeed(channelId, null, FeedType.CHANNEL)
    }

    /**
     * @param customLayout ID of the item layout you wish to use
     */
    fun setCustomLayout(customLayout: Int) {
        viewModel.customLayout = customLayout
    }

    /**
     * Only stores values in the view model. parameters defaults to a new empty map for each call.
     */
    fun setFeed(
        channelId: String?, playlistId: String?,
        feedType: FeedType, parameters: HashMap<String, List<String>> = hashMapOf()
    ) {
        viewModel.channelId = channelId
        viewModel.playlistId = playlistId
        viewModel.parameters = parameters
        viewModel.feedType = feedType
    }

    /**
     * @param layout Optional: Layout style for feed. Default is [FeedLayout.HORIZONTAL]
     * @see [FeedLayout]
     */
    fun setLayout(layout: FeedLayout?) {
        // A null layout falls back to HORIZONTAL.
        viewModel.layout =
            layout?.intValue
                ?: FeedLayout.HORIZONTAL.intValue
    }

    /**
     * @param visible Optional: Whether or not to show the item titles. Default to true
     */
    fun setTitleVisible(visible: Boolean?) {
        viewModel.showTitle = visible ?: true
    }

    /**
     * @param position Optional: Position for the item titles.
     * Default is [FeedTitlePosition.BELOW]
     * @see [FeedTitlePosition]
     */
    fun setTitlePosition(position: FeedTitlePosition?) {
        viewModel.titlePosition = position?.intValue ?: FeedTitlePosition.BELOW.intValue
    }

    /**
     * If no item is completely visible, both find calls return -1 and the clamped range 0..-1 is
     * empty. Example: first=2, last=5, itemCount=4 gives positions 2..3.
     */
    override fun reportScroll(layoutManager: LinearLayoutManager, start: Boolean) {
        val viewPort = JSONArray()
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        for (i in max(0, first).rangeTo(min(last, adapter.itemCount - 1))) {
            viewPort.put(adapter.getItemAtIndex(i).encoded_id)
        }
        // The visitor event is sent only for a non-empty viewport, but scrollVideosRecord below is
        // called even when it is empty.
        if (viewPort.length() > 0) {
            if (start)
                prepareVisitorEvents("feed:scroll_videos", embedInstance, null, viewPort)
            else
                prepareVisitorEvents("feed:scroll_end_videos", embedInstance, null, viewPort)
        }
        embedInstance?.scrollVideosRecord(viewModel.mode, viewPort, start)
    }

    override fun scheduleEmbedImpression() {
        prepareVisitorEvents("feed:create_feed_impression", embedInstance, null)
        FwSDK.reportEmbedImpression(viewModel.mode, embedInstance)
    }

    override fun reportThumbnail(recyclerView: RecyclerView) {
        // Skipped once the view has left the window, since the delayed job may still fire.
        if (!attachedToWindow) return

        val toReport = ArrayList<Video>()
        // Replaced on every pass, so a click sends the ids of the latest pass, even one that is
        // being retried.
        thumbnailViewPortIdsArray = JSONArray()
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        var shouldTryLater = false
        val start = layoutManager.findFirstVisibleItemPosition()
        val end = layoutManager.findLastVisibleItemPosition()
        for (i in start.rangeTo(end)) {
            val item = layoutManager.findViewByPosition(i)
            // A row whose view or thumbnail view is missing counts as loaded. One unloaded
            // thumbnail is enough to hold back the whole report.
            val imageLoaded =
                item?.findViewById<FireworkImageView?>(R.id.thumbnail)?.imageLoaded
                    ?: true
            if (!imageLoaded) {
                shouldTryLater = true
            }
            if (imageLoaded && adapter != null && adapter.itemCount > i) {
                // Rows more than gridColumns from both ends of the visible range count as visible
                // without measuring. Example: start=0, end=9, gridColumns=2 gives 2..6 directly;
                // 0, 1, 7, 8 and 9 are measured.
                if (i >= start + viewModel.gridColumns && i < end - viewModel.gridColumns) {
                    thumbnailViewPortIdsArray?.put(adapter.getItemAtIndex(i).encoded_id)
                    // thumbnailImpressions makes later passes skip ids that were already reported.
                    if (!thumbnailImpressions.contains(adapter.getItemAtIndex(i).encoded_id)) {
                        toReport.add(adapter.getItemAtIndex(i))
                        thumbnailImpressions.add(adapter.getItemAtIndex(i).encoded_id)
                    }
                } else item?.let {
                    val bounds = Rect(0, 0, it.width, it.height)
                    // Clips bounds to the part of the child visible inside the RecyclerView, so
                    // its height or width can be compared with the child's full size.
                    recyclerView.getChildVisibleRect(
                        it,
                        bounds,
                        null
                    )

                    // A GridLayoutManager is always treated as vertical, whatever orientation it
                    // has. Otherwise at least half the height or width must be visible.
                    if ((if (layoutManager is GridLayoutManager) RecyclerView.VERTICAL else layoutManager.orientation) == RecyclerView.VERTICAL) {
                        if (bounds.height() >= it.height / 2) {
                            thumbnailViewPortIdsArray?.put(adapter.getItemAtIndex(i).encoded_id)
                            if (!thumbnailImpressions.contains(adapter.getItemAtIndex(i).encoded_id)) {
                                toReport.add(adapter.getItemAtIndex(i))
                                thumbnailImpressions.add(adapter.getItemAtIndex(i).encoded_id)
                            }
                        }
                    } else {
                        if (bounds.width() >= it.width / 2) {
                            thumbnailViewPortIdsArray?.put(adapter.getItemAtIndex(i).encoded_id)
                            if (!thumbnailImpressions.contains(adapter.getItemAtIndex(i).encoded_id)) {
                                toReport.add(adapter.getItemAtIndex(i))
                                thumbnailImpressions.add(adapter.getItemAtIndex(i).encoded_id)
                            }
                        }
                    }
                }
            }
        }
        if (toReport.size > 0 && !shouldTryLater) {
            prepareVisitorEvents("feed:create_thumbnail_impression", embedInstance, toReport)
            embedInstance?.thumbnailImpression(toReport)
        }
        // Ids added in this pass are removed again, so the retry from tryReportingLater can report
        // them once the thumbnails have loaded.
        if (shouldTryLater) {
            toReport.forEach { thumbnailImpressions.remove(it.encoded_id) }
            tryReportingLater(recyclerView)
        }
    }

    /**
     * Every event gets the app context type and feed context. Then each event name adds its own
     * fields, and an unknown name gets only the shared fields. The poster id, where present, comes
     * from the first poster whose format is jpg.
     */
    private fun prepareVisitorEvents(
        eventName: String,
        embedInstance: EmbedInstance?,
        videos: ArrayList<Video>?,
        _viewport_video_ids: JSONArray? = null
    ) {
        val eventJson = JSONObject()
        eventJson.put("app_context_type", "embed_grid")
        eventJson.put("context", embedInstance?.feedCtxType)

        when (eventName) {
            "feed:click_video" -> {
                eventJson.put("oauth_app_uid", FwSDK.clientId)
                eventJson.put("presentation", embedInstance?.presentationType)
                videos?.get(0)?.let { video ->
                    eventJson.put("_video_id", video.encoded_id)
                    if (video.variant != null) {
                        eventJson.put("variant", video.variant)
                    }
                    val jpgs = video.videoPosters?.filter { poster -> poster.format == "jpg" }

                    if (!video.videoPosters.isNullOrEmpty() && !jpgs.isNullOrEmpty()) {
                        eventJson.put("_video_poster_id", jpgs[0]?.id)
                    }
                }
                _viewport_video_ids?.let {
                    eventJson.put("_viewport_video_ids", it)
                }
            }
            "feed:create_thumbnail_impression" -> {
                // A null list sends the event without a videos field. An empty list returns early,
                // so nothing is reported.
                videos?.let {
                    val videosArray = JSONArray()

                    for (videoObject in videos) {
                        val vid = JSONObject()
                        vid.put("_video_id", videoObject.encoded_id)
                        vid.put("variant", videoObject.variant)
                        val jpgs = videoObject.videoPosters?.filter { poster -> poster.format == "jpg" }
                        if (!jpgs.isNullOrEmpty()) {
                            jpgs[0]?.id?.let {
                                vid.put("_video_poster_id", it)
                            }
                        }
                        videosArray.put(vid)
                    }

                    if (videosArray.length() > 0) {
                        eventJson.put("videos", videosArray)
                        eventJson.put("oauth_app_uid", FwSDK.clientId)
                        eventJson.put("presentation", embedInstance?.presentationType)
                    } else {
                        return
                    }
                }
            }
            "feed:scroll_videos", "feed:scroll_end_videos" -> {
                eventJson.put("oauth_app_uid", FwSDK.clientId)
                eventJson.put("presentation", embedInstance?.presentationType)
                _viewport_video_ids?.let { eventJson.put("_viewport_video_ids", it) }
            }
            "feed:create_feed_impression" -> {
                eventJson.put("oauth_app_uid", FwSDK.clientId)
                eventJson.put("presentation", embedInstance?.presentationType)
            }
        }
        FwSDK.reportVisitorEvent(
            eventName, embedInstance, eventJson
        )
    }

    /**
     * Needs at least one scroll and a non-empty adapter. Otherwise it clears the current choice.
     * Among the completely visible items that pass isItemVisible, it picks the one with the
     * highest priority, and the earlier item wins a tie because the test is strictly greater.
     */
    fun prepareAutoPlay(recyclerView: RecyclerView) {
        if (scrolled && adapter.itemCount != 0) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // When nothing is completely visible, first becomes 0 and last is -1, so the loop is
            // skipped and maxPriority stays below 0. The first item then keeps its flag, but
            // nothing is notified or posted.
            val first = layoutManager.findFirstCompletelyVisibleItemPosition().coerceAtLeast(0)
            // coerceAtLeast(0) keeps the index from going negative
            val last = layoutManager.findLastCompletelyVisibleItemPosition()

            val oldMax = maxPriorityIndex
            maxPriorityIndex = first
            maxPriority = Integer.MIN_VALUE
            // The first position is flagged before the loop, so its priority is raised to at least
            // 1. This holds even for an unknown badge, which scores 0.
            adapter.getItemAtIndex(maxPriorityIndex).autoPlay = true
            for (i in first.rangeTo(last)) {
                if (!isItemVisible(
                        layoutManager,
                        recyclerView,
                        i
                    )
                ) continue

                val video = adapter.getItemAtIndex(i)
                val autoPlay = video.autoPlay
                var priority = getPriority(video.badge)
                // Example: badges null, "featured" and "ad" in view score 1, 3 and 4, so the "ad"
                // item is chosen.
                if (autoPlay) priority = maxOf(priority, 1)

                if (priority > maxPriority) {
                    adapter.getItemAtIndex(maxPriorityIndex).autoPlay = false
                    maxPriorityIndex = i
                    maxPriority = priority
                    adapter.getItemAtIndex(maxPriorityIndex).autoPlay = true
                }
            }

            // A choice with priority 0 or less causes no rebind. After 25 ms the old row and the
            // new row are rebound, except on the first change, where only the old row is rebound
            // and firstTime is cleared.
            if (maxPriorityIndex != oldMax && maxPriority > 0) {
                if (oldMax in 0 until adapter.itemCount)
                    adapter.getItemAtIndex(oldMax).autoPlay = false
                autoPlayHandler.postDelayed({
                    if (oldMax >= 0)
                        adapter.notifyItemChanged(oldMax)
                    if (!firstTime) {
                        adapter.notifyItemChanged(maxPriorityIndex)
                    }else
                        firstTime = false
                }, 25)
            }
            if (maxPriority > 0)
                // Posted with a 50 ms delay, so the now-playing id is set after the 25 ms rebind
                // and uses maxPriorityIndex as it stands when the post runs.
                autoPlayHandler.postDelayed({
                    if (maxPriorityIndex >= 0)
                        FwSDK.nowPlayingDataModel.setNowPlaying(adapter.getItemAtIndex(maxPriorityIndex).encoded_id)
                }, 50)
        } else if (maxPriorityIndex >= 0 && adapter.itemCount > maxPriorityIndex) {
            adapter.getItemAtIndex(maxPriorityIndex).autoPlay = false
            adapter.notifyItemChanged(maxPriorityIndex)
            maxPriorityIndex = Integer.MIN_VALUE
        }
    }

    /**
     * No badge gives 1, demo 2, featured 3, ad 4, and any other badge 0.
     */
    private fun getPriority(badge: String?): Int {
        return if (badge == null) 1
        else when (badge) {
            "demo" -> 2
            "featured" -> 3
            "ad" -> 4
            else -> 0
        }
    }

    /**
     * Returns false when the position has no laid-out view. Otherwise it returns true when the
     * view's laid-out height and width are each at least half of its measured size.
     */
    private fun isItemVisible(
        layoutManager: LinearLayoutManager,
        recyclerView: RecyclerView,
        i: Int
    ): Boolean {
        val item = layoutManager.findViewByPosition(i) ?: return false

        var itemVisibleVertically: Boolean
        var itemVisibleHorizontally: Boolean
        val pos = IntArray(2)
        item.getLocationOnScreen(pos)
        val rcl = recyclerView
        val rclLocation = IntArray(2)
        rcl.getLocationOnScreen(rclLocation)
        val itemBottom: Int = item.bottom
        val itemTop: Int = item.top
        val itemLeft: Int = item.left
        val itemRight: Int = item.right
        itemVisibleVertically = if (pos[1] < 0) {
            (itemBottom - itemTop) >= (item.measuredHeight / 2)
        } else {
            (itemBottom - itemTop) >= (item.measuredHeight / 2)
        }
        itemVisibleHorizontally = if (pos[0] < 0) {
            (itemRight - itemLeft) >= (item.measuredWidth / 2)
        } else {
            (itemRight - itemLeft) >= (item.measuredWidth / 2)
        }
        return itemVisibleHorizontally && itemVisibleVertically
    }

    /**
     * Positions at or past the item count are ignored. The click report carries the ids from the
     * last thumbnail pass.
     */
    override fun onItemClicked(pos: Int) {

        if (pos >= adapter.itemCount)
            return

        FwSDK.reportEmbedClickEvent(
            adapter.getItemAtIndex(pos),
            thumbnailViewPortIdsArray,
            viewModel.mode,
            embedInstance
        )
        adapter.getItemAtIndex(pos).autoPlay = false
        // Makes start() re-pick auto-play when the lifecycle starts again, after the current
        // auto-play item is cleared below.
        performAutoPlay = true
        if (maxPriorityIndex >= 0 && autoPlayOnFeed) {
            pauseAutoPlay(maxPriorityIndex)
        }
        val clickedVideo = adapter.getItemAtIndex(pos)
        // Playback through embedInstance starts only when a feed id exists and the event handler
        // is absent or does not return true. A null feed id skips both the handler call and
        // playback.
        viewModel.feedId?.toInt()?.let {
            if (eventHandler?.onItemClicked(
                    pos, it
                ) != true
            ) {
                embedInstance?.playVideo(context, pos, it)
            }
        }
        // A null caption is sent as an empty string, and the duration is rounded to a Long.
        eventHandler?.onItemClicked(
            pos, clickedVideo.caption ?: "",
            clickedVideo.encoded_id, clickedVideo.duration.roundToLong()
        )

        val videos = arrayListOf(adapter.getItemAtIndex(pos))
        prepareVisitorEvents("feed:click_video", embedInstance, videos, thumbnailViewPortIdsArray)
    }

    /**
     * The parameter shadows the field, which is why the reset uses this. An index past the adapter
     * returns early and leaves the field unchanged.
     */
    private fun pauseAutoPlay(maxPriorityIndex: Int) {
        if (maxPriorityIndex >= adapter.itemCount) return

        adapter.getItemAtIndex(maxPriorityIndex).autoPlay = false
        adapter.notifyItemChanged(maxPriorityIndex)
        this.maxPriorityIndex = Integer.MIN_VALUE
    }

    fun obtainAttributes(attrs: AttributeSet?) {
        // Defaults when an attribute is missing: 2 columns, layout 1, titles shown, custom layout
        // -1 and title position 2. Gutter space, auto-play and clip keep their current values.
        val a =  context.obtainStyledAttributes(attrs, R.styleable.FireworkFeed)
        viewModel.gridColumns = a.getInteger(R.styleable.FireworkFeed_columns, 2)
        viewModel.layout =
            a.getInt(R.styleable.FireworkFeed_feedLayout, 1)
        viewModel.showTitle = a.getBoolean(R.styleable.FireworkFeed_showTitle, true)
        viewModel.customLayout = a.getResourceId(R.styleable.FireworkFeed_itemLayout, -1)
        viewModel.titlePosition =
            a.getInteger(R.styleable.FireworkFeed_titlePosition, 2)
        gutterSpace =
            a.getDimensionPixelSize(R.styleable.FireworkFeed_gutterSpace, gutterSpace)

        autoPlayOnFeed = a.getBoolean(R.styleable.FireworkFeed_autoPlay, autoPlayOnFeed)

        viewModel.textStyle = a.getResourceId(R.styleable.FireworkFeed_textStyle, R.style.FWFeedTextStyle)
        viewModel.imageStyle =
            a.getResourceId(R.styleable.FireworkFeed_imageStyle, R.style.FwFeeThumbnailStyle)
        val pageSize = R.styleable.FireworkFeed_pageSize
        if (a.hasValue(pageSize)) {
            // Capped at 20, so an attribute value of 30 is stored as 20.
            viewModel.pageSize =
                minOf(a.getInteger(pageSize, viewModel.pageSize), 20)
        }

        val feedId = R.styleable.FireworkFeed_feedId
        if (a.hasValue(feedId)) {
            (a.getInt(feedId, Integer.MIN_VALUE)).let {
                viewModel.feedId = if (it < 0) View.generateViewId() else it
            }
        } else {
            viewModel.feedId = View.generateViewId()
        }

        val feedType = R.styleable.FireworkFeed_feedType
        if (a.hasValue(feedType)) {
            val type = FeedType.getFeedType(a.getInt(feedType, FeedType.DISCOVER.type))
            viewModel.feedType = type
        }

        val channelId = R.styleable.FireworkFeed_channelId
        if (a.hasValue(channelId)) {
            viewModel.channelId = a.getString(channelId)
        }

        val playlistId = R.styleable.FireworkFeed_playlistId
        if (a.hasValue(playlistId)) {
            viewModel.playlistId = a.getString(playlistId)
        }

        val adLabel = R.styleable.FireworkFeed_adLabel
        if (a.hasValue(adLabel)) {
            // Writes a property shared outside this view, so the last feed to read this attribute
            // sets it for all feeds.
            VideoFeedProperties.customAdLabelType = a.getInt(adLabel, AdLabelType.SPONSORED.type)
        }

        val clipValue = R.styleable.FireworkFeed_clip
        if (a.hasValue(clipValue)) {
            clip = a.getBoolean(clipValue, clip)
        }

        // Must come last, because the typed array cannot be read after it is recycled.
        a.recycle()
    }

    override fun onDetachedFromWindow() {
        // Cancels the job and the pending thumbnail report, so no delayed work runs after detach.
        job.cancel()
        attachedToWindow = false
        reportThumbnailJob?.cancel()
        recyclerView?.let {
            it.removeOnScrollListener(scrollListener)
            // Runs prepareAutoPlay once more with the current scroll state. The lifecycle observer
            // is removed only when auto-play is on.
            if (autoPlayOnFeed)
                prepareAutoPlay(it)
        }
        eventHandler = null
        if (autoPlayOnFeed)
            lifecycleOwner?.lifecycle?.removeObserver(this)
        super.onDetachedFromWindow()
    }

    override fun onLifecycleOwnerAttached(owner: LifecycleOwner) {
        super.onLifecycleOwnerAttached(owner)
    }

    override fun handleAuthorizationComplete(owner: LifecycleOwner) {
        super.handleAuthorizationComplete(owner)
    }
}
