/*
 * Adds stable ids from ViewModelId items to FactoryViewAdapter and, unless an immediate update is
 * requested, diffs the new items against the current list and dispatches only the changes.
 */
package de.caldetix.yana.ui.base.adapter

import androidx.recyclerview.widget.DiffUtil

import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.recyclerview.FactoryViewAdapter

open class ViewModelFactoryViewAdapter : FactoryViewAdapter() {

    init {
        this.setHasStableIds(true)
    }

    /**
     * Ids are the hashCode of itemId, so distinct ids with equal hashes share a stable id.
     */
    override fun getItemId(position: Int): Long =
        when (val item = items[position]) {
            is ViewModelId -> item.itemId.hashCode().toLong()
            else -> super.getItemId(position)
        }

    override fun setItems(items: List<Any>, immediately: Boolean) {
        if (immediately) {
            super.setItems(items, immediately)
        } else {
            val diffResult = DiffUtil.calculateDiff(AdapterDiffCallback(this.allItems, items), false)
            // The list is replaced before dispatching, so the notifications sent to this adapter
            // already see the new items.
            allItems = items
            diffResult.dispatchUpdatesTo(this)
        }
    }
}
