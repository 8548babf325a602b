/*
 * Vertical list that reports the first visible item position to registered listeners after each
 * scroll, but only when it differs from the one last reported. It also records the range of fully
 * visible items without telling anyone. Both rely on the LinearLayoutManager installed in init.
 */
package de.caldetix.yana.recyclerview

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager

open class ScrollableListViewRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : OverScrollRecyclerView(context, attrs, defStyleAttr) {

    private val onItemChangeListeners: MutableList<IOnItemChangeListener> = ArrayList(3)
    private var prevFullyVisibleFirstCardPosition: Int = 0
    private var prevFullyVisibleLastCardPosition: Int = 0
    private var setPosition: Int = 0

    /**
     * The cast throws if the layout manager has been replaced by any other type; the result is -1
     * when no item is visible.
     */
    override fun getCurrentPosition(): Int =
        (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    override fun setCurrentPosition(position: Int) {}

    fun addOnItemChangeListener(listener: IOnItemChangeListener) {
        onItemChangeListeners.add(listener)
    }

    fun removeOnItemChangeListener(listener: IOnItemChangeListener) {
        onItemChangeListeners.remove(listener)
    }

    init {
        isNestedScrollingEnabled = false
        setHasFixedSize(false)
        layoutManager = LinearLayoutManager(context).apply { orientation = VERTICAL }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        notifyIfItemsOnScreenChanged()
        // setPosition starts at 0, so nothing fires until the first visible item changes;
        // scrolling from item 0 to item 2 notifies 2 once, and moving within item 2 notifies
        // nothing.
        if (getCurrentPosition() != setPosition) {
            setPosition = getCurrentPosition()
            notifyPositionChange()
        }
    }

    private fun notifyIfItemsOnScreenChanged() {
        val firstCompletelyVisibleCardPosition = (layoutManager as LinearLayoutManager)
            .findFirstCompletelyVisibleItemPosition()
        val lastCompletelyVisibleCardPosition = (layoutManager as LinearLayoutManager)
            .findLastCompletelyVisibleItemPosition()
        // Either end is -1 when no item is fully visible, and the stored range is then kept as it
        // was.
        if (lastCompletelyVisibleCardPosition < 0 || firstCompletelyVisibleCardPosition < 0) {
            return
        }
        if (firstCompletelyVisibleCardPosition != prevFullyVisibleFirstCardPosition ||
            lastCompletelyVisibleCardPosition != prevFullyVisibleLastCardPosition
        ) {
            prevFullyVisibleFirstCardPosition = firstCompletelyVisibleCardPosition
            prevFullyVisibleLastCardPosition = lastCompletelyVisibleCardPosition
        }
    }

    private fun notifyPositionChange() {
        for (listener in onItemChangeListeners) {
            listener.onCurrentItemChange(setPosition)
        }
    }
}
