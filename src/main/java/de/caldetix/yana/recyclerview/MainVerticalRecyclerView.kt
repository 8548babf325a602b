/*
 * Decides when this list takes a touch gesture away from its children. A down or pointer-down
 * event records the leading pointer and its start point. Each later move of that pointer is
 * measured against a touch slop, which the constructor reads from ViewConfiguration and
 * setScrollingTouchSlop keeps in step with the parent's setting. While the view is already
 * dragging, and for every other action, the parent class decides.
 */
package de.caldetix.yana.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import kotlin.math.abs
import kotlin.math.roundToInt

class MainVerticalRecyclerView : ScrollableListViewRecyclerView {

    /** How far the user must drag before we try to intercept touch events.  */
    private var touchSlopType: Int = 0

    /** ID of the pointer in charge of the current scroll.  */
    private var scrollPointerId = -1

    /** Used for tracking what the last recorded X touch position was.  */
    private var pointTouchX: Int = 0

    /** Used for tracking what the last recorded Y touch position was.  */
    private var pointTouchY: Int = 0

    @JvmOverloads
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        set,
        defStyleAttr
    ) {
        val vc = ViewConfiguration.get(context)
        touchSlopType = vc.scaledTouchSlop
    }

    override fun setScrollingTouchSlop(slopConstant: Int) {
        super.setScrollingTouchSlop(slopConstant)
        val vc = ViewConfiguration.get(context)
        // Only the two known constants update the local slop; any other value leaves the previous
        // one in place.
        when (slopConstant) {
            TOUCH_SLOP_DEFAULT -> touchSlopType = vc.scaledTouchSlop
            TOUCH_SLOP_PAGING -> touchSlopType = vc.scaledPagingTouchSlop
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val action = e.actionMasked
        val actionIndex = e.actionIndex

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                scrollPointerId = e.getPointerId(0)
                pointTouchX = ((e.x) + 0.5f).roundToInt()
                pointTouchY = ((e.y) + 0.5f).roundToInt()
                return super.onInterceptTouchEvent(e)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // A new finger takes over the scroll, so later moves are measured from its own
                // start point.
                scrollPointerId = e.getPointerId(actionIndex)
                pointTouchX = ((e.getX(actionIndex)) + 0.5f).roundToInt()
                pointTouchY = ((e.getY(actionIndex)) + 0.5f).roundToInt()
                return super.onInterceptTouchEvent(e)
            }

            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(scrollPointerId)
                // The tracked pointer is missing from this event, so the gesture is not
                // intercepted and the parent is not consulted.
                if (index < 0) {
                    return false
                }

                val x = ((e.getX(index)) + 0.5f).roundToInt()
                val y = ((e.getY(index)) + 0.5f).roundToInt()
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    val dx = x - pointTouchX
                    val dy = y - pointTouchY
                    // With the vertical-only layout the parent sets up, only the second test can
                    // fire: at slop 8, dx 3 and dy 12 starts a scroll, while dx 15 and dy 12 does
                    // not, as the move is mostly sideways.
                    var startScroll = false
                    if (layoutManager?.canScrollHorizontally() == true && abs(dx) > touchSlopType) {
                        startScroll =
                            layoutManager?.canScrollVertically() == true || abs(dx) > abs(dy)
                    }
                    if (layoutManager?.canScrollVertically() == true && abs(dy) > touchSlopType) {
                        startScroll = startScroll || layoutManager?.canScrollHorizontally() == true || abs(
                            dy
                        ) > abs(dx)
                    }
                    return startScroll && super.onInterceptTouchEvent(e)
                }
                return super.onInterceptTouchEvent(e)
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
