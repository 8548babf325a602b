/*
 * Vertical pager based on NativeVerticalViewPager with a switch that, when off, stops it from
 * intercepting or handling touches and makes scrollToNext do nothing. Construction reads the drag
 * threshold, fling distance and minimum velocity from dimension resources, keeps two pages
 * offscreen, disables overscroll effects and uses the drag threshold as touch slop.
 */
package de.caldetix.yana.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import de.caldetix.yana.R
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.recyclerview.NativeVerticalViewPager

/**
 * A vertical view pager whose scrolling can be switched off
 */
open class VerticalViewPager : NativeVerticalViewPager {
    private var swipeDragThreshold = 0
    private var isScrollable = true

    fun setIsScrollable(isScrollable: Boolean) {
        this.isScrollable = isScrollable
    }

    /**
     * Does nothing while scrolling is switched off; otherwise moves one page forward.
     */
    fun scrollToNext() {
        if(isScrollable && currentItem < adapter.count) {
            setCurrentItem(currentItem + 1)
        }
    }

    constructor(context: Context) : super(Preconditions.get(context)) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(Preconditions.get(context), Preconditions.get(attrs)) {
        init(context)
    }

    /**
     * Returning false lets child views keep receiving every touch, so the pager never takes over a
     * gesture.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) =
            if(isScrollable) super.onInterceptTouchEvent(ev) else false

    /**
     * The && short-circuits, so while switched off the pager's own touch handling is never run and
     * the event is reported as unhandled.
     */
    override fun onTouchEvent(ev: MotionEvent) = isScrollable && super.onTouchEvent(ev)

    private fun init(context: Context) {
        val resources = context.resources
        swipeDragThreshold = resources.getDimensionPixelSize(R.dimen.swipe_drag_threshold)
        flingDistanceInPixels = resources.getDimensionPixelSize(R.dimen.swipe_fling_distance)
        minimumVelocityInPixels = resources.getDimensionPixelSize(R.dimen.swipe_drag_velocity)
        offscreenPageLimit = OFFSCREEN_PAGE_NUMBER
        overScrollMode = View.OVER_SCROLL_NEVER
        setSmoothScroller()
    }

    /**
     * Relies on swipeDragThreshold, so it must run after init has read that dimension.
     */
    private fun setSmoothScroller() =
            setTouchSlop(swipeDragThreshold)

    companion object {
        private const val OFFSCREEN_PAGE_NUMBER = 2
    }
}
