/*
 * An abstract RecyclerView base that never hands the caller's adapter straight to RecyclerView.
 * setAdapter and swapAdapter first pass it through ensureRecyclerViewPagerAdapter. That call wraps
 * the adapter in a RecyclerViewPagerAdapter unless it already is one. The wrapper is what
 * RecyclerView receives, and wrapperAdapter exposes it. Subclasses supply the position and
 * item-change listener methods.
 */
package de.caldetix.yana.internal.ui.views

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.recyclerview.IOnItemChangeListener
import de.caldetix.yana.recyclerview.OverScrollRecyclerView

internal abstract class PageOverScrollRecyclerView : OverScrollRecyclerView {

    /**
     * The adapter actually installed in RecyclerView; null after a null adapter or after
     * detaching.
     */
    private var viewPagerAdapter: RecyclerViewPagerAdapter<*>? = null
    abstract override fun addOnItemChangeListener(aOnItemChangeListener: IOnItemChangeListener)
    abstract override fun getCurrentPosition(): Int
    abstract override fun removeOnItemChangeListener(aOnItemChangeListener: IOnItemChangeListener)
    abstract override fun setCurrentPosition(aCurrentPosition: Int)
    val wrapperAdapter: RecyclerViewPagerAdapter<*>?
        get() = this.viewPagerAdapter

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Goes through the overriding setAdapter, so the wrapper field and RecyclerView's adapter
        // are both cleared. A caller must set an adapter again after reattaching.
        setAdapter(null)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, aDefStyle: Int) : super(context, attrs, aDefStyle)

    override fun setAdapter(anAdapter: RecyclerView.Adapter<*>?) {
        // The field must be set first, because the super call reads it to install the wrapper
        // rather than the raw adapter.
        setViewAdapter(anAdapter)
        super.setAdapter(viewPagerAdapter)
    }

    override fun swapAdapter(anAdapter: RecyclerView.Adapter<*>?, aRemoveAndRecycleExistingViews: Boolean) {
        setViewAdapter(anAdapter)
        super.swapAdapter(viewPagerAdapter, aRemoveAndRecycleExistingViews)
    }

    /**
     * Sets the inner wrapper adapter using the given adapter.
     *
     * @param anAdapter of inner wrapper adapter
     */
    private fun setViewAdapter(anAdapter: RecyclerView.Adapter<*>?) {
        this.viewPagerAdapter = anAdapter?.let { ensureRecyclerViewPagerAdapter(it) }
    }

    /**
     * Ensure that the adapter is a [RecyclerViewPagerAdapter] or if not, wrap it.
     *
     * @param anAdapter adapter
     * @return [RecyclerViewPagerAdapter] instance.
     */
    private fun ensureRecyclerViewPagerAdapter(anAdapter: RecyclerView.Adapter<*>): RecyclerViewPagerAdapter<*> =
            anAdapter as? RecyclerViewPagerAdapter<*> ?: RecyclerViewPagerAdapter(this, anAdapter)
}
