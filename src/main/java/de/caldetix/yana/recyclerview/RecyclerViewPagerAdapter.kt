/*
 * Forwards every adapter call to an inner adapter and sizes each item so that a set number of
 * cards fills the host view's height. The height is applied after each bind and again when a view
 * attaches to the window. Data observers are registered on both this adapter and the inner one, so
 * the inner adapter's change notifications reach the RecyclerView directly.
 */
package de.caldetix.yana.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewPagerAdapter<VH : RecyclerView.ViewHolder>(private val viewPager: OverScrollRecyclerView, private val adapter: RecyclerView.Adapter<VH>) : RecyclerView.Adapter<VH>() {
    /**
     * Read once from resources at construction, and it is the divisor in calculateCard.
     */
    private val numberOfCardsVisible: Int

    init {
        this.numberOfCardsVisible = viewPager.getResources().getInteger(R.integer.number_of_cards_visible)
        // super is called here so that the override below does not push the value back into the
        // inner adapter.
        super.setHasStableIds(adapter.hasStableIds())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return adapter.onCreateViewHolder(parent, viewType)
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
        // This lets the inner adapter's notify calls reach the RecyclerView even though the
        // RecyclerView never holds that adapter.
        adapter.registerAdapterDataObserver(observer)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)
        adapter.unregisterAdapterDataObserver(observer)
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        adapter.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: VH): Boolean {
        return adapter.onFailedToRecycleView(holder!!)
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        adapter.onViewAttachedToWindow(holder!!)
        // The size is applied again here because the host's height may have changed since the
        // bind.
        setCardSize(holder)
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        adapter.onViewDetachedFromWindow(holder!!)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        adapter.onAttachedToRecyclerView(recyclerView!!)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        adapter.onDetachedFromRecyclerView(recyclerView!!)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        adapter.onBindViewHolder(holder!!, position)
        setCardSize(holder)
    }

    /**
     * Items marked GONE collapse to 0 by 0. All other items match the parent's width and get the
     * card height.
     */
    private fun setCardSize(holder: VH) {
        val itemView = holder!!.itemView
        var height = calculateHeight()
        var width: Int
        if (holder!!.itemView.getVisibility() == View.GONE) {
            width = 0
            height = 0
        } else {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        itemView.layoutParams = getLayoutParams(itemView, width, height)
    }

    /**
     * Existing params are changed in place and must be RecyclerView.LayoutParams, or the cast
     * throws.
     */
    private fun getLayoutParams(view: View, width: Int, height: Int): ViewGroup.LayoutParams {
        val layoutParams: RecyclerView.LayoutParams
        if (view.layoutParams == null) {
            layoutParams = RecyclerView.LayoutParams(width, height)
        } else {
            layoutParams = view.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = width
            layoutParams.height = height
        }
        return layoutParams
    }

    private fun calculateHeight(): Int {
        return calculateCard()
    }

    /**
     * Example: a height of 1000, bottom padding of 100 and 3 cards gives ceil(900/3) = 300, and a
     * height of 1001 gives ceil(901/3) = 301. Rounding up can make the cards together slightly
     * taller than the space. Before layout the height is 0, so cards get 0.
     */
    private fun calculateCard(): Int =
        Math.ceil((viewPager.getHeight() - viewPager.getPaddingBottom()).toDouble() / numberOfCardsVisible).toInt()

    /**
     * Both adapters get the flag so that the ids this adapter forwards match the setting.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)
        adapter.setHasStableIds(hasStableIds)
    }

    override fun getItemCount(): Int {
        return adapter.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        return adapter.getItemViewType(position)
    }

    override fun getItemId(position: Int): Long {
        return adapter.getItemId(position)
    }
}
