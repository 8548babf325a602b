package de.caldetix.yana.ui.base

import android.view.View
import de.caldetix.yana.ui.utils.VisibilityTest

/**
 * VISIBLE when true, GONE when false.
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * Fades the view in or out over the given time; it ends VISIBLE or GONE.
 */
fun View.animateVisibility(visible: Boolean, animationDuration: Int) {
    animate().cancel()
    if (visible) {
        alpha = 0f
        isVisible = true
        animate().alpha(1f).setDuration(animationDuration.toLong()).setListener(null)
    } else {
        animate().alpha(0f).setDuration(animationDuration.toLong()).withEndAction { isVisible = false }
    }
}

/**
 * True when at least the given percentage of the view is on screen.
 */
fun View.isDisplayingAtLeast(percentage: Int): Boolean = VisibilityTest().isVisible(this, percentage)

@JvmName("isViewDisplayingAtLeast")
fun isDisplayingAtLeast(view: View, percentage: Int): Boolean = view.isDisplayingAtLeast(percentage)
