package de.caldetix.yana.ui.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import de.caldetix.yana.internal.rx.bufferTwo
import de.caldetix.yana.recyclerview.FactoryViewAdapter
import io.reactivex.Observable
import java.util.NoSuchElementException

/**
 * Returns an Observable which represents the stateful visibility of an item relative to a threshold
 *
 * @param [percent] defines how much of an item must be visible to count it as visible
 * @param [step] passed on to [RecyclerItemVisibility]
 * @return [Observable] of [Set] of [View]
 */
fun RecyclerView.visibleItems(
    percent: Int = 50,
    step: Int = 1)
: Observable<Set<View>> =
    RecyclerItemVisibility(this, percent, step)
        .observe()
        .startWith(setOf<View>())

/**
 * Returns an [Observable] which represents items which just became visible relative to a
 * [percent] threshold
 *
 * @param [percent] defines how much of an item must be visible to count it as visible
 * @param [step] passed on to [RecyclerItemVisibility]
 * @return [Observable] of [Set] of [View]
 */
fun RecyclerView.appearedItems(
    percent: Int,
    step: Int)
: Observable<Set<View>> =
    visibleItems(percent, step).bufferTwo()
        .map { newlyAppeared(it) }
        .filter { it.isNotEmpty() }

/**
 * Returns an [Observable] which emits an item just became visible relative to a [percent]
 * threshold
 *
 * @param [percent] defines how much of an item must be visible to count it as visible
 * @param [step] passed on to [RecyclerItemVisibility]
 */
fun RecyclerView.appearedItemsFlat(
    percent: Int = 50,
    step: Int = 1
) = appearedItems(percent, step)
    .flatMapIterable { it }

/**
 * With previous {A, B} and current {B, C}, only C has newly appeared.
 */
private fun newlyAppeared(pair: Pair<Set<View>, Set<View>>): Set<View> {
    val (previous, current) = pair
    return current - previous
}

/**
 * Returns an [Observable] which emits items which just became invisible relative to a [percent]
 * threshold
 *
 * @param [percent] defines how much of an item must be visible to count it as visible
 * @param [step] passed on to [RecyclerItemVisibility]
 * @return [Observable] of [Set] of [View]
 */
fun RecyclerView.disappearedItems(
    percent: Int,
    step: Int
) = visibleItems(percent, step).bufferTwo()
        .map { newlyDisappeared(it) }
        .filter { it.isNotEmpty() }

/**
 * Returns an [Observable] which emits an item just became invisible relative to a [percent]
 * threshold
 *
 * @param [percent] defines how much of an item must be visible to count it as visible
 * @param [step] passed on to [RecyclerItemVisibility]
 */
fun RecyclerView.disappearedItemsFlat(
    percent: Int = 50,
    step: Int = 1
) = disappearedItems(percent, step)
    .flatMapIterable { it }

/**
 * With previous {A, B} and current {B, C}, only A has newly disappeared.
 */
private fun newlyDisappeared(pair: Pair<Set<View>, Set<View>>): Set<View> {
    val (previous, current) = pair
    return previous - current
}

/**
 * Extension function for [RecyclerView] to find the item associated with a [View].
 */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.item(view: View): T? {
    return if (adapter is FactoryViewAdapter) {
        // findContainingViewHolder returns null when the view is not inside a child of this
        // RecyclerView, so the result is null too.
        findContainingViewHolder(view)?.let {
            // bindingAdapterPosition is -1 (NO_POSITION) while the holder is not bound to an
            // adapter position, so this guard keeps -1 from being used as a list index.
            if (it.bindingAdapterPosition >= 0) {
                (adapter as FactoryViewAdapter).items[it.bindingAdapterPosition]
            } else {
                null
            }
        } as T?
    } else {
        // Any other adapter type yields null, so callers cannot tell it apart from an unbound
        // view.
        null
    }
}

/**
 * Extension function for [RecyclerView] to find the item and its position in the adapter
 * associated with a [View].
 */
fun <T> RecyclerView.itemAndPosition(
    view: View
): Pair<T,Int>? =
    item<T>(view)?.let { Pair(it, getChildAdapterPosition(view)) }

fun RecyclerView.findFirstVisiblePosition(): Int {
    // A missing layout manager, or a type other than these two, gives -1.
    return layoutManager.let { layoutManager ->
        when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
            is StaggeredGridLayoutManager -> {
                // Passing null lets the layout manager allocate the array, with one entry per
                // span.
                val positions = layoutManager.findFirstVisibleItemPositions(null)
                // The array is empty only with zero spans; then there is no position to pick, so
                // this throws.
                if (positions.isEmpty()) {
                    throw NoSuchElementException()
                }
                // The scan starts at index 1, so a single span returns its own value. For spans
                // [4, 2, 7] this gives 2.
                var min = positions[0]
                for (i in 1..positions.lastIndex) {
                    val next = positions[i]
                    if (min > next) {
                        min = next
                    }
                }
                min
            }
            else -> -1
        }
    }
}

fun RecyclerView.findLastVisiblePosition(): Int {
    return layoutManager.let { layoutManager ->
        when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> {
                val positions = layoutManager.findLastVisibleItemPositions(null)
                if (positions.isEmpty()) {
                    throw NoSuchElementException()
                }
                // For spans [4, 2, 7] this gives 7.
                var max = positions[0]
                for (i in 1..positions.lastIndex) {
                    val next = positions[i]
                    if (max < next) {
                        max = next
                    }
                }
                max
            }
            else -> -1
        }
    }
}

fun RecyclerView.findLastCompletelyVisiblePosition(): Int {
    return layoutManager.let { layoutManager ->
        when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastCompletelyVisibleItemPosition()
            is StaggeredGridLayoutManager -> {
                val positions = layoutManager.findLastCompletelyVisibleItemPositions(null)
                if (positions.isEmpty()) {
                    throw NoSuchElementException()
                }
                // This takes the largest per-span position, the same scan as in
                // findLastVisiblePosition.
                var max = positions[0]
                for (i in 1..positions.lastIndex) {
                    val next = positions[i]
                    if (max < next) {
                        max = next
                    }
                }
                max
            }
            else -> -1
        }
    }
}
