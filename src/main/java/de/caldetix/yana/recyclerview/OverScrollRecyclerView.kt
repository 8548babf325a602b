/*
 * A RecyclerView base whose subclasses define what the current position is. quickScrollToPosition
 * uses that position to choose between jumping and smooth scrolling. The adapter is cleared
 * whenever the view leaves the window.
 */
package de.caldetix.yana.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

abstract class OverScrollRecyclerView : RecyclerView {
    companion object {
        /**
         * Distance in items at or above which scrolling jumps instead of animating.
         */
        private const val MAX_ITEMS_FOR_QUICK_SMOOTH_SCROLL = 2
    }
    constructor(context: Context): super(context)

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int): super(context, attributeSet, defStyleAttr)

    abstract fun getCurrentPosition(): Int

    abstract fun setCurrentPosition(position: Int)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return super.onTouchEvent(e)
    }

    open fun init() {}

    /**
     * Setting a null adapter runs the adapter's onDetachedFromRecyclerView. In subclasses this
     * call goes through their setAdapter override.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setAdapter(null)
    }

    /**
     * Example: from position 3, a target of 5 is a distance of 2, which is at least 2, so the list
     * jumps. A target of 4 scrolls smoothly.
     */
    fun quickScrollToPosition(position: Int) {
        if (abs(getCurrentPosition() - position) >= MAX_ITEMS_FOR_QUICK_SMOOTH_SCROLL) {
            scrollToPosition(position)
        } else {
            smoothScrollToPosition(position)
        }
    }
}
