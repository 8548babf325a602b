/*
 * Adapter base that gives rows stable ids derived from their view model ids, and animates list
 * changes with a DiffUtil diff unless an immediate swap is requested.
 */
package de.caldetix.yana.internal.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.recyclerview.FactoryViewAdapter

open class ViewModelFactoryViewAdapter : FactoryViewAdapter() {

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = (items[position] as? ViewModelId)
            ?.itemId?.hashCode()?.toLong()
        ?: super.getItemId(position)

    override fun setItems(
        items: List<Any>,
        immediate: Boolean
    ) {
        if (immediate) {
            super.setItems(items, immediate)
            return
        }
        val result = DiffUtil.calculateDiff(
            AdapterDiffCallback(
                allItems,
                items
            ), true
        )
        // The new list must be stored before dispatching, because the dispatched notifications
        // make the adapter read items from the new list.
        allItems = items
        result.dispatchUpdatesTo(this)
    }
}
