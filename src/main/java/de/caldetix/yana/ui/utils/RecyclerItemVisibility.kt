/*
 * Maps a RecyclerView's scroll events, thinned by ScrollEventOptimizer according to step, to the
 * set of child views that visibleChildren returns for the given percent.
 */
package de.caldetix.yana.ui.utils

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.recyclerview.RecyclerViewScrollEvent
import com.jakewharton.rxbinding3.recyclerview.scrollEvents

import de.caldetix.yana.ui.base.visibleChildren

import android.view.View

import io.reactivex.Observable

class RecyclerItemVisibility(
    private val view: RecyclerView,
    private val percent: Int,
    private val step: Int
) {

    fun observe(): Observable<Set<View>> {
        return view.scrollEvents()
            .optimize(step)
            .map { it.view }
            .map(this::visible)
    }

    /**
     * The result is a set, so a child view appears at most once per emission.
     */
    internal fun visible(view: RecyclerView) = view.visibleChildren(percent).toSet()

    private fun Observable<RecyclerViewScrollEvent>.optimize(step: Int) =
        with(ScrollEventOptimizer) { skipEventsUntilAccumulatedScroll(step) }
}
