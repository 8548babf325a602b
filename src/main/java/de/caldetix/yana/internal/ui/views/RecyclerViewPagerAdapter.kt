/*
 * Wraps another RecyclerView adapter for a paging OverScrollRecyclerView, forwarding creation,
 * binding, lifecycle, observer and id calls to it, and rewriting the item view's layout params
 * after each bind and each attach. Card height comes from the pager's current height plus three
 * resource values read once in the constructor. Without the tablet flag, one card fills the pager
 * minus its top and bottom dividers. With it, the remaining height is split over the configured
 * number of visible cards and rounded up. Observers are registered on both adapters, so notify
 * calls made on the inner adapter still reach the RecyclerView.
 */
package de.caldetix.yana.internal.ui.views

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.R
import de.caldetix.yana.recyclerview.OverScrollRecyclerView

/**
 * A wrapper of a RecyclerViewAdapter for a paging [OverScrollRecyclerView]
 *
 * Wraps the inner Adapter to change only the size measurements of the views created.
 *
 * Otherwise it simply delegates every call to the inner adapter.
 *
 * @constructor
 * @param viewPager parent view of every of the Adapter Views
 * @param adapter the inner adapter every call is delegated to
 */
class RecyclerViewPagerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH> {
    val adapter: RecyclerView.Adapter<VH>
    private val viewPager: OverScrollRecyclerView
    /**
     * Read once at construction, so a later resource or configuration change takes effect only in
     * a newly built wrapper.
     */
    private val cardTopDistance: Int
    private val cardBottomDistance: Int
    /**
     * Divisor for the tablet height in calculateCard.
     */
    private val numberOfCardsVisible: Int

    constructor(viewPager: OverScrollRecyclerView, adapter: RecyclerView.Adapter<VH>) {
        this.adapter = adapter
        this.viewPager = viewPager
        cardTopDistance = this.viewPager.resources.getDimensionPixelOffset(R.dimen.article_card_top_divider_height)
        cardBottomDistance = this.viewPager.resources.getDimensionPixelOffset(R.dimen.article_full_card_bottom_divider_height)
        numberOfCardsVisible = this.viewPager.resources.getInteger(R.integer.number_of_cards_visible)
        // Only the wrapper's own flag is set here: the inner adapter may still have observers, and
        // RecyclerView throws if its stable ids are set while observers exist.
        super.setHasStableIds(adapter.hasStableIds())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return adapter.onCreateViewHolder(parent, viewType)
    }

    /**
     * Registering on the inner adapter as well means notifyItemChanged and similar calls made
     * directly on the wrapped adapter reach this observer; unregistering must mirror it so the
     * observer is not left on the inner adapter.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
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

    /**
     * Returns only the inner adapter's answer; the base implementation is not consulted.
     */
    override fun onFailedToRecycleView(holder: VH): Boolean {
        return adapter.onFailedToRecycleView(holder)
    }

    /**
     * Sizing is applied again on attach, so a height computed at bind time from an earlier pager
     * height is replaced by one from the current height.
     */
    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        adapter.onViewAttachedToWindow(holder)
        setCardSize(holder)
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        adapter.onViewDetachedFromWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        adapter.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        adapter.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * The inner bind runs first, so any visibility the inner adapter sets is what setCardSize sees
     * when it picks zero or full size.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        adapter.onBindViewHolder(holder, position)
        setCardSize(holder)
    }

    /**
     * A GONE view gets 0 by 0 and the computed height is discarded; any other view gets
     * MATCH_PARENT width and the computed height.
     */
    private fun setCardSize(holder: VH) {
        val itemView: View = holder.itemView
        var itemHeight = calculateHeight(itemView)
        val itemWidth: Int
        if (itemView.visibility == View.GONE) {
            itemWidth = 0
            itemHeight = 0
        } else {
            itemWidth = ViewGroup.LayoutParams.MATCH_PARENT
        }

        val layoutParams = getLayoutParams(itemView, itemWidth, itemHeight)
        itemView.layoutParams = layoutParams
    }

    /**
     * Existing params are changed in place and must be RecyclerView.LayoutParams, or the cast
     * throws ClassCastException; only a view without params gets a new object.
     */
    private fun getLayoutParams(view: View, width: Int, height: Int): RecyclerView.LayoutParams {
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

    /**
     * Chooses the formula only from the tablet resource flag; the view argument does not affect
     * the result.
     */
    private fun calculateHeight(view: View): Int {
        return if (phonePaddingIsZero()) {
            calculateFullCard()
        } else {
            calculateCard()
        }
    }

    private fun phonePaddingIsZero(): Boolean {
        return (!viewPager.resources.getBoolean(R.bool.is_tablet))
    }

    /**
     * Example: pager height 1000, top divider 40, bottom divider 60 gives a 900 px card.
     */
    private fun calculateFullCard(): Int {
        return viewPager.height - (cardTopDistance + cardBottomDistance)
    }

    /**
     * Example: height 1000, bottom padding 50, top divider 40 and 3 visible cards gives ceil(910 /
     * 3) = ceil(303.3) = 304 px per card.
     */
    private fun calculateCard(): Int {
        return Math.ceil((viewPager.height - (viewPager.paddingBottom + cardTopDistance)).toDouble() / numberOfCardsVisible).toInt()
    }

    /**
     * Unlike the constructor, this also sets the inner adapter's flag, so both adapters report the
     * same value.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)
        adapter.setHasStableIds(hasStableIds)
    }

    /**
     * Count, view type and id are passed through unchanged, so wrapper positions map one to one
     * onto inner positions.
     */
    override fun getItemCount(): Int {
        return adapter.itemCount
    }

    override fun getItemViewType(position: Int): Int {
        return adapter.getItemViewType(position)
    }

    override fun getItemId(position: Int): Long {
        return adapter.getItemId(position)
    }
}
