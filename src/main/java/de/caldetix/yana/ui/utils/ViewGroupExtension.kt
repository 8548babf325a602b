package de.caldetix.yana.ui.utils

import android.view.View
import android.view.ViewGroup
import de.caldetix.yana.internal.rx.bufferTwo
import io.reactivex.Observable

/**
 * Provides distinct set of visible views
 * after each scroll event @see ViewGroupChildrenVisibility.observe
 *
 * @param percent     percent of item visibility
 * @param step        every nth item to check
 */
fun ViewGroup.visibleChildren(
    percent: Int,
    step: Int
): Observable<Set<View>> {
    // The empty start set is the previous state for the first scroll, so everything visible then
    // counts as appeared.
    return ViewGroupChildrenVisibility(this, percent, step)
        .observe()
        .startWith(setOf<View>())
}

/**
 * Provides set of only appeared views
 *
 * @param percent     percent of item visibility
 * @param step        every nth item to check
 */
fun ViewGroup.appearedChildren(
    percent: Int,
    step: Int
): Observable<Set<View>> {
    return visibleChildren(percent, step)
        .bufferTwo()
        .map(::newlyAppeared)
        .filter { it.isNotEmpty() }
}

/**
 * Provides single view
 *
 * @param percent     percent of item visibility
 * @param step        every nth item to check
 */
fun ViewGroup.appearedChildrenFlat(
    percent: Int = 50,
    step: Int = 1
): Observable<View> {
    return appearedChildren(percent, step)
        .flatMapIterable { it }
}

/**
 * Filters appeared children
 *
 * @param pair     previous and current state
 * @return Set     appeared children
 */
private fun newlyAppeared(pair: Pair<Set<View>, Set<View>>): Set<View> {
    val (old, current) = pair
    // Views that stay visible are not repeated. A view that leaves and comes back appears again.
    return current - old
}
