/*
 * Wraps single Android framework calls for accessibility nodes, velocity tracking, fling limits,
 * back gestures and text line height as plain functions. Each one passes its arguments straight
 * through and returns the platform's result. None of them keeps state or checks the device
 * version. These framework members belong to newer API levels, so callers must check the version
 * before calling.
 */
package app.viewutil

import android.graphics.Rect
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import android.window.BackEvent

object ApiHelper {
    fun getScrollInDirectionAction(): AccessibilityNodeInfo.AccessibilityAction? {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION
    }

    /**
     * The axis is one of the MotionEvent axis constants.
     */
    fun getAxisVelocity(velocityTracker: VelocityTracker, axis: Int): Float {
        return velocityTracker.getAxisVelocity(axis)
    }

    /**
     * Writes into the Rect the caller supplies rather than returning a new one.
     */
    fun getBoundsInWindow(accessibilityNodeInfo: AccessibilityNodeInfo, bounds: Rect) {
        accessibilityNodeInfo.getBoundsInWindow(bounds)
    }

    fun getContainerTitle(accessibilityNodeInfo: AccessibilityNodeInfo): CharSequence? {
        return accessibilityNodeInfo.containerTitle
    }

    /**
     * The device id, axis and source together select a per-device limit, in pixels per second.
     */
    fun getScaledMaxFlingVelocity(
        viewConfiguration: ViewConfiguration,
        inputDeviceId: Int,
        axis: Int,
        source: Int
    ): Int {
        return viewConfiguration.getScaledMaximumFlingVelocity(inputDeviceId, axis, source)
    }

    fun getScaledMinFlingVelocity(
        viewConfiguration: ViewConfiguration,
        inputDeviceId: Int,
        axis: Int,
        source: Int
    ): Int {
        return viewConfiguration.getScaledMinimumFlingVelocity(inputDeviceId, axis, source)
    }

    fun isDataSensitive(accessibilityNodeInfo: AccessibilityNodeInfo): Boolean {
        return accessibilityNodeInfo.isAccessibilityDataSensitive
    }

    /**
     * Progress runs from 0 to 1 as the back gesture advances.
     */
    fun getBackProgress(backEvent: BackEvent): Float {
        return backEvent.progress
    }

    /**
     * The unit is a TypedValue complex-unit constant that applies to the lineHeight value.
     */
    fun setLineHeightFor(textView: TextView, unit: Int, lineHeight: Float) {
        textView.setLineHeight(unit, lineHeight)
    }

    /**
     * Returns BackEvent.EDGE_LEFT or EDGE_RIGHT.
     */
    fun getBackSwipeEdge(backEvent: BackEvent): Int {
        return backEvent.swipeEdge
    }

    fun getBackTouchX(backEvent: BackEvent): Float {
        return backEvent.touchX
    }

    fun getBackTouchY(backEvent: BackEvent): Float {
        return backEvent.touchY
    }
}
