/*
 * Makes sure the RecyclerView always holds a RecyclerViewPagerAdapter. setAdapter and swapAdapter
 * first wrap the given adapter, or keep it if it already is one, and then pass the wrapper to
 * RecyclerView. The wrapper stays readable through wrapperAdapter, and null clears both.
 */
package de.caldetix.yana.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

abstract class PageOverScrollRecyclerView : OverScrollRecyclerView {

    /**
     * Only setViewAdapter writes this field, and it is null whenever no adapter is set.
     */
    var wrapperAdapter: RecyclerViewPagerAdapter<*>? = null
        private set

    constructor(context: Context): super(context)

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int): super(context, attributeSet, defStyle)

    abstract override fun getCurrentPosition(): Int

    abstract override fun setCurrentPosition(position: Int)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setAdapter(null)
    }

    /**
     * setViewAdapter must run first, or super would receive the previous wrapper.
     */
    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        setViewAdapter(adapter)
        super.setAdapter(wrapperAdapter)
    }

    override fun swapAdapter(adapter: RecyclerView.Adapter<*>?, removeAndRecycleExistingViews: Boolean) {
        setViewAdapter(adapter)
        super.swapAdapter(wrapperAdapter, removeAndRecycleExistingViews)
    }

    private fun setViewAdapter(adapter: RecyclerView.Adapter<*>?) {
        this.wrapperAdapter =
            if (adapter == null) null
            else ensureRecyclerViewPagerAdapter(adapter)
    }

    /**
     * An adapter that is already a wrapper is used as it is, not wrapped a second time.
     */
    private fun ensureRecyclerViewPagerAdapter(adapter: RecyclerView.Adapter<*>): RecyclerViewPagerAdapter<*> {
        return adapter as? RecyclerViewPagerAdapter<*> ?: RecyclerViewPagerAdapter(this, adapter)
    }

}
