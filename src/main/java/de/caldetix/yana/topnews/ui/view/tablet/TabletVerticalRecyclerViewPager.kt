/*
 * Turns a vertical RecyclerView into a pager that settles on one page after a drag or a fling.
 * Touch dispatch records the page under the finger at ACTION_DOWN. The scroll-state callbacks
 * record where the centred child started and how far it travelled. A release without a fling snaps
 * to a neighbour once the travel passes a trigger fraction of the page height. A fling is turned
 * into a page count. Both paths end in smoothScrollToPosition, which tells the registered
 * listeners the new page and sets the position that getCurrentPosition reports while the animation
 * runs.
 */
package de.caldetix.yana.topnews.ui.view.tablet

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.internal.utils.AnimationAndroidUtils
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.recyclerview.IOnItemChangeListener
import de.caldetix.yana.recyclerview.PageOverScrollRecyclerView
import de.caldetix.yana.topnews.ui.R

import timber.log.Timber

/**
 * Vertical [PageOverScrollRecyclerView].
 * Extender of the [PageOverScrollRecyclerView] implementing the [RecyclerView]
 * that snaps to a single page after scrolling or flinging.
 * Uses parent [PageOverScrollRecyclerView] for passing the context and attribute set
 * @param context - to pass inside the parent constructor.
 * @param attrs - to pass inside the parent constructor.
 * @see [PageOverScrollRecyclerView]
 */
class TabletVerticalRecyclerViewPager @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PageOverScrollRecyclerView(Preconditions.get(context), attrs, defStyleAttr) {
    /**
     * Scales the velocity handed to RecyclerView's own fling and the velocity used in
     * getFlingCount. The value can be overridden from XML.
     */
    private var mFlingFactor = 0.15f
    /**
     * A fraction of page height. A drag must move the page further than this to switch pages; for
     * example, 0.25 on a 1000 px page means more than 250 px.
     */
    private var mTriggerOffset = 0.25f
    /**
     * Top of the centred child at the moment dragging started. Travel is measured from this value.
     */
    private var firstTopWhenDragging = 0
    /**
     * Lowest and highest top reached by the dragged child during ACTION_MOVE. They start at
     * sentinel values and are reset to them after each idle state, so a release only switches page
     * if the child is still at its furthest point in that direction.
     */
    private var maxTopWhenDragging = Integer.MIN_VALUE
    private var minTopWhenDragging = Integer.MAX_VALUE
    /**
     * Last requested or last observed page. getCurrentPosition returns it while a smooth scroll is
     * in flight or when no centred position can be found.
     */
    private var smoothScrollTargetPosition = -1
    /**
     * Adapter position under the screen centre at ACTION_DOWN. Single-page flings count from it.
     */
    private var positionOnTouchDown = -1

    /**
     * The [positionBeforeScroll] should always store the previous position
     */
    private var positionBeforeScroll = -1
    /**
     * When true, the next drag records a fresh positionBeforeScroll. A drag that interrupts an
     * unfinished page change keeps the earlier starting page.
     */
    private var hasCalledOnPageChanged = true

    /**
     * True from the start of an animated scroll until the idle state sees that the page really
     * changed.
     */
    private var unknownStateForCurrentPosition = false
    /**
     * Copied from the layout manager, so swipe directions can be flipped for reversed lists.
     */
    private var reverseLayout: Boolean = false
    private val onItemChangeListeners: MutableList<IOnItemChangeListener> = java.util.ArrayList(3)
    /**
     * Returns the cached target during an animation, so listeners do not see the pages passed on
     * the way. Otherwise it reads the centred child and caches that position.
     */
    override fun getCurrentPosition(): Int {
            // ignore the middle state when scrolling
            if (unknownStateForCurrentPosition) {
                return smoothScrollTargetPosition
            }
            return getCenterYChildPosition(this).let {
                    when (it) {
                        -1 -> smoothScrollTargetPosition
                        else -> {
                            smoothScrollTargetPosition = it
                            it
                        }
                    }
                }
    }

    /**
     * Pages can only change through the scroll methods, which keep the target, the listeners and
     * the state flags consistent.
     */
    override fun setCurrentPosition(position: Int) { throw IllegalAccessError("This method cannot be used") }

