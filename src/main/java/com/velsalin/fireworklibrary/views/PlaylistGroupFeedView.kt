/*
 * Shows a playlist group feed and reports analytics events for it. Setters forward configuration
 * to the view model, and the adapter is built lazily from the view model and embedInstance. Scroll
 * and thumbnail callbacks collect the ids of visible playlists and pass them to
 * prepareVisitorEvents, which builds the JSON payload for each event type and sends it through
 * FwSDK. reportThumbnail records which playlists have already been counted in
 * thumbnailImpressions, so each one yields one impression event until a retry rolls it back.
 * Detaching from the window cancels the pending jobs and stops further thumbnail reporting.
 */
package com.velsalin.fireworklibrary.views

import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velsalin.fireworklibrary.EmbedInstance
import com.velsalin.fireworklibrary.FeedType
import com.velsalin.fireworklibrary.FwSDK
import com.velsalin.fireworklibrary.R
import com.velsalin.fireworklibrary.models.FeedLayout
import com.velsalin.fireworklibrary.models.FeedTitlePosition
import com.velsalin.fireworklibrary.models.OnPlaylistGroupItemClickedListener
import com.velsalin.fireworklibrary.models.PlaylistItem
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.max
import kotlin.math.min

class PlaylistGroupFeedView: FeedView<PlaylistItem> {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The cast needs the context's application context to be an Application instance.
     */
    private val viewModel: PlaylistGroupFeedViewModel = PlaylistGroupFeedViewModel(context.applicationContext as Application)

    override fun getViewModel(): PlaylistGroupFeedViewModel {
        return viewModel
    }

    var itemClickHandler: OnPlaylistGroupItemClickedListener? = null

    /**
     * Holds the ids in the viewport from the latest reportThumbnail pass; onItemClicked attaches
     * them to its click event.
     */
    private var thumbnailViewPortIdsArray: JSONArray? = null

    /**
     * Created on first use, so embedInstance must be non-null by then, or this throws.
     */
    override val adapter: PlaylistFeedAdapter by lazy {
        PlaylistFeedAdapter(this, viewModel, embedInstance!!)
    }

    fun setPlaylistGroupId(id: String?) {
        viewModel.setPlaylistGroupId(id)
    }

    /**
     * Shows or hides the feed title; visible when null.
     */
    fun setTitleVisible(isTitleVisible: Boolean?) {
        viewModel.showTitle = isTitleVisible ?: true
    }

    /**
     * Permits changing the location of feed title, if visible.
     */
    fun setTitlePosition(align: FeedTitlePosition?) {
        viewModel.titlePosition = align?.intValue ?: FeedTitlePosition.BELOW.intValue
    }

    /**
     * Sets the feed layout; horizontal when null.
     */
    fun setLayout(layout: FeedLayout?) {
        viewModel.layout = layout?.intValue ?: FeedLayout.HORIZONTAL.intValue
    }

    /**
     * Permits setting a custom layout.
     */
    fun setCustomLayout(customLayoutResId: Int) {
        viewModel.customLayout = customLayoutResId
    }

    /**
     * Reports the ids of fully visible items only. The layout manager returns
     * RecyclerView.NO_POSITION (-1) when none are fully visible, so the start is clamped to 0 and
     * the end is capped at the last adapter index.
     */
    override fun reportScroll(layoutManager: LinearLayoutManager, isScroll: Boolean) {
        val videoIdsArray = JSONArray()

        val startIntVal = layoutManager.findFirstCompletelyVisibleItemPosition()
        val endIntVal = layoutManager.findLastCompletelyVisibleItemPosition()

        // If end is -1, the range 0..-1 is empty and nothing is reported; with positions 2..5 and
        // 4 items, indices 2..3 are used.
        for (i in max(0, startIntVal) .. min(endIntVal, adapter.itemCount - 1)) {
            videoIdsArray.put(adapter.getItemAtIndex(i).id)
        }

        if (videoIdsArray.length() > 0) {
            val eventType = if (isScroll) {
                "feed:scroll_videos"
            } else {
                "feed:scroll_end_videos"
            }
            prepareVisitorEvents(eventType, embedInstance, null, videoIdsArray = videoIdsArray)
        }
    }

