/*
 * Shows displayables whose data is held by a SimpleAdapterInteractor; this class only maps
 * positions, view types and ids onto it. Each item's view type is the ordinal of its
 * Displayable.Type. onCreateItemView turns that ordinal back into the type and asks the injected
 * factory for a matching binder. Item ids are built from the item id's hash, and stable ids are
 * enabled.
 */
package de.caldetix.yana.internal.ui.adapters

import de.caldetix.yana.common.readitlater.DisplayableDiffCallback
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import de.caldetix.yana.common.interactors.SimpleAdapterInteractor
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.ui.viewholders.IViewHolderBinder
import de.caldetix.yana.internal.utils.option.OptionUnsafe
import javax.inject.Inject

/**
 * A base adapter class for displayables
 */
open class DisplayablesRecyclerViewPageAdapter @Inject constructor(
    private val interactor: SimpleAdapterInteractor<Displayable>,
    private val instantiator: IDisplayableViewBinderFactory)
        : BaseRecyclerViewAdapter<Displayable>() {

    init {
        setHasStableIds(true)
    }

    val allItems: List<Displayable>
        get() = interactor.allItems

    /**
     * The diff compares the interactor's current items with the incoming list, so it has to be
     * built before updateInternal replaces them.
     */
    override fun getCallBack(sources: List<Displayable>): DiffUtil.Callback {
        return DisplayableDiffCallback(
            interactor.allItems,
            sources
        )
    }

    override fun updateInternal(sources: List<Displayable>) {
        interactor.update(sources)
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int) :
            IViewHolderBinder<Displayable> {
        // viewType comes from getItemViewType as an enum ordinal, so indexing values() gets back
        // the same type.
        return instantiator.createViewBinder(Displayable.Type.values()[viewType])
    }

    override fun getItemViewType(position: Int): Int =
            getItem(position).type.ordinal

    override fun getItemCount(): Int =
            interactor.count

    override fun getItem(position: Int): Displayable =
            OptionUnsafe.getUnsafe(interactor.getItem(position)) as Displayable

    override fun getCount(): Int =
            itemCount

    override fun getItemId(position: Int): Long {
        val item: Displayable = getItem(position)
        // hashCode is an Int, so widening to Long before abs cannot overflow; for example,
        // Int.MIN_VALUE becomes 2147483648.
        return Math.abs(item.id.hashCode().toLong())
    }
}