    fun addOnItemChangeListener(listener: IOnItemChangeListener) {
        onItemChangeListeners.add(listener)
    }

    fun removeOnItemChangeListener(listener: IOnItemChangeListener) {
        onItemChangeListeners.remove(listener)
    }

    /**
     * Set when dragging starts and cleared when settling starts. It is still true at idle only if
     * the finger lifted without a fling, which means a manual snap is needed.
     */
    private var needAdjust = false
    /**
     * The child that was centred when the drag began. It is cleared once settling or snapping
     * takes over.
     */
    private var curView: View? = null
    private val animationEnabled : Boolean
    /**
     * Distance in pixels the dragged child moved before settling began; positive means it moved
     * down. It is reset to 0 when a new drag starts, and adjustPositionY uses it when a fling does
     * not leave the current page.
     */
    private var touchSpan = 0f

    /**
     * When true, a fling moves at most one page away from the page touched at ACTION_DOWN.
     */
    private var singlePageFling = true

    init {
        initAttrs(context, attrs, defStyleAttr)
        isNestedScrollingEnabled = false
        // The overridden setLayoutManager is called here, so reverseLayout is taken from this
        // layout manager. VerticalLayoutManager is never reversed.
        setLayoutManager(VerticalLayoutManager(context))
            // When system animations are off, smoothScrollToPosition jumps straight to the page
            // instead.
            animationEnabled = AnimationAndroidUtils.isAnimationEnabled(context)
        val minFlingVelocity = this.context.resources.getDimension(R.dimen.min_fling_velocity)
        // The listener claims the fling only when the vertical velocity it receives is above the
        // min_fling_velocity dimension. Because a claimed fling skips RecyclerView's own fling,
        // the smooth scroll started by adjustPositionY is then the only motion.
        onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                return velocityY > minFlingVelocity
            }
        }
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Any attribute missing from XML keeps the default already held in the field. The typed
        // array has to be recycled after reading.
        val a = Preconditions.get(context).obtainStyledAttributes(attrs, R.styleable.TabletVerticalRecyclerViewPager, defStyle, 0)
        mFlingFactor = a.getFloat(R.styleable.TabletVerticalRecyclerViewPager_flingFactor, mFlingFactor)
        mTriggerOffset = a.getFloat(R.styleable.TabletVerticalRecyclerViewPager_triggerOffset, mTriggerOffset)
        singlePageFling = a.getBoolean(R.styleable.TabletVerticalRecyclerViewPager_singlePageFling, singlePageFling)
        a.recycle()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        Preconditions.checkNotNull(state)

        try {
            // Uses reflection to reach the saved layout state's anchor fields. Any failure is
            // caught and logged, and the unmodified state is still restored.
            val layoutState = state::class.java.getDeclaredField("mLayoutState")
            layoutState.isAccessible = true
            val stateValue = layoutState.get(state)
            val mAnchorOffset = stateValue::class.java.getDeclaredField("mAnchorOffset")
            val mAnchorPosition = stateValue::class.java.getDeclaredField("mAnchorPosition")
            mAnchorPosition.isAccessible = true
            mAnchorOffset.isAccessible = true

            // Moves the saved anchor to a whole page. For example, anchor 5 with offset 120
            // becomes anchor 4, and anchor 5 with offset -120 becomes anchor 6; the offset is then
            // set to 0.
            if (mAnchorOffset.getInt(stateValue) > 0)
                mAnchorPosition.set(stateValue, mAnchorPosition.getInt(stateValue) - 1)
            else if (mAnchorOffset.getInt(stateValue) < 0)
                mAnchorPosition.set(stateValue, mAnchorPosition.getInt(stateValue) + 1)
            mAnchorOffset.setInt(stateValue, 0)
        } catch (e: Exception) {
            Timber.e(e, "Faild to restore Vertical Recycler View Pager")
        }

        // Runs after the anchor is adjusted, so the layout manager restores from the page-aligned
        // anchor.
        super.onRestoreInstanceState(state)
    }

    override fun setLayoutManager(layout: RecyclerView.LayoutManager?) {
        super.setLayoutManager(layout)
        if (layout is LinearLayoutManager) {
            reverseLayout = layout.reverseLayout
        }
    }

    /**
     * For example, a velocity of 4000 becomes 600 with the default factor. When the fling is
     * accepted, adjustPositionY chooses the target page from the unscaled velocity.
     */
    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        val result = super.fling((velocityX * mFlingFactor).toInt(), (velocityY * mFlingFactor).toInt())
        if (result)
            adjustPositionY(velocityY)
        return result
    }

    override fun smoothScrollToPosition(position: Int) {

        // Without animations, the page change is completed at once through scrollToPosition, which
        // also notifies the listeners.
        if (!animationEnabled) {
            scrollToPosition(position)
        } else {

            // Set before the scroll starts, so that getCurrentPosition already reports the
            // destination while the animation runs.
            smoothScrollTargetPosition = position
            unknownStateForCurrentPosition = true

            // Listeners hear about the new page when the scroll starts, not when it ends.
            notifyPageChange(position)

            super.smoothScrollToPosition(position)
        }
    }

    override fun scrollToPosition(position: Int) {
            // Read before smoothScrollTargetPosition is overwritten, so the page being left is
            // recorded.
            positionBeforeScroll = getCurrentPosition()
            smoothScrollTargetPosition = position
            // A jump completes immediately, so no in-between state needs hiding.
            unknownStateForCurrentPosition = false

            notifyPageChange(position)

        super.scrollToPosition(position)
    }

    /**
     * Is 0 when there is no adapter. The clamping in safeTargetPosition depends on this count.
     */
    private val itemCount: Int
        get() = if (wrapperAdapter == null) 0 else this.wrapperAdapter!!.itemCount

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        Preconditions.checkNotNull(ev)

        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (layoutManager != null) {
                // Captured here, before any child or touch handling sees the event, so the
                // starting page is known even if a scroll begins during this gesture.
                positionOnTouchDown = getCenterYChildPosition(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        Preconditions.checkNotNull(ev)

        if (ev.action == MotionEvent.ACTION_MOVE) {
            curView?.let {
                // Only the child centred at drag start is tracked, so these extremes describe one
                // page's travel.
                maxTopWhenDragging = Math.max(it.top, maxTopWhenDragging)
                minTopWhenDragging = Math.min(it.top, minTopWhenDragging)
            }
        }

        return super.onTouchEvent(ev)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                onScrollStateChangedIdle()
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                onScrollStateChangedDragging()
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                onScrollStateChangedSettling()
            }
            else -> { }
        }
    }

    private fun onScrollStateChangedIdle() {
        if (needAdjust) {
            // Used only when no child was recorded at drag start.
            var targetPosition = getCenterYChildPosition(this)

            // Switches to previous or next by comparing the current top with the top at drag
            // start. On a 1000 px page, a top 300 px lower that is also the lowest point reached
            // goes to the previous page, or to the next page when reversed.
            curView?.let {
                targetPosition = getChildAdapterPosition(it)
                if (targetPosition != RecyclerView.NO_POSITION) {
                    if (it.top - firstTopWhenDragging > it.height * mTriggerOffset
                            && it.top >= maxTopWhenDragging) {
                        targetPosition = if (reverseLayout) {
                            increaseTargetPosition(targetPosition)
                        } else {
                            decreaseTargetPosition(targetPosition)
                        }

                    } else if (it.top - firstTopWhenDragging < -it.height * mTriggerOffset
                            && it.top <= minTopWhenDragging) {
                        // Mirrors the branch above for a drag upward past the trigger.
                        targetPosition = if (reverseLayout) {
                            decreaseTargetPosition(targetPosition)
                        } else {
                            increaseTargetPosition(targetPosition)
                        }
                    }
                } else {

                    // The dragged view no longer maps to an adapter item, so the pager jumps to
                    // the last known page and resets the tracking. It returns early so the snap
                    // below is not started.
                    targetPosition = safeTargetPosition(smoothScrollTargetPosition, itemCount)
                    scrollToPosition(targetPosition)

                    curView = null
                    maxTopWhenDragging = Integer.MIN_VALUE
                    minTopWhenDragging = Integer.MAX_VALUE

                    return
                }
            }

            // Snaps with an animation to the chosen page. The page may be the same one when the
            // drag stayed under the trigger.
            smoothScrollToPosition(safeTargetPosition(targetPosition, itemCount))
            curView = null
        } else {
            // The scroll came to rest without a pending snap, so a real page change is committed.
            // The next drag will record its own starting page.
            if (smoothScrollTargetPosition != positionBeforeScroll) {
                unknownStateForCurrentPosition = false
                hasCalledOnPageChanged = true
                positionBeforeScroll = smoothScrollTargetPosition
            }
        }
        // Resets the sentinels so the next drag starts new extremes.
        maxTopWhenDragging = Integer.MIN_VALUE
        minTopWhenDragging = Integer.MAX_VALUE
    }

    private fun onScrollStateChangedSettling() {
        needAdjust = false

        // Saves how far the dragged child moved before momentum took over. It is 0 if no child was
        // being tracked.
        touchSpan = curView?.let { (it.top - firstTopWhenDragging).toFloat() } ?: 0F

        curView = null
    }

    /**
     * Starts a drag by finding the centred child and its top. Without a centred child, the
     * starting page is marked unknown.
     */
    private fun onScrollStateChangedDragging() {
        needAdjust = true

        curView = getCenterYChild(this)
        curView?.also {

            if (hasCalledOnPageChanged) {
                // The layout position is used here because the child is attached at this moment.
                positionBeforeScroll = getChildLayoutPosition(it)
                hasCalledOnPageChanged = false
            }
            firstTopWhenDragging = it.top
        } ?: run {
            positionBeforeScroll = RecyclerView.NO_POSITION
        }

        touchSpan = 0f
    }

    /**
     * Converts a fling into a target page and starts the animated scroll to it. In reversed
     * layouts the velocity sign is flipped, so positive always means toward higher positions.
     */
    private fun adjustPositionY(velocityY: Int) {
        if (childCount <= 0) return

        velocityY.let {
            val velocity = if (reverseLayout) -it else it

            val centerPos = getCenterYChildPosition(this)
            var targetPos = centerPos

            // The extent is the visible content height without padding, so the count is in whole
            // pages.
            var n = getFlingCount(velocity, height - paddingTop - paddingBottom)

            targetPos += n

            if (singlePageFling) {
                n = Math.max(-1, Math.min(1, n))
                // For example, a raw count of 3 becomes 1 and the target becomes the page touched
                // at ACTION_DOWN plus 1. A count of 0 keeps the centred page.
                targetPos = if (n == 0) centerPos else positionOnTouchDown + n
            }

            // Keeps the target inside the item range. Items hidden with GONE are handled after
            // this.
            targetPos = Math.min(Math.max(targetPos, 0), itemCount - 1)

            // The fling was too weak to leave the page. In that case the drag distance decides,
            // using the same trigger rule as a plain release, and the first and last pages do not
            // step outward.
            if (isTargetCurrent(centerPos, targetPos)) {
                val curChild = getCenterYChild(this)
                if (curChild == null) {
                    smoothScrollToPosition(safeTargetPosition(targetPos, itemCount))
                    return
                }

                targetPos = if (touchSpan > curChild.height * mTriggerOffset && targetPos != 0) {
                    if (reverseLayout) targetPos + 1 else targetPos - 1

                } else if (touchSpan < -curChild.height * mTriggerOffset && targetPos != itemCount - 1) {
                    if (reverseLayout) targetPos - 1 else targetPos + 1
                } else {
                    targetPos
                }
            } else {
                // Steps over GONE views in the fling direction. For example, with n = 1 and page 4
                // hidden, the target becomes 5.
                while (n != 0 && targetPos in 0 until itemCount && isViewGone(targetPos)) {
                    targetPos += n
                }
            }

            smoothScrollToPosition(safeTargetPosition(targetPos, itemCount))
        }
    }

    /**
     * Fling on single page should stop at initial page.
     */
    private fun isTargetCurrent(currentPosition: Int, flingTarget: Int): Boolean {
        // With singlePageFling off, any fling that lands on the centred page counts as staying.
        return flingTarget == currentPosition && (!singlePageFling || positionOnTouchDown == currentPosition)
    }

    /**
     * Returns the nearest earlier position whose view is not GONE. The result can be -1, so
     * callers clamp it.
     */
    private fun decreaseTargetPosition(targetPosition: Int): Int {
        var target = targetPosition - 1
        if (isViewGone(target)) {
            while (target >= 0 && isViewGone(target)) {
                target -= 1
            }
        }
        return target
    }

    /**
     * Returns the nearest later position whose view is not GONE. The result can equal itemCount,
     * so callers clamp it.
     */
    private fun increaseTargetPosition(targetPosition: Int): Int {
        var target = targetPosition + 1
        if (isViewGone(target)) {
            while (target < itemCount && isViewGone(target)) {
                target += 1
            }
        }
        return target
    }

    /**
     * Listeners are called in the order they were added.
     */
    private fun notifyPageChange(position: Int) {
        onItemChangeListeners.forEach { listener ->
            listener.onCurrentItemChange(position)
        }
    }

    private fun isViewGone(position: Int): Boolean {
        // The position is clamped before lookup, and a view that is not laid out counts as
        // visible. A layout manager must be set.
        val view = this.layoutManager!!.findViewByPosition(safeTargetPosition(position, itemCount))
        return view != null && view.visibility == View.GONE
    }

    /**
     * Subtracts the trigger offset from the page fraction covered by the scaled velocity, then
     * rounds up, keeping the sign. For example, velocity 6000 with factor 0.15 and extent 1000
     * gives 0.9 - 0.25 = 0.65, so the result is 1. Velocity 1000 gives -0.1, so the result is 0.
     */
    private fun getFlingCount(velocity: Int, extent: Int): Int {
        if (velocity == 0) return 0
        val dirFactor = if (velocity > 0) 1 else -1
        return (dirFactor * Math.ceil((dirFactor * velocity * mFlingFactor / extent - mTriggerOffset).toDouble())).toInt()
    }

    companion object {

        /**
         * Returns the first child, in child order, whose span on screen crosses the vertical
         * centre of the list, or null if none does.
         */
        fun getCenterYChild(recyclerView: RecyclerView): View? {

            val n = recyclerView.childCount
            if (n > 0) {
                for (i in 0 until n) {
                    val child = recyclerView.getChildAt(i)
                    if (isChildInCenterY(recyclerView, child)) return child
                }
            }
            return null
        }

        /**
         * Returns the adapter position of the centred child. If that child has no position, it
         * borrows one from a neighbour, first the previous child and then the next. If nothing
         * matches, it falls back to the last child's position, and it returns 0 when there are no
         * children.
         */
        fun getCenterYChildPosition(recyclerView: RecyclerView): Int {
            val n = recyclerView.childCount
            var i = 0
            if (n > 0) {
                while (i < n) {
                    val child = recyclerView.getChildAt(i)
                    if (isChildInCenterY(recyclerView, Preconditions.get(child))) {
                        var position = recyclerView.getChildAdapterPosition(child)
                        if (position == RecyclerView.NO_POSITION && i > 0) {
                            // This could be the last view in the list
                            // So the view before this has a correct position
                            position = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i - 1))
                        }
                        if (position == RecyclerView.NO_POSITION && i + 1 < n) {
                            // This could be the first view in the list
                            // So the view after this has a correct position
                            position = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i + 1))
                        }
                        if (position != RecyclerView.NO_POSITION) {
                            return position
                        }
                    }
                    i++
                }
                if (i == n) {
                    return recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i - 1))
                }
            }
            return n
        }

        /**
         * Compares screen coordinates, with both edges inclusive. For example, a list at y 100
         * with height 800 has its centre at 500, so a child spanning 300 to 500 matches.
         */
        private fun isChildInCenterY(recyclerView: RecyclerView, child: View): Boolean {
            val childCount = recyclerView.childCount
            val recyclerViewLocation = IntArray(2)
            recyclerView.getLocationOnScreen(recyclerViewLocation)
            val recyclerViewCenterY = recyclerViewLocation[1] + recyclerView.height / 2
            if (childCount > 0) {
                val childLocation = IntArray(2)
                child.getLocationOnScreen(childLocation)
                if (childLocation[1] <= recyclerViewCenterY && childLocation[1] + child.height >= recyclerViewCenterY) {
                    return true
                }
            }
            return false
        }

        /**
         * Clamps to the range 0 to itemCount - 1. For example, -1 gives 0, and 10 with 8 items
         * gives 7; with no items, any value of 0 or more gives -1.
         */
        private fun safeTargetPosition(value: Int, itemCount: Int): Int {
            return if (value < 0) {
                0
            } else if (value >= itemCount) itemCount - 1 else value
        }
    }
}
