/*
 * A vertical RecyclerView list with a divider between items, built on PageOverScrollRecyclerView.
 * On every scroll it re-reads the layout manager. It records the range of fully visible items.
 * Listeners are told when the first visible item, even one only partly shown, changes. The current
 * position is always computed from the layout manager, so it follows the real scroll state.
 */
package de.caldetix.yana.internal.ui.views

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import de.caldetix.yana.R
import de.caldetix.yana.recyclerview.IOnItemChangeListener

/**
 * Vertical list variant of [PageOverScrollRecyclerView] that notifies listeners
 * when the first visible item changes.
 */
internal class ListViewOverScrollRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int = 0) : PageOverScrollRecyclerView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Initial capacity of the listener list; it still grows past three.
         */
        private const val sizeSeparatorListListItems = 3

    }

    private var currentPosition = 0
    private var prevFullyVisibleFirstCardPosition = 0
    private var prevFullyVisibleLastCardPosition = 0
    /**
     * Last first-visible position sent to listeners; it starts at 0, so scrolling while item 0
     * stays first sends nothing.
     */
    private var setPosition = 0
    private val onItemChangeListeners: MutableList<IOnItemChangeListener> = ArrayList(sizeSeparatorListListItems)

    init {
        this.isNestedScrollingEnabled = false
        this.setHasFixedSize(false)

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
        this.layoutManager = layoutManager

        addItemDecoration()
    }

    override fun setCurrentPosition(aCurrentPosition: Int) {
        this.currentPosition = aCurrentPosition
    }

    override fun getCurrentPosition(): Int {
        // Returns -1 (RecyclerView.NO_POSITION) when no item is laid out.
        return (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    override fun addOnItemChangeListener(listener: IOnItemChangeListener) {
        onItemChangeListeners.add(listener)
    }

    override fun removeOnItemChangeListener(listener: IOnItemChangeListener) {
        onItemChangeListeners.remove(listener)
    }

    override fun onScrolled(aDX: Int, aDY: Int) {
        super.onScrolled(aDX, aDY)

        notifyIfItemsOnScreenChanged()

        // Example: a scroll that moves the first visible item from 3 to 4 stores 4 and notifies
        // listeners once; further scrolling within item 4 sends nothing. A -1 result also counts
        // as a change.
        if (getCurrentPosition() != setPosition) {
            setPosition = getCurrentPosition()
            notifyPositionChange()
        }

    }

    private fun notifyIfItemsOnScreenChanged() {
        val currentFullyVisibleFirstCardPosition = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        val currentFullyVisibleLastCardPosition = (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        // Either end is -1 when no item fits fully on screen, for example an item taller than the
        // list. The stored range is then left unchanged. Otherwise a move from 2..5 to 3..6
        // updates both ends.
        if (currentFullyVisibleLastCardPosition >= 0 &&
                currentFullyVisibleFirstCardPosition >= 0 &&
                (currentFullyVisibleFirstCardPosition != prevFullyVisibleFirstCardPosition ||
                currentFullyVisibleLastCardPosition != prevFullyVisibleLastCardPosition)) {

            prevFullyVisibleFirstCardPosition = currentFullyVisibleFirstCardPosition
            prevFullyVisibleLastCardPosition = currentFullyVisibleLastCardPosition

        }
    }

    private fun addItemDecoration() {
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(context, R.drawable.list_view_separator)
        // getDrawable can return null, and then the divider keeps its default drawable.
        if (drawable != null)
            dividerItemDecoration.setDrawable(drawable)
        addItemDecoration(dividerItemDecoration)
    }

    private fun notifyPositionChange() {
        // Listeners run in the order they were added. A listener added twice runs twice, and each
        // remove call drops only one copy.
        onItemChangeListeners.forEach {
            it.onCurrentItemChange(setPosition)
        }
    }
}
