/*
 * Reports when a vertical drag keeps pushing past the top or bottom edge of the list. A touch
 * listener is installed when the view is attached and removed when it is detached. On each move it
 * compares the raw Y with the previous one and, if the list can no longer scroll that way, calls
 * the matching listener method.
 */
package com.zendevia.shopping.internal.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

@SuppressLint("ClickableViewAccessibility")
internal open class OverscrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var overScrollListener: OverScrollListener? = null
    /**
     * Holds -1 until the first ACTION_DOWN records a real position.
     */
    private var lastTouchY = -1f

    private val touchListener = OnTouchListener { view, event ->
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = event.rawY
            }
            MotionEvent.ACTION_SCROLL, MotionEvent.ACTION_MOVE -> {
                val newTouchY = event.rawY
                // For example, rawY going from 300 to 320 while the list cannot scroll up counts
                // as top overscroll. The callback fires on every such move, not once per gesture.
                val hitScrollTop = newTouchY > lastTouchY && !canScrollVertically(-1)
                val hitScrollBottom = newTouchY < lastTouchY && !canScrollVertically(1)
                lastTouchY = newTouchY

                if (hitScrollTop) {
                    overScrollListener?.onOverscrollTop()
                }
                if (hitScrollBottom) {
                    overScrollListener?.onOverscrollBottom()
                }
            }
            else -> {
            }
        }
        // Returning false leaves the event unconsumed, so RecyclerView still scrolls normally.
        false
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This replaces any touch listener a caller set earlier.
        setOnTouchListener(touchListener)
    }

    final override fun onDetachedFromWindow() {
        setOnTouchListener(null)
        super.onDetachedFromWindow()
    }

    fun setOverScrollListener(listener: OverScrollListener) {
        overScrollListener = listener
    }

    interface OverScrollListener {
        fun onOverscrollTop()
        fun onOverscrollBottom()
    }
}
