/*
 * Turns a list of Video items into RecyclerView rows of three kinds: autoplaying video rows,
 * static thumbnail rows whose caption is added in code, and rows built from a custom layout.
 * getItemViewType returns a layout resource id, and onCreateViewHolder both inflates that id and
 * uses it to choose the holder class, so the layout lists in the two methods must stay in step.
 * onBindViewHolder fills each holder from the Video at that position and stores the position in
 * the view tag for the click handler. For idle live streams it also opens a chat websocket and
 * keeps it in websocketSources. Autoplay rows start playing through a main-looper handler shortly
 * after they are bound.
 */
package com.velsalin.fireworklibrary.adapters

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velsalin.fireworklibrary.AdLabelType
import com.velsalin.fireworklibrary.EmbedInstance
import com.velsalin.fireworklibrary.R
import com.velsalin.fireworklibrary.ServiceLocator
import com.velsalin.fireworklibrary.VideoFeedProperties
import com.velsalin.fireworklibrary.chat.WebsocketSource
import com.velsalin.fireworklibrary.models.LiveStreamStatus
import com.velsalin.fireworklibrary.models.Video
import com.velsalin.fireworklibrary.views.FeedViewModel
import com.velsalin.fireworklibrary.views.FireworkImageView
import com.velsalin.fireworklibrary.views.OnItemClickedListener
import com.velsalin.fireworklibrary.views.VideoView

class VideoFeedAdapter(private val eventHandler: OnItemClickedListener, private val viewModel: FeedViewModel<Video>, private val embedInstance: EmbedInstance) : FeedAdapter<Video>(eventHandler, viewModel, embedInstance, TaskDiffUtil()) {
    /**
     * Created on first use and bound to the main looper, so the delayed play() calls posted from
     * onBindViewHolder run on the UI thread.
     */
    val autoPlayHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    // todo: pass as param
    private val websocketHost = "wss://api.videofeed.example/socket/websocket"

    /**
     * Keyed by livestream id. Entries are only added, in onBindViewHolder, and this class never
     * removes them, so each key connects at most once for the adapter's lifetime.
     */
    private val websocketSources = mutableMapOf<String, WebsocketSource>()

    private val thumbnailLongClickHandler =
        View.OnLongClickListener { v ->
            v?.tag
            return@OnLongClickListener false
        }

    /**
     * The viewType is itself a layout id, so it is inflated directly. The five autoplay layouts
     * get a VideoPlaybackViewHolder and the five static layouts go through prepareViewHolder.
     * Passing attachToRoot false leaves RecyclerView to attach the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            R.layout.fw_autoplay_item, R.layout.fw_autoplay_vertical_item, R.layout.fw_autoplay_loading_horizontal_next, R.layout.fw_autoplay_loading_vertical_next, R.layout.fw_autoplay_grid_item -> {
                val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                VideoPlaybackViewHolder(view)
            }
            R.layout.fw_vertical_video_item, R.layout.fw_video_item, R.layout.fw_grid_video_item, R.layout.fw_loading_horizontal_next, R.layout.fw_loading_vertical_next -> {
                val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                prepareViewHolder(view)
            }
            else -> {
                // Any other id, in practice the view model's customLayout returned by
                // getItemViewType, becomes a CustomViewHolder.
                val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                CustomViewHolder(view)
            }
        }
    }

    /**
     * Applies the title visibility and the lines and maxLines bounds once, when the holder is
     * created. onBindViewHolder later resets visibility for each item from its caption, so only
     * the line limits carry over unchanged across rebinds.
     */
    private fun prepareViewHolder(view: View): VideoItemViewHolder {
        val videoViewHolder = VideoItemViewHolder(view, viewModel.textStyle, viewModel.titlePosition, view.context)
        if (!viewModel.showTitle) {
            videoViewHolder.textView.visibility = View.GONE
        }
        else {
            videoViewHolder.textView.visibility = View.VISIBLE
        }
        videoViewHolder.textView.minLines = lines
        videoViewHolder.textView.maxLines = maxLines

        return videoViewHolder
    }

