/*
 * Supplies the pager's vertical layout, which never reverses and keeps extra space laid out beyond
 * the visible area. Its smooth scroller lines the target item's top up with the list's top, moving
 * more slowly than LinearSmoothScroller and with a quintic ease-out. VerticalLayoutManager gives
 * every smooth-scroll request except NO_POSITION to a new instance of this scroller.
 */
package de.caldetix.yana.topnews.ui.view.tablet

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Interpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class VerticalLayoutManager(context: Context) : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {

    /**
     * A horizontal helper, so totalSpace is the width minus horizontal padding. That width is used
     * as the extra layout space on the vertical axis.
     */
    private val orientationHelper: OrientationHelper = OrientationHelper.createOrientationHelper(this, LinearLayoutManager.HORIZONTAL)

    init {
        // Children are recycled when the view detaches, and no items are prefetched.
        recycleChildrenOnDetach = true
        isItemPrefetchEnabled = false
    }

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return orientationHelper.totalSpace
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val scroller = PagerLinearSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private class PagerLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        // Quintic ease-out
        private val mInterpolator = Interpolator { t ->
            val t1 = t - 1.0f
            // Eases out: t = 0 gives 0, t = 0.5 gives 0.96875 and t = 1 gives 1, so most of the
            // motion happens early.
            t1 * t1 * t1 * t1 * t1 + 1.0f
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel. At 160 dpi this is 0.625 ms, so 1000 px takes about 625 ms
            // before deceleration is applied.
            return 100f / displayMetrics.densityDpi
        }

        override fun getVerticalSnapPreference(): Int {
            // Places the target's top edge at the top of the list, so one page fills the view.
            return SNAP_TO_START
        }

        override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {

            val dx = calculateDxToMakeVisible(targetView, horizontalSnapPreference)
            val dy = calculateDyToMakeVisible(targetView, verticalSnapPreference)
            val distance = Math.sqrt(dx.toDouble() * dx + dy * dy).toInt()
            val time = calculateTimeForDeceleration(distance)
            if (time > 0)
                // A time of 0 means the view is already in place, so the default action is left
                // unchanged.
                action.update(-dx, -dy, time, mInterpolator)
        }
    }
}
