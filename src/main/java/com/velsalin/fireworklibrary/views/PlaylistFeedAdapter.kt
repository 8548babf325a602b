/*
 * Turns playlist items into RecyclerView rows by extending FeedAdapter with view-type choice,
 * holder creation and binding. getItemViewType returns a layout resource id: the view model's
 * custom layout if one is set, or a built-in layout picked from the layout manager's orientation.
 * onCreateViewHolder inflates that same id. The two built-in layouts get a PlaylistItemViewHolder
 * with a title added in code, and any other layout gets a CustomViewHolder. onBindViewHolder fills
 * the thumbnail and title according to the holder type, stores the position as the row's tag and
 * attaches the inherited thumbnailClickedHandler.
 */
package com.velsalin.fireworklibrary.views

import android.content.Context
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velsalin.fireworklibrary.EmbedInstance
import com.velsalin.fireworklibrary.R
import com.velsalin.fireworklibrary.adapters.FeedAdapter
import com.velsalin.fireworklibrary.models.PlaylistItem

internal class PlaylistFeedAdapter (private val eventHandler: OnItemClickedListener,
                                    private val viewModel: FeedViewModel<PlaylistItem>,
                                    private val embedInstance: EmbedInstance)
                        : FeedAdapter<PlaylistItem>(eventHandler, viewModel, embedInstance, TaskDiffUtil()){

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Flag 1 marks the built-in layouts, which need the title view added in code, and flag 0
        // marks a custom layout, which is used as inflated.
        val itemLayout = if (
            viewType == R.layout.fw_playlist_item ||
            viewType == R.layout.fw_grid_playlist_item
        ) 1 else 0

        return when (itemLayout){
             1 -> {
                 prepareViewHolder(
                     LayoutInflater.from(parent.context).inflate(
                         viewType,
                         parent,
                         false))
            }
            else -> {
                CustomViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        viewType,
                        parent,
                        false))
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val feedItem = getItem(position)
        // Both branches need a PlaylistItem, so any other holder or item leaves the row unbound.
        if(holder is PlaylistItemViewHolder && feedItem is PlaylistItem) {
            holder.imageView.apply {
                setRadius(radius)
                setImageUrl(feedItem.getThumbnailUrl())
            }
            holder.textView.apply {
                text = feedItem.getName()
                // The title is hidden when the name is blank or titles are off; for example, a
                // name of "  " gives GONE even when showTitle is true.
                visibility = if (feedItem.getName().isBlank() || !viewModel.showTitle) View.GONE else View.VISIBLE
            }
            holder.itemView.run {
                tag = position
                setOnClickListener(thumbnailClickedHandler)
            }
        }else if(holder is CustomViewHolder && feedItem is PlaylistItem){
            // A custom layout's thumbnail may be any ImageView, so radius and URL are set only on
            // a FireworkImageView, and the caption's visibility is left to the layout.
            if(holder.imageView is FireworkImageView) {
                (holder.imageView).apply {
                    setRadius(radius)
                    setImageUrl(feedItem.getThumbnailUrl())
                }
            }
            holder.textView.apply {
                text = feedItem.getName()
            }
            holder.itemView.run {
                tag = position
                setOnClickListener(thumbnailClickedHandler)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        // A positive custom layout id overrides the built-in choice for every position.
        if (viewModel.getCustomLayout() > 0){
            return viewModel.getCustomLayout()
        }

        // Any other layout manager, or none, counts as vertical; GridLayoutManager is a
        // LinearLayoutManager, so its orientation is read.
        val orientation = if (recyclerView.layoutManager is LinearLayoutManager){
            (recyclerView.layoutManager as LinearLayoutManager).orientation
        }else LinearLayoutManager.VERTICAL

        return when (orientation) {
            // Vertical managers get the grid item layout, and horizontal ones get the row layout.
            LinearLayoutManager.VERTICAL -> R.layout.fw_grid_playlist_item

            else -> R.layout.fw_playlist_item
        }
    }
    /**
     * Item identity uses equals on the whole item, while content sameness compares only id;
     * DiffUtil calls areContentsTheSame only for pairs that areItemsTheSame matched.
     */
    class TaskDiffUtil : DiffUtil.ItemCallback<PlaylistItem>() {
        override fun areItemsTheSame(oldItem: PlaylistItem, newItem: PlaylistItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PlaylistItem, newItem: PlaylistItem): Boolean {
            return oldItem.id == newItem.id
        }
    }

    /**
     * Builds the built-in holder from the view model's text style and title position, then sets
     * title visibility and the inherited line limits; onBindViewHolder later sets visibility again
     * for each item.
     */
    private fun prepareViewHolder(view: View) : PlaylistItemViewHolder {
        val textStyle = viewModel.getTextStyle()
        val titlePosition = viewModel.getTitlePosition()

        val context = view.context
        val viewHolder = PlaylistItemViewHolder(view, textStyle, titlePosition, context)
        if (!viewModel.showTitle) {
            viewHolder.textView.visibility = View.GONE
        } else {
            viewHolder.textView.visibility = View.VISIBLE
        }
        viewHolder.textView.apply {
            minLines = this@PlaylistFeedAdapter.lines
            maxLines = this@PlaylistFeedAdapter.maxLines
        }

        return viewHolder

    }

    /**
     * Creates the title TextView in code, styles it with textStyle through a theme wrapper, and
     * constrains it inside the inflated ConstraintLayout.
     */
    internal class PlaylistItemViewHolder(private val view: View,
                                          textStyle: Int,
                                          titlePosition: Int,
                                          context: Context) : RecyclerView.ViewHolder(view) {
        val imageView: FireworkImageView
        private val contextWrapper: ContextThemeWrapper
        val textView: TextView

        init {
            imageView = view.findViewById(R.id.thumbnail)
            contextWrapper = ContextThemeWrapper(context, textStyle)
            textView = TextView(contextWrapper).apply {
                id = View.generateViewId()
                // A width of 0 means match-constraint, so the title spans between the start and
                // end constraints set below.
                layoutParams =
                    ConstraintLayout.LayoutParams(0, WRAP_CONTENT)
                ellipsize = TextUtils.TruncateAt.END
                val hPadding = resources.getDimensionPixelSize(R.dimen.fw_padding_8)
                setPadding(hPadding, 0, hPadding, 0)
            }

            // If the root is not a ConstraintLayout, the title is never added to the view, yet it
            // is still bound.
            if (view is ConstraintLayout) {
                view.addView(textView)
                val set = ConstraintSet()
                set.clone(view as ConstraintLayout)
                // Position 2 pins the title to the parent's bottom and stretches the thumbnail
                // from the parent's top down to the title; any other value lays the title over the
                // thumbnail's bottom edge.
                if (titlePosition == 2) {
                    set.connect(textView.id, START, imageView.id, START)
                    set.connect(textView.id, END, imageView.id, END)
                    set.connect(textView.id, BOTTOM, ConstraintSet.PARENT_ID, BOTTOM)
                    set.applyTo(view)
                    // A second clone picks up the title constraints just applied; the image then
                    // gets 0-by-0 match-constraint params, so its top and bottom constraints
                    // decide its height.
                    val imageLayoutSet = ConstraintSet()
                    imageLayoutSet.clone(view)
                    imageView.layoutParams = ConstraintLayout.LayoutParams(0, 0)
                    imageLayoutSet.connect(imageView.id, BOTTOM, textView.id, TOP)
                    imageLayoutSet.connect(imageView.id, TOP, ConstraintSet.PARENT_ID, TOP)
                    imageLayoutSet.applyTo(view)
                } else {
                    set.connect(textView.id, START, imageView.id, START)
                    set.connect(textView.id, END, imageView.id, END)
                    set.connect(textView.id, BOTTOM, imageView.id, BOTTOM)
                    set.applyTo(view)
                }

            }
        }
    }

    /**
     * Holder for custom layouts, which must contain views with the ids thumbnail and caption.
     */
    class CustomViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.thumbnail)
        val textView: TextView = view.findViewById(R.id.caption)
    }
}