    /**
     * Returns layout ids rather than small constants. A positive customLayout overrides everything
     * else. Otherwise a GridLayoutManager picks the grid pair by item.autoPlay. Example: in a
     * horizontal list of 10 items with feedOver false, item 9 with autoPlay false gets
     * fw_loading_horizontal_next, while item 8 gets fw_video_item.
     */
    override fun getItemViewType(position: Int): Int {
        // skip logic below and load custom layout view
        if(viewModel.customLayout > 0) {
            return viewModel.customLayout
        }

        val item = getItem(position) as Video
        val layoutManager = recyclerView.layoutManager

        if(layoutManager is GridLayoutManager) {
            return when (item.autoPlay) {
                true -> R.layout.fw_autoplay_grid_item
                else -> R.layout.fw_grid_video_item
            }
        }
        // Requires a LinearLayoutManager (GridLayoutManager is handled above). A null manager or
        // any other type makes this cast throw.
        return when ((recyclerView.layoutManager as LinearLayoutManager).orientation) {
            LinearLayoutManager.HORIZONTAL -> {
                // Once feedOver becomes true, the last row switches to the plain layout, so
                // feedOver changes the view type reported for that position.
                if (position == itemCount - 1 && !feedOver) {
                    when (item.autoPlay) {
                        true -> R.layout.fw_autoplay_loading_horizontal_next
                        false -> R.layout.fw_loading_horizontal_next
                    }
                } else {
                    when (item.autoPlay) {
                        true -> R.layout.fw_autoplay_item
                        false -> R.layout.fw_video_item
                    }
                }
            }
            else -> {
                if (position == itemCount - 1 && !feedOver) {
                    when(item.autoPlay) {
                        true -> R.layout.fw_autoplay_loading_vertical_next
                        false -> R.layout.fw_loading_vertical_next
                    }
                } else {
                    when(item.autoPlay) {
                        true -> R.layout.fw_autoplay_vertical_item
                        false -> R.layout.fw_vertical_video_item
                    }
                }
            }
        }
    }

