/*
 * Reports which adapter positions of a RecyclerView count as seen once scrolling has stayed idle
 * for impressionMillis. The tracker registers itself as a scroll listener in init and uses one
 * ImpressionTimer for every path, so each startRecord replaces any pending tick and any non-idle
 * scroll state cancels it. Each tick runs notifyImpressions. That method first checks the ready
 * criteria against every visible item and retries on the next tick while any item is not ready.
 * Otherwise it passes the filtered viewport positions to the listener. destroy unregisters the
 * tracker and drops its references, so later ticks return early.
 */
package com.zendevia.uikit.util.impressions

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewItemsImpressionsTracker internal constructor(
    private val impressionVisibilityPercentage: Int,
    private val impressionMillis: Long,
    private val impressionTimer: ImpressionTimer
) : RecyclerView.OnScrollListener() {

    private var recyclerView: RecyclerView? = null
    private var onImpressionListener: ImpressionsListener? = null
    /**
     * Criteria that every visible item view must pass; with an empty set every view counts as
     * ready, since any() over no elements is false.
     */
    private val itemReadyCriteria = mutableSetOf<ItemViewReadyCriterion>()
    private var ignoreIfLessThanHalfVisible = false
    /**
     * Items per row: the GridLayoutManager span count, otherwise 1 as set in init; used to decide
     * which positions lie in the first or last visible row.
     */
    private var columnCount: Int = 0

    fun interface ImpressionsListener {
        fun onImpressionReceived(positions: Set<Int>)
    }

    fun init(
        recyclerView: RecyclerView,
        itemReadyCriteria: List<ItemViewReadyCriterion> = emptyList(),
        ignoreIfLessThanHalfVisible: Boolean,
        impressionsListener: ImpressionsListener
    ) {
        recyclerView.addOnScrollListener(this)
        this.recyclerView = recyclerView
        (recyclerView.layoutManager as? GridLayoutManager)?.spanCount?.let {
            columnCount = it
        } ?: kotlin.run {
            columnCount = 1
        }
        // Replaces rather than appends, so calling init again keeps no criteria from an earlier
        // call.
        this.itemReadyCriteria.clear()
        this.itemReadyCriteria.addAll(itemReadyCriteria)
        this.ignoreIfLessThanHalfVisible = ignoreIfLessThanHalfVisible
        onImpressionListener = impressionsListener
        // The first report comes from this poll rather than from a scroll, so items already
        // visible without scrolling are also reported.
        scheduleImpressionsCheck()
    }

    fun destroy() {
        recyclerView?.removeOnScrollListener(this)
        recyclerView = null
        onImpressionListener = null
        impressionTimer.cancelRecord()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        with(impressionTimer) {
            // Only the idle state arms the timer, and dragging or settling cancels the pending
            // tick, so a report needs impressionMillis of stillness after the last scroll.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                startRecord(impressionMillis, ::notifyImpressions)
            } else {
                cancelRecord()
            }
        }
    }

    /**
     * Polls every impressionMillis until the adapter has at least one item and, when
     * ignoreIfLessThanHalfVisible is set, the RecyclerView's vertical midpoint lies within the
     * screen height, then runs notifyImpressions; with a null recyclerView nothing is scheduled.
     */
    fun scheduleImpressionsCheck() {

        val recyclerView = recyclerView ?: run {
            return
        }

        impressionTimer.startRecord(impressionMillis) {

            val recyclerViewVisible = recyclerView.adapter?.itemCount?.let {
                it > 0
            } ?: false
            // Example: a top at screen y 1800 with height 600 gives 2100; on a screen 2000 pixels
            // tall this check fails and the poll repeats.
            val isRecyclerViewVisible = if (ignoreIfLessThanHalfVisible) {
                halfVisibleHeight(
                    recyclerView
                ) <= getScreenHeight() && recyclerViewVisible
            } else {
                recyclerViewVisible
            }

            if (isRecyclerViewVisible) {
                notifyImpressions()
            } else {
                scheduleImpressionsCheck()
            }
        }
    }

    /**
     * Detects the impressions items which are within the view port and considers
     * if their [ItemViewReadyCriterion] are met and visible to user by the given
     * threshold [impressionVisibilityPercentage].
     *
     * If any of the impression criteria is not ready the impression will be rescheduled to
     * allow another match round in [impressionMillis] time.
     */
    private fun notifyImpressions() {

        // GridLayoutManager extends LinearLayoutManager, so both pass; any other layout manager
        // produces no report at all.
        val manager: LinearLayoutManager =
            recyclerView?.layoutManager as? LinearLayoutManager ?: run {
                return
            }

        val recyclerView = recyclerView ?: run {
            return
        }

        // A detached RecyclerView neither reports nor reschedules; a later idle scroll or init
        // starts a check again.
        if (recyclerView.isAttachedToWindow.not()) {
            return
        }

        val hasItemsThatAreNotReady = hasItemsThatAreNotReady(manager)
        val listener = onImpressionListener
        val positions = getViewPortItemsPositions()
        // While any visible item is not ready, nothing is reported, not even the ready positions;
        // the whole set is retried one tick later.
        if (positions.isNotEmpty() && !hasItemsThatAreNotReady) {
            listener?.onImpressionReceived(positions)
        }

        if (hasItemsThatAreNotReady) {
            tryReportImpressionsLater()
        }
    }

    private fun tryReportImpressionsLater() {
        impressionTimer.startRecord(impressionMillis, ::notifyImpressions)
    }

    /**
     * Returns true as soon as one visible position has a view that fails a criterion, and
     * positions without a view count as ready. When nothing is visible, both positions are
     * NO_POSITION (-1), so the range holds only -1, which finds no view.
     */
    private fun hasItemsThatAreNotReady(manager: LinearLayoutManager): Boolean {

        val firstPosition = manager.findFirstVisibleItemPosition()
        val lastPosition = manager.findLastVisibleItemPosition()

        // first check all item views are ready to comply impression requirements,
        // there may be child views which perform some internal loading not visible to us.
        // we need to make sure that all requirements are met so once we report an
        // impression that item is all done.
        for (position in firstPosition..lastPosition) {

            val itemView: View? = manager.findViewByPosition(position)

            val isItemNotReady = itemView?.let { itemIsNotReady(itemView) }
            if (isItemNotReady == true) {
                return true
            }
        }
        return false
    }

    /**
     * Collects visible positions whose view exists, lies below the adapter's item count, passes
     * all criteria and intersects the screen. Positions in the first or last visible row must also
     * meet the visibility percentage.
     */
    fun getViewPortItemsPositions(): Set<Int> {

        val manager: LinearLayoutManager =
            recyclerView?.layoutManager as? LinearLayoutManager ?: run {
                return setOf()
            }

        val firstPosition = manager.findFirstVisibleItemPosition()
        val lastPosition = manager.findLastVisibleItemPosition()

        // find visible positions within the view port
        val visiblePositions = mutableSetOf<Int>()

        val adapter: RecyclerView.Adapter<*> = recyclerView?.adapter ?: run {
            return setOf()
        }

        for (position in firstPosition..lastPosition) {

            val itemView: View? = manager.findViewByPosition(position)
            val itemCount = adapter.itemCount

            if (itemView.positionIsEligible(
                    position,
                    itemCount
                ).not() ||
                itemIsNotReady(itemView)
            ) {
                continue
            }

            val isVisibleOnScreen = isVisibleOnScreen(itemView)
            if (isVisibleOnScreen) {
                if (isItemInFirstOrLastRow(position, firstPosition, lastPosition)) {
                    val isVisibleAboveThreshold = itemView?.let {
                        isVisibleAboveThreshold(itemView)
                    }
                    if (isVisibleAboveThreshold == true) {
                        visiblePositions.add(position)
                    }
                } else {
                    visiblePositions.add(position)
                }
            }
        }

        return visiblePositions
    }

    private fun isItemInFirstOrLastRow(
        position: Int,
        firstVisiblePosition: Int,
        lastVisiblePosition: Int
    ): Boolean {
        // Example with columnCount 2, first 4 and last 11: positions 4 and 5 match the first test
        // and 9, 10 and 11 the second, so only 6 to 8 skip the threshold check.
        return (position < (firstVisiblePosition) + columnCount) ||
            (position >= (lastVisiblePosition) - columnCount)
    }

    private fun View?.positionIsEligible(
        position: Int,
        itemCount: Int,
    ) = this != null && position < itemCount

    private fun itemIsNotReady(itemView: View?): Boolean {
        itemView ?: return false
        return itemReadyCriteria.any { !it.isItemViewReady(itemView) }
    }

    private fun isVisibleOnScreen(itemView: View?): Boolean {
        itemView ?: return false
        if (!itemView.isShown) {
            return false
        }

        val actualPosition = Rect()
        if (!itemView.getGlobalVisibleRect(actualPosition)) {
            return false
        }

        // The screen rectangle leaves out a strip of status-bar height at both the top and the
        // bottom; intersect also shrinks actualPosition to the overlap, which is not read
        // afterwards.
        val screen = Rect(
            0,
            getStatusBarHeight(),
            getScreenWidth(),
            getScreenHeight() - getStatusBarHeight()
        )
        val isVisible = actualPosition.intersect(screen)
        if (!isVisible) {
            return false
        }

        return isVisible
    }

    private fun isVisibleAboveThreshold(itemView: View): Boolean {

        // Example: a value of 50 gives 0.5, so a 200 pixel tall item in a vertical list needs at
        // least 100 visible pixels; a horizontal list compares widths instead.
        val thresholdFraction = impressionVisibilityPercentage / 100.0
        val visibilityBounds = Rect()
        val isVisibleOnScreen = itemView.getGlobalVisibleRect(visibilityBounds)
        if (!isVisibleOnScreen) {
            return false
        }

        val orientation = getOrientation()
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                return visibilityBounds.width() >= itemView.width * thresholdFraction
            }

            RecyclerView.VERTICAL -> {
                return visibilityBounds.height() >= itemView.height * thresholdFraction
            }
        }
        // Reached only when the orientation matches neither constant, in which case the item
        // fails.
        return false
    }

    private fun halfVisibleHeight(
        recyclerView: RecyclerView
    ): Int {
        val loc = IntArray(2)
        recyclerView.getLocationOnScreen(loc)
        // Screen y of the RecyclerView's vertical midpoint, which scheduleImpressionsCheck
        // compares against the screen height.
        return loc[1] + recyclerView.height / 2
    }

    private fun getStatusBarHeight(): Int {
        val rectangle = Rect()
        // Takes the top of the window's visible display frame as the status bar height, or 0 when
        // the context is not an Activity.
        val window = (recyclerView?.context as? Activity)?.window ?: return 0
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        return rectangle.top
    }

    /**
     * System display metrics give the full display size, independent of this view's window.
     */
    private fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    private fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /**
     * Without a layout manager the elvis gives false, which falls through to the vertical default.
     */
    private fun getOrientation() = when (val layoutManager = recyclerView?.layoutManager ?: false) {
        is LinearLayoutManager -> layoutManager.orientation
        is GridLayoutManager -> layoutManager.orientation
        else -> RecyclerView.VERTICAL
    }
}
