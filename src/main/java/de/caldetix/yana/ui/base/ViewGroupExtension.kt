/*
 * Scroll-step constant and ViewGroup helpers that list all children or only those VisibilityTest
 * accepts.
 */
package de.caldetix.yana.ui.base

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import de.caldetix.yana.ui.utils.VisibilityTest

/**
 * Converts 5 dp to pixels using the system density, truncating the result. For example, a density
 * of 2.75 gives 13 px.
 */
val DEFAULT_SCROLL_STEP = (Resources.getSystem().displayMetrics.density * 5).toInt()

fun ViewGroup.getChildren(): List<View> = (0 until childCount).map {
    getChildAt(it)
}

fun ViewGroup.visibleChildren(partiallyVisiblePercentage: Int = 50): List<View> =
        VisibilityTest().let { visibilityBuilder ->
            getChildren().filter { visibilityBuilder.isVisible(it, partiallyVisiblePercentage) }
        }