    /**
     * Binding depends on the holder class chosen in onCreateViewHolder. The live-stream socket
     * step runs first, for every holder kind, including custom layouts.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as Video

        // The first bind of an idle live stream opens a chat websocket connection, reused on
        // later binds. A missing livestreamId becomes an empty string.
        if (item.videoType == "live_stream" && item.stream?.status == LiveStreamStatus.IDLE) {
            // getOrPut runs the block only when the key is absent, so connect() is called once per
            // key and later binds reuse the stored source.
            websocketSources.getOrPut(item.stream?.livestreamId ?: "") {
                val chatService = ServiceLocator.provideChatService(websocketHost)
                val websocketSource =
                    WebsocketSource(chatService, item.stream?.livestreamId ?: "", "")
                websocketSource.connect()
                websocketSource
            }
        }

        when (holder) {
            is VideoPlaybackViewHolder -> {
                holder.imageView.setRadius(radius)
                // The first poster whose format is "jpg" wins; with no posters or no jpg poster,
                // thumbnailUrl is used instead. Example: posters [webp, jpg A, jpg B] show A.
                val jpgPosters = item.videoPosters?.filter {
                    it.format == "jpg"
                }
                if (item.videoPosters.isNullOrEmpty() || jpgPosters.isNullOrEmpty()) {
                    holder.imageView.setImageUrl(item.thumbnailUrl)
                } else {
                    // pick first url
                    holder.imageView.setImageUrl(jpgPosters[0].url)
                }
                // Reset to visible on every bind, because a recycled holder may still be hidden by
                // the playback listener from its previous item.
                holder.imageView.visibility = View.VISIBLE
                holder.videoView.setVideo(item, position, embedInstance)
                holder.videoView.setVideoUrl(item.fileUrl ?: "")
                holder.videoView.setRepeat(true)
                // Playback starts 25 ms later through autoPlayHandler rather than inside the bind
                // call; the video is set to repeat just above.
                autoPlayHandler.postDelayed({ holder.videoView.play() }, 25L)
                // hide the thumbnail while the video is playing
                holder.videoView.addVideoPlaybackStatusListener { isPlaying ->
                    holder.imageView.visibility = if (isPlaying) View.INVISIBLE else View.VISIBLE
                }

                // The tag holds the position at bind time and is refreshed only when the row is
                // bound again.
                holder.itemView.tag = position
                holder.itemView.setOnClickListener(thumbnailClickedHandler)
                val adLabelView = holder.adLabelView
                if (adLabelView != null) {
                    // Shown only when the badge equals "ad" ignoring case and displayAdLabel is
                    // on. Example: badge "AD" shows the label, while a null badge hides it.
                    adLabelView.visibility =
                        if (item.badge?.equals("ad", ignoreCase = true) == true && VideoFeedProperties.displayAdLabel)
                            View.VISIBLE
                        else
                            View.GONE
                }
                if (adLabelView != null && adLabelView.visibility == View.VISIBLE) {
                    // Text is set only for the SPONSORED and AD types. Any other value leaves the
                    // text the layout or an earlier bind put there.
                    when (VideoFeedProperties.customAdLabelType) {
                        AdLabelType.SPONSORED.type -> adLabelView.text =
                            adLabelView.context.getString(R.string.fw_sponsored)
                        AdLabelType.AD.type -> adLabelView.text =
                            adLabelView.context.getString(R.string.fw_ad)
                    }
                }
            }
            is VideoItemViewHolder -> {
                holder.imageView.setRadius(radius)
                val jpgPosters = item.videoPosters?.filter {
                    it.format == "jpg"
                }
                if (item.videoPosters.isNullOrEmpty() || jpgPosters.isNullOrEmpty()) {
                    holder.imageView.setImageUrl(item.thumbnailUrl)
                } else {
                    // pick first url
                    holder.imageView.setImageUrl(jpgPosters[0].url)
                }
                holder.textView.text = item.caption
                // This replaces prepareViewHolder's showTitle choice for each item: a null or
                // blank caption hides the title even when titles are turned on.
                holder.textView.visibility =
                    if (item.caption.isNullOrBlank() == false && viewModel.showTitle)
                        View.VISIBLE
                    else
                        View.GONE

                holder.itemView.tag = position
                holder.itemView.setOnClickListener(thumbnailClickedHandler)
                val adLabelView = holder.adLabelView
                if (adLabelView != null) {
                    adLabelView.visibility =
                        if (item.badge?.equals("ad", ignoreCase = true) == true && VideoFeedProperties.displayAdLabel)
                            View.VISIBLE
                        else
                            View.GONE
                }
                if (adLabelView != null && adLabelView.visibility == View.VISIBLE) {
                    when (VideoFeedProperties.customAdLabelType) {
                        AdLabelType.SPONSORED.type -> adLabelView.text =
                            adLabelView.context.getString(R.string.fw_sponsored)
                        AdLabelType.AD.type -> adLabelView.text =
                            adLabelView.context.getString(R.string.fw_ad)
                    }
                }

                val liveLabel = holder.liveLabel
                val streamStatus = item.stream?.status
                // The label shows only for live_stream items whose status is ACTIVE or PAUSED;
                // IDLE streams, which open the chat socket above, show none. liveLabel is looked
                // up without !!, so layouts without live_label are skipped by the ?. calls.
                if (item.videoType == "live_stream" && (streamStatus == LiveStreamStatus.ACTIVE || streamStatus == LiveStreamStatus.PAUSED)) {
                    liveLabel?.visibility = View.VISIBLE
                } else {
                    liveLabel?.visibility = View.GONE
                }

                // Caption and a localized type suffix are joined with no separator, and the suffix
                // differs for live streams and plain videos.
                holder.itemView.contentDescription =
                    if (item.videoType == "live_stream") {
                        "${item.caption}${holder.itemView.context.getString(R.string.fw_talkback_livestream)}"
                    } else {
                        "${item.caption}${holder.itemView.context.getString(R.string.fw_talkback_video)}"
                    }
                // A new delegate is installed on every bind. It copies the itemView's current
                // description into the node info each time accessibility asks for it.
                ViewCompat.setAccessibilityDelegate(
                    holder.itemView,
                    object : AccessibilityDelegateCompat() {
                        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                            super.onInitializeAccessibilityNodeInfo(host, info)
                            info.contentDescription = holder.itemView.contentDescription
                        }
                    }
                )
            }
            is CustomViewHolder -> {

                // A custom layout may use a plain ImageView. Corner radius and poster loading
                // apply only when it is a FireworkImageView; otherwise the image stays as the
                // layout defines it.
                val imageView = holder.imageView
                if(imageView is FireworkImageView){
                    imageView.setRadius(radius)
                    val jpgPosters = item.videoPosters?.filter {
                        it.format == "jpg"
                    }
                    if (item.videoPosters.isNullOrEmpty() || jpgPosters.isNullOrEmpty()) {
                        imageView.setImageUrl(item.thumbnailUrl)
                    } else {
                        // pick first url
                        imageView.setImageUrl(jpgPosters[0].url)
                    }
                }
                // Unlike VideoItemViewHolder, this branch never changes caption visibility and
                // handles no ad or live label.
                holder.textView.text = item.caption

                holder.itemView.tag = position
                holder.itemView.setOnClickListener(thumbnailClickedHandler)

                holder.itemView.contentDescription =
                    if (item.videoType == "live_stream") {
                        "${item.caption}${holder.itemView.context.getString(R.string.fw_talkback_livestream)}"
                    } else {
                        "${item.caption}${holder.itemView.context.getString(R.string.fw_talkback_video)}"
                    }
                ViewCompat.setAccessibilityDelegate(
                    holder.itemView,
                    object : AccessibilityDelegateCompat() {
                        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                            super.onInitializeAccessibilityNodeInfo(host, info)
                            info.contentDescription = holder.itemView.contentDescription
                        }
                    }
                )
            }
        }
    }

    /**
     * Each lookup uses !!, so a custom layout must contain the thumbnail, caption and
     * thumbnail_ad_badge views, or creating the holder throws a NullPointerException.
     */
    class CustomViewHolder(private val view: View): RecyclerView.ViewHolder(view) {
        val imageView = view.findViewById<ImageView>(R.id.thumbnail)!!
        val textView = view.findViewById<TextView>(R.id.caption)!!
        private val adLabelView = view.findViewById<TextView>(R.id.thumbnail_ad_badge)!!
    }

