/*
 * Binds debug screen item models to two kinds of rows: tappable placement name rows and placement
 * creative history rows. getItemViewType takes each model's view type, and onCreateViewHolder maps
 * it through TypeOfItems to a layout and holder. onBindViewHolder then fills that holder from the
 * model at the same position. Taps go to superAppCallback, and setItemList replaces the items and
 * sends change notifications.
 */
package com.taltator.addapptr.internal.module.debugscreen.test.recyclerview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltator.addapptr.R
import com.taltator.addapptr.internal.module.debugscreen.test.recyclerview.models.ItemModel
import com.taltator.addapptr.internal.module.debugscreen.test.recyclerview.models.PlacementDebugInfoViewModel
import com.taltator.addapptr.internal.module.debugscreen.test.recyclerview.models.TextViewModel
import com.taltator.addapptr.internal.module.debugscreen.test.recyclerview.viewholders.PlacementDegubInfoViewHolder
import com.taltator.addapptr.internal.module.debugscreen.test.recyclerview.viewholders.TextViewHolder

import java.util.Date

internal class AATKitDebugShakeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Records the first layoutId seen for each view type number; it is filled in getItemViewType.
     */
    private val viewTypeToLayoutId = mutableMapOf<Int, Int>()
    /**
     * Replaced as a whole by setItemList; the dialog reads it by position in its tap callback.
     */
    var items: List<ItemModel> = ArrayList()
    /**
     * Defaults to a no-op, so taps do nothing until a caller assigns a callback.
     */
    var superAppCallback: ((position: Int) -> Unit) = { _ -> }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        if (!viewTypeToLayoutId.containsKey(items[position].viewType.toInt)) {
            viewTypeToLayoutId[items[position].viewType.toInt] =
                items[position].layoutId
        }
        return items[position].viewType.toInt
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // first throws NoSuchElementException if viewType matches no TypeOfItems entry.
        return when (TypeOfItems.entries.first { it.toInt == viewType }) {
            TypeOfItems.TYPE_PLACEMENT_WITH_NAME -> TextViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.aatkit_item_placement_with_name, parent, false)
            )
            TypeOfItems.TYPE_PLACEMENT_DEBUG_INFO -> PlacementDegubInfoViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.aatkit_item_placement_creative_history, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
         when (holder) {
             is TextViewHolder -> {
                 when (val item = items[position]) {
                     is TextViewModel -> {
                         holder.textView.text = item.text
                         // The listener captures the position at bind time, so the callback gets
                         // the index the row had when it was last bound.
                         holder.frameLayout.setOnClickListener {
                             superAppCallback(position)
                         }
                     }
                 }
             }
             is PlacementDegubInfoViewHolder -> {
                 when (val item = items[position]) {
                     is PlacementDebugInfoViewModel -> {
                         val ph = item.placementHistoryInfo
                         holder.banner.setImageBitmap(ph.snapshotBitmap)
                         holder.networkName.text = ph.networkName
                         holder.networkKey.text = ph.networkKey
                         // Date reads networkTime as epoch milliseconds, and the value is shown in
                         // Date's default toString format.
                         holder.networkTime.text = Date(ph.networkTime).toString()
                         holder.networkAdditionalInfo.text = ph.additionalInfo
                     }
                 }
             }
         }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItemList(items: List<ItemModel>, autoNotify: Boolean = true) {
       // Both lists are copied, so later changes to the caller's list do not alter the adapter's
       // items.
       val oldList = this.items.toMutableList()
        this.items = items.toMutableList()

        if (autoNotify) {
            // When either list is empty there is nothing to compare index by index, so the whole
            // list is refreshed.
            if (oldList.isEmpty() || items.isEmpty()) {
                notifyDataSetChanged()
            } else {
                // Compares the lists position by position using equals. Old [a,b,c] and new
                // [a,x,c] notify only index 1 as changed. An old list of 5 and a new list of 3
                // reach index 3, notify 2 items removed from index 3 and stop.
                oldList.mapIndexed { index, itemModel ->
                    if (index < items.size && itemModel != items[index]) {
                        notifyItemChanged(index)
                    } else if (index >= this.items.size) {
                        notifyItemRangeRemoved(index, oldList.size - this.items.size)
                        return
                    }
                }
            }
        }
    }
}
