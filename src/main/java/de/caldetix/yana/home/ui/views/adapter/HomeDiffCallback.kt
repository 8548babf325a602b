/*
 * Tells DiffUtil how the home list changed, matching rows by positionId and comparing their
 * contents with equals.
 */
package de.caldetix.yana.home.ui.views.adapter

import androidx.recyclerview.widget.DiffUtil

import de.caldetix.yana.home.mvi.viewmodel.ViewModelId

class HomeDiffCallback(
    private val oldList: List<Any>,
    private val newList: List<Any>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val n = newList[newItemPosition]
        val o = oldList[oldItemPosition]
        // Items that are not ViewModelId never match, so DiffUtil treats them as removed and
        // re-inserted rather than updated in place.
        return n is ViewModelId && o is ViewModelId && n.positionId == o.positionId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = newList[newItemPosition] == oldList[oldItemPosition]
}
