/*
 * Compares two item lists for DiffUtil. Rows match when both are ViewModelId items with the same
 * itemId. A matched row counts as unchanged only when the two objects are equal.
 */
package de.caldetix.yana.internal.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import de.caldetix.yana.mvi.ViewModelId

class AdapterDiffCallback(
    private val oldList: List<Any>,
    private val newList: List<Any>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size
    /**
     * If either item is not a ViewModelId, the rows never match, so DiffUtil treats the change as
     * a removal plus an insertion rather than an update.
     */
    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean = (newList[newItemPosition] as? ViewModelId)
        ?.let { newViewModel ->
            (oldList[oldItemPosition] as? ViewModelId)
                ?.let { oldViewModel ->
                    newViewModel.itemId == oldViewModel.itemId
                }
        } ?: false

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean = newList[newItemPosition] == oldList[oldItemPosition]
}
