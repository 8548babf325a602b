package de.caldetix.yana.ui.utils

import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import com.jakewharton.rxbinding2.view.RxView
import de.caldetix.yana.ui.base.visibleChildren
import io.reactivex.Observable

/**
 * Helper class for ViewGroupExtension class
 *
 * Allows to check visibility view inside it.
 * It will provide 'set of visible views'
 * after each scroll event occurred
 *
 * @param view        root viewGroup
 * @param percent     percent of item visibility
 * @param step        every nth item to check
 */
internal class ViewGroupChildrenVisibility(
    private val view: ViewGroup,
    private val percent: Int,
    @Suppress("unused") private val step: Int
) {
    /**
     * Provides distinct set of visible views after each scroll event
     */
    fun observe(): Observable<Set<View>> {
        // Each scroll emits the full visible set, not a change. A ScrollView is checked through
        // its single child, and both casts fail on non-ViewGroup views.
        return RxView
            .scrollChangeEvents(view)
            .map { it.view() as ViewGroup }
            .map { (if (it is ScrollView) it.getChildAt(0) else it) as ViewGroup }
            .map { it.visibleChildren(percent).toSet() }
    }
}
