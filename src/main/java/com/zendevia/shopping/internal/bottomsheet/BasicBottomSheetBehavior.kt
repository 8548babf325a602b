/*
 * Extends the Material bottom sheet behavior so it reports touches that start outside the sheet
 * and settled state changes to a listener, and so it can claim all touches while a block flag is
 * set. State reports arrive only after the host registers stateCallback with the behavior. Each
 * handled state clears the block flag.
 */
package com.zendevia.shopping.internal.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BasicBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    var listener: BottomSheetListener? = null
    /**
     * While true, onInterceptTouchEvent claims every event instead of deferring to the base
     * behavior; each state handled in stateCallback resets it to false.
     */
    var touchInterceptBlocked = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean {
        // Only the initial press is checked, so a gesture that starts outside notifies the
        // listener once even if it moves afterwards.
        if (event.action == MotionEvent.ACTION_DOWN &&
            !parent.isPointInChildBounds(child, event.x.toInt(), event.y.toInt())) {
            listener?.onTouchOutside()
        }
        return if (!touchInterceptBlocked){
            super.onInterceptTouchEvent(parent, child, event)
        } else {
            // This branch runs only while the flag is set, so it always returns true.
            touchInterceptBlocked
        }
    }

    /**
     * Settling and half-expanded states are not matched here, so they leave the block flag
     * unchanged.
     */
    val stateCallback = object : BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when(newState){
                STATE_HIDDEN -> {
                    touchInterceptBlocked = false
                    listener?.onDismissed()
                }
                STATE_EXPANDED -> {
                    touchInterceptBlocked = false
                    listener?.onExpanded()
                }
                STATE_COLLAPSED -> {
                    touchInterceptBlocked = false
                    listener?.onCollapsed()
                }
                STATE_DRAGGING -> touchInterceptBlocked = false
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }
}
