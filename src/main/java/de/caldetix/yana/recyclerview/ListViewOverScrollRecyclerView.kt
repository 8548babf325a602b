/*
 * Shows a vertical list of items with separators and reports which item is first on screen. The
 * constructor installs a LinearLayoutManager and a divider. On every scroll, onScrolled records
 * the first and last fully visible positions. When the first visible position differs from the
 * last one reported, it stores the new value and passes it to each registered
 * IOnItemChangeListener in order. getCurrentPosition reads the layout manager directly.
 */
package de.caldetix.yana.recyclerview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

class ListViewOverScrollRecyclerView : PageOverScrollRecyclerView {

    private var currentPosition: Int = 0

    private var prevFullyVisibleFirstCardPosition: Int = 0
    private var prevFullyVisibleLastCardPosition: Int = 0
    /**
     * The first visible position last sent to listeners. It starts at 0, so scrolling while item 0
     * stays first sends nothing.
     */
    private var setPosition = 0

    private val onItemChangeListeners: MutableList<IOnItemChangeListener> = ArrayList(3)

    /**
     * JvmOverloads also generates the (Context, AttributeSet) constructor that XML inflation
     * calls.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0)
    : super(context, attrs, defStyleAttr) {
        isNestedScrollingEnabled = false
        setHasFixedSize(false)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        setLayoutManager(linearLayoutManager)
        addItemDecoration()
    }

    override fun setCurrentPosition(currentPosition: Int) {
        this.currentPosition = currentPosition
    }

    /**
     * LinearLayoutManager returns RecyclerView.NO_POSITION (-1) here when there are no items.
     */
    override fun getCurrentPosition(): Int =
        (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    fun addOnItemChangeListener(listener: IOnItemChangeListener) {
        onItemChangeListeners.add(listener)
    }

    fun removeOnItemChangeListener(listener: IOnItemChangeListener) {
        onItemChangeListeners.remove(listener)
    }

    /**
     * Example: scrolling until item 1 becomes the first visible item sets setPosition to 1 and
     * notifies listeners once. Further scrolling inside item 1 sends nothing.
     */
    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        notifyIfItemsOnScreenChanged()
        if (getCurrentPosition() != setPosition) {
            setPosition = getCurrentPosition()
            notifyPositionChange()
        }
    }

    /**
     * A value of -1 means no item is fully visible, for example when one card is taller than the
     * view. In that case the stored pair is left unchanged, and it is otherwise replaced only when
     * either end differs.
     */
    private fun notifyIfItemsOnScreenChanged() {
        val firstFullyVisibleCard =
            (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        val lastFullyVisibleCard =
            (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        if (lastFullyVisibleCard >= 0 && firstFullyVisibleCard >= 0) {
            if (firstFullyVisibleCard != prevFullyVisibleFirstCardPosition ||
                lastFullyVisibleCard != prevFullyVisibleLastCardPosition) {
                prevFullyVisibleFirstCardPosition = firstFullyVisibleCard
                prevFullyVisibleLastCardPosition = lastFullyVisibleCard
            }
        }
    }

    private fun addItemDecoration() {
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be loaded, the divider keeps its default drawable.
        val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.list_view_separator)
        drawable?.let { dividerItemDecoration.setDrawable(it) }
        addItemDecoration(dividerItemDecoration)
    }

    private fun notifyPositionChange() {
        onItemChangeListeners.forEach {
            it.onCurrentItemChange(setPosition)
        }
    }
}
