/*
 * Feeds DiffUtil an old and a new list. Rows count as the same item only when both implement
 * ViewModelId with equal itemId, and contents match when the items are equal.
 */
package de.caldetix.yana.ui.base.adapter

import androidx.recyclerview.widget.DiffUtil

import de.caldetix.yana.mvi.ViewModelId

class AdapterDiffCallback(
    private val oldList: List<Any>,
    private val newList: List<Any>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldRow: Int, newRow: Int): Boolean {
        val newItem = newList[newRow]
        val oldItem = oldList[oldRow]
        return if (newItem is ViewModelId && oldItem is ViewModelId) {
            newItem.itemId == oldItem.itemId
        } else {
            // Items without a ViewModelId never match, so DiffUtil treats each as removed and
            // reinserted.
            false
        }
    }

    override fun areContentsTheSame(oldRow: Int, newRow: Int) =
        newList[newRow] == oldList[oldRow]
}