    /**
     * Collects items at least half visible along the scroll axis, sends impressions for the ones
     * not yet counted and retries later if any visible thumbnail is still loading.
     */
    override fun reportThumbnail(r: RecyclerView) {
        if (!attachedToWindow) {
            return
        }
        var notAllLoaded = false
        val impressionItems = ArrayList<PlaylistItem>()
        thumbnailViewPortIdsArray = JSONArray()
        val layoutManager = r.layoutManager as LinearLayoutManager
        val startIntVal = layoutManager.findFirstVisibleItemPosition()
        val endIntVal = layoutManager.findLastVisibleItemPosition()
        for (i in startIntVal..endIntVal) {
            val childView = layoutManager.findViewByPosition(i)

            val thumbnail = childView?.findViewById<FireworkImageView>(R.id.thumbnail)
            // A position with no child view or no thumbnail view counts as loaded, so it cannot
            // hold up reporting.
            val  isAlreadyLoaded = thumbnail?.imageLoaded?: true
            if (!isAlreadyLoaded) {
                notAllLoaded = true
            }
            if (isAlreadyLoaded
                && adapter != null
                && adapter.itemCount > i
            ) {
                // Positions at least one grid row away from both visible edges are treated as
                // fully shown without measuring. For example, with start 0, end 11 and 3 columns,
                // positions 3 to 8 skip measuring, and 0 to 2 and 9 to 11 are measured.
                if (i >= startIntVal + viewModel.gridColumns && i < endIntVal - viewModel.gridColumns) {
                    thumbnailViewPortIdsArray?.put(adapter.getItemAtIndex(i).id)
                    if (!thumbnailImpressions.contains(adapter.getItemAtIndex(i).id)) {
                        impressionItems.add(adapter.getItemAtIndex(i))
                        thumbnailImpressions.add(adapter.getItemAtIndex(i).id)
                    }
                } else {
                    if (childView != null) {
                        // getChildVisibleRect shrinks this rect to the part of the child that lies
                        // inside the RecyclerView.
                        val rect = Rect(0, 0, childView.width, childView.height)
                        r.getChildVisibleRect(childView, rect, null)

                        // grids are always measured vertically
                        val orientation = if (layoutManager is GridLayoutManager) {
                            LinearLayoutManager.VERTICAL
                        } else {
                            layoutManager.orientation
                        }
                        if (orientation == LinearLayoutManager.VERTICAL) {
                            // Integer division: a 301-pixel child counts once 150 pixels are
                            // visible.
                            if (rect.height() >= childView.height / 2) {
                                thumbnailViewPortIdsArray?.put(adapter.getItemAtIndex(i).id)
                                if (!thumbnailImpressions.contains(adapter.getItemAtIndex(i).id)) {
                                    impressionItems.add(adapter.getItemAtIndex(i))
                                    thumbnailImpressions.add(adapter.getItemAtIndex(i).id)
                                }
                            }
                        } else {
                            if (rect.width() >= childView.width / 2) {
                                thumbnailViewPortIdsArray?.put(adapter.getItemAtIndex(i).id)
                                if (!thumbnailImpressions.contains(adapter.getItemAtIndex(i).id)) {
                                    impressionItems.add(adapter.getItemAtIndex(i))
                                    thumbnailImpressions.add(adapter.getItemAtIndex(i).id)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Impressions are sent only when every visible thumbnail has loaded, so the batch matches
        // what the user sees.
        if (impressionItems.size > 0 && !notAllLoaded) {
            prepareVisitorEvents(
                "feed:create_thumbnail_impression",
                embedInstance,
                playlistItems = impressionItems
            )
        }
        if (notAllLoaded) {
            // Marks this pass's items as not yet counted so the delayed retry can report them
            // again.
            impressionItems.forEach { thumbnailImpressions.remove(it.id) }
            tryReportingLater(r)
        }
    }

    override fun scheduleEmbedImpression() {
        prepareVisitorEvents("feed:create_feed_impression", embedInstance, playlistItems = null)
    }

    /**
     * Plays the clicked playlist unless the click handler claims the click. Returns early if the
     * current feed is not a PlaylistGroupFeed.
     */
    override fun onItemClicked(videoIndex: Int) {
        val feed = viewModel.feed as? PlaylistGroupFeed ?: return
        val item = adapter.getItemAtIndex(videoIndex)
        val channelId = feed.channelId
        val playlistVideoId = item.id
        // A handler that returns true also suppresses the click_video event, because the method
        // returns before it is reported.
        if (itemClickHandler?.onItemClicked(videoIndex, item.name, playlistVideoId) == true) {
            // the click handler has handled the click
            return
        }
        FeedFactory.getVideoFeed(
            item.contentId,
            FeedType.PLAYLIST,
            channelId,
            playlistVideoId
        )
        // The playlist id is set on the embed instance before playVideo is called.
        embedInstance?.playlistId = playlistVideoId
        embedInstance?.playVideo(context!!,0,item.contentId, embedInstance?.feedId)
        val list = ArrayList<PlaylistItem>()
        list.add(item)
        // The viewport ids come from the most recent reportThumbnail pass and are null if no pass
        // has run yet.
        prepareVisitorEvents("feed:click_video", embedInstance, playlistItems = list, videoIdsArray = thumbnailViewPortIdsArray)
    }

    override fun onDetachedFromWindow() {
        // Clearing attachedToWindow makes any reportThumbnail call already in progress return at
        // its first check.
        job.cancel()
        attachedToWindow = false
        reportThumbnailJob?.cancel()
        eventHandler = null
        super.onDetachedFromWindow()
    }

    /**
     * Every event gets the context type, the feed context and the playlist group id. Each known
     * type then adds its own fields, and the result is reported under that type.
     */
    private fun prepareVisitorEvents(type: String, embedInstance: EmbedInstance?, playlistItems: ArrayList<PlaylistItem>?, videoIdsArray: JSONArray? = null) {
        val eventData = JSONObject()
        eventData.put("app_context_type", "embed_grid")
        eventData.put("context", embedInstance?.feedCtxType)
        eventData.put("_playlist_group_id", embedInstance?.playlistGroupId)
        when (type) {
            "feed:create_feed_impression" -> {
                eventData.put("oauth_app_uid", FwSDK.clientId)
                eventData.put("presentation", embedInstance?.presentationType)
            }
            "feed:click_video" -> {
                eventData.put("oauth_app_uid", FwSDK.clientId)
                eventData.put("presentation", embedInstance?.presentationType)
                if (playlistItems != null) {
                    // Only the first item is used; the caller always passes a single-item list.
                    val item = playlistItems?.get(0)
                    item?.let {
                        eventData.put("_playlist_id", item.id)
                    }
                }
                if (videoIdsArray != null) {
                    eventData.put("_viewport_playlist_ids", videoIdsArray)
                }
            }
            "feed:create_thumbnail_impression" -> {
                // When playlistItems is null, this branch adds nothing and the event is still
                // reported with only the base fields.
                playlistItems?.let {
                    val playlistsArray = JSONArray()
                    for (playlist in playlistItems) {
                        val playlistObject = JSONObject()
                        playlistObject.put("_playlist_id", playlist.id)
                        playlistsArray.put(playlistObject)
                    }
                    if (playlistsArray.length() > 0) {
                        eventData.put("playlists", playlistsArray)
                        eventData.put("oauth_app_uid", FwSDK.clientId)
                        eventData.put("presentation", embedInstance?.presentationType)
                    } else {
                        // no playlists array implies there's no media.
                        return
                    }
                }
            }
            "feed:scroll_videos", "feed:scroll_end_videos" -> {
                eventData.put("oauth_app_uid", FwSDK.clientId)
                eventData.put("presentation", embedInstance?.presentationType)
                videoIdsArray?.let {
                    eventData.put("_viewport_playlist_ids", videoIdsArray)
                }
            }
        }
        // Only the empty thumbnail-impression case returns before this point.
        FwSDK.reportVisitorEvent(type, embedInstance, eventData)
    }
}
