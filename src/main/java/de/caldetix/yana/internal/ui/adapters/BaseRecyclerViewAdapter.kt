/*
 * Base adapter that leaves item access, diff callbacks and data storage to subclasses. It handles
 * holder creation, binding, diff-driven updates and recycling itself. Each holder wraps a binder
 * made by onCreateItemView, and binding passes getItem(position) to that binder.
 */
package de.caldetix.yana.internal.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.internal.ui.viewholders.BoundViewHolder
import de.caldetix.yana.internal.ui.viewholders.IViewHolderBinder

abstract class BaseRecyclerViewAdapter<T> : RecyclerView.Adapter<BoundViewHolder<T>>() {

    abstract fun getCount(): Int

    abstract fun getItem(position: Int): T

    /**
     * Ids equal positions, so an item's id changes whenever it moves.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    protected abstract fun getCallBack(sources: List<T>): DiffUtil.Callback

    protected abstract fun onCreateItemView(parent: ViewGroup, viewType: Int): IViewHolderBinder<T>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoundViewHolder<T> = with(parent) {
        BoundViewHolder(onCreateItemView(this, viewType))
    }

    override fun onBindViewHolder(viewHolder: BoundViewHolder<T>, position: Int) {
        viewHolder.viewHolderBinder.bind(getItem(position))
    }

    fun update(sources: List<T>) {
        // The diff is computed before updateInternal replaces the data, so the callback can still
        // compare the subclass's old list with sources. Move detection is turned off.
        val result = DiffUtil.calculateDiff(getCallBack(sources), false)
        updateInternal(sources)
        result.dispatchUpdatesTo(this)
    }

    abstract protected fun updateInternal(sources: List<T>)

    override fun onViewRecycled(holder: BoundViewHolder<T>) {
        holder.viewHolderBinder.recycle()
        super.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: BoundViewHolder<T>): Boolean {
        // Releases the binder even when the view fails to recycle, and the default result is still
        // returned.
        holder.viewHolderBinder.recycle()
        return super.onFailedToRecycleView(holder)
    }
}
