/*
 * Shows read-it-later items in a RecyclerView using one row layout, with list diffs computed by
 * DisplayableDiffCallback. A single edit-mode flag is passed to every row as its selected state.
 * Click and long-click callbacks are optional and receive the item bound to the row.
 */
package de.caldetix.yana.internal.readitlater

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import de.caldetix.yana.common.readitlater.DisplayableDiffCallback
import de.caldetix.yana.common.readitlater.ReadItLaterItem

class ReadItLaterAdapter(
        private val mItemLayout: Int,
        private val onClickListener: ItemOnClickListener<ReadItLaterItem>?,
        private val onLongClickListener: ItemOnLongClickListener<ReadItLaterItem>?) :
        ListAdapter<ReadItLaterItem, ReadItLaterViewHolder>(DisplayableDiffCallback()) {

    /**
     * Only update can change the flag. A real change rebinds every row currently held, so each row
     * picks up the new selected state.
     */
    var isEditMode = false
        private set(value) {
            if (field != value) {
                field = value
                notifyItemRangeChanged(0, itemCount)
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadItLaterViewHolder =
            ReadItLaterViewHolder(LayoutInflater.from(parent.context).inflate(mItemLayout, parent, false))

    override fun onBindViewHolder(holder: ReadItLaterViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindItem(item = item, selected = isEditMode)
        // Clearing first means a reused holder never keeps a handler that captured an earlier
        // item.
        holder.itemView.setOnClickListener(null)
        holder.itemView.setOnLongClickListener(null)
        this.onClickListener?.let { holder.itemView.setOnClickListener { onClickListener.onClick(item) } }
        // Returning true consumes the long press, so no ordinary click follows it.
        this.onLongClickListener?.let { holder.itemView.setOnLongClickListener { onLongClickListener.onLongClick(item); true }  }
    }

    /**
     * The list is submitted before the flag is set, so a mode change triggers a full rebind on top
     * of the diff.
     */
    fun update(sources: List<ReadItLaterItem>, editMode: Boolean) {
        submitList(sources)
        isEditMode = editMode
    }
}
