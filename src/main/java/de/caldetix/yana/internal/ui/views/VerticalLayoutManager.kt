/*
 * Vertical list layout whose smooth scrolls ease the target item to the top edge;
 * smoothScrollToPosition starts the scroller, which times the move from the target's straight-line
 * distance.
 */
package de.caldetix.yana.internal.ui.views

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Interpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.sqrt

class VerticalLayoutManager(
    context: Context,
) : LinearLayoutManager(context, VERTICAL, false) {

    /**
     * Horizontal axis: total space is width minus horizontal padding.
     */
    private val orientationHelper = OrientationHelper.createOrientationHelper(this, HORIZONTAL)

    init {
        recycleChildrenOnDetach = true
        isItemPrefetchEnabled = false
    }

    // Lays out one extra screen's worth of space, measured along the horizontal axis
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return orientationHelper.totalSpace
    }

    private class PagerLinearSmoothScroller(
        context: Context,
    )
        : LinearSmoothScroller(context) {
        // Quintic ease-out
        private val mInterpolator: Interpolator = Interpolator { v->
            val t = v - 1.0f
            // Maps 0 to 0 and 1 to 1; at v = 0.5, t = -0.5 gives 0.96875, so most of the distance
            // is covered early.
            t * t * t * t * t + 1.0f
        }

        override fun onTargetFound(
            targetView: View,
            state: RecyclerView.State,
            action: Action,
        ) {
            val dx = calculateDxToMakeVisible(targetView, horizontalSnapPreference)
            val dy = calculateDyToMakeVisible(targetView, verticalSnapPreference)
            // Euclidean length of both offsets, e.g. dx 0 and dy 300 gives 300 pixels.
            val distance = sqrt(dx.toDouble() * dx + dy * dy).toInt()
            val time = calculateTimeForDeceleration(distance)
            if (time > 0) {
                // Negated because the offsets say how far the view must move, while the action
                // scrolls the content; with zero time nothing is updated.
                action.update(-dx, -dy, time, mInterpolator)
            }
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel; at 400 dpi it is 100 / 400 = 0.25.
            return SPEED / displayMetrics.densityDpi
        }

        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int,
    ) {
        // NO_POSITION means no target, so no scroller is started.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val scroller = PagerLinearSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private companion object {
        const val SPEED = 100f
    }
}