    /**
     * The caption TextView is built in code and attached with constraints. titlePosition 2 places
     * it below the thumbnail, and any other value overlays it on the thumbnail's bottom edge.
     */
    class VideoItemViewHolder(private val view: View, textStyle: Int, titlePosition: Int, context: Context): RecyclerView.ViewHolder(view) {
        val imageView = view.findViewById<FireworkImageView>(R.id.thumbnail)!!
        val liveLabel = view.findViewById<TextView>(R.id.live_label)
        val adLabelView = view.findViewById<TextView>(R.id.thumbnail_ad_badge)!!
        /**
         * textStyle is used as the theme for the wrapped context, so the caption's style
         * attributes come from that resource.
         */
        private val contextWrapper = ContextThemeWrapper(context, textStyle)
        val textView = TextView(contextWrapper).apply {
            // A generated id is needed because ConstraintSet links views only by id.
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            ellipsize = TextUtils.TruncateAt.END
            setPadding(
                resources.getDimensionPixelSize(R.dimen.fw_padding_8),
                0,
                resources.getDimensionPixelSize(R.dimen.fw_padding_8),
                0
            )
        }

        init {
            // Only a ConstraintLayout root receives the caption. For any other root textView never
            // joins the view hierarchy, although prepareViewHolder and binding still set its
            // properties.
            if (view is ConstraintLayout) {
                view.addView(textView)

                val set = ConstraintSet()
                // The clone is taken after addView so the set already includes the new text view.
                set.clone(view)

                // either below or overlay
                if (titlePosition == 2) {
                    set.connect(textView.id, ConstraintSet.START, imageView.id, ConstraintSet.START)
                    set.connect(textView.id, ConstraintSet.END, imageView.id, ConstraintSet.END)
                    set.connect(textView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    set.applyTo(view)

                    // have thumbnail span from the parent top to the top of the text
                    val currentSet = ConstraintSet()
                    // Cloned after the first applyTo, so the caption's constraints are already in
                    // the layout when the thumbnail is tied to it.
                    currentSet.clone(view)
                    imageView.layoutParams = ConstraintLayout.LayoutParams(0, 0)
                    currentSet.connect(imageView.id, ConstraintSet.BOTTOM, textView.id, ConstraintSet.TOP)
                    currentSet.connect(imageView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    currentSet.applyTo(view)
                }
                // overlay
                else {
                    // fit text to bottom of thumbnail
                    set.connect(textView.id, ConstraintSet.START, imageView.id, ConstraintSet.START)
                    set.connect(textView.id, ConstraintSet.END, imageView.id, ConstraintSet.END)
                    // Tying start and end to the thumbnail's edges with MATCH_CONSTRAINT width
                    // makes the caption exactly as wide as the thumbnail.
                    set.connect(textView.id, ConstraintSet.BOTTOM, imageView.id, ConstraintSet.BOTTOM)
                    set.applyTo(view)
                }
            }
        }
    }

    /**
     * Autoplay layouts must contain auto_play_view, thumbnail and thumbnail_ad_badge; each !!
     * throws if one is missing.
     */
    class VideoPlaybackViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val videoView = v.findViewById<VideoView>(R.id.auto_play_view)!!
        val imageView = v.findViewById<FireworkImageView>(R.id.thumbnail)!!
        val adLabelView = v.findViewById<TextView>(R.id.thumbnail_ad_badge)!!
    }

    /**
     * DiffUtil calls areItemsTheSame to decide whether two entries are the same item and
     * areContentsTheSame to decide whether a rebind is needed. Here the first uses Video's equals
     * and the second compares only encoded_id.
     */
    class TaskDiffUtil : DiffUtil.ItemCallback<Video>() {
        override fun areItemsTheSame(oldItem: Video, newItem: Video): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Video, newItem: Video): Boolean {
            return oldItem.encoded_id == newItem.encoded_id
        }
    }
}
