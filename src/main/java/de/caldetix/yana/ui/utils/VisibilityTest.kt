/*
 * Reports whether an attached, VISIBLE view shows at least the given percentage of its area on
 * screen.
 */
package de.caldetix.yana.ui.utils

import android.graphics.Rect
import android.view.View

/**
 * Allows to check visibility of any view.
 */
class VisibilityTest {
    private val rect = Rect()

    fun isVisible(view: View?, percent: Int): Boolean {
        return view != null &&
            view.visibility == View.VISIBLE &&
            view.parent != null &&
            visible(view, percent)
    }

    private fun visible(
        view: View,
        percent: Int
    ): Boolean {
        // Long math avoids overflow; a 100x200 view at 50 percent needs 10000 visible pixels, and
        // zero-sized views fail.
        return (
            view.getGlobalVisibleRect(rect) &&
                100L * rect.height() * rect.width() >= percent.toLong() * view.height * view.width &&
                view.height.toLong() * view.width > 0L
            )
    }
}
