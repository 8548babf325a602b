package de.caldetix.yana.common.usecase

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.common.utils.kotlin.isVisible
import javax.inject.Inject

/**
 * Smooth scrolls the given [RecyclerView] to the next item after
 * the first completely visible one, skipping items whose views are not visible.
 */
class RecyclerViewScrollToNextInteractor @Inject constructor(
    private val recyclerView: RecyclerView
) : IScrollToNextInteractor {

    /**
     * Scrolls to the smallest following position whose view is visible or not laid out.
     */
    override fun scrollToNext() {
        val lm = recyclerView.layoutManager
        // Other layout manager types are ignored and nothing scrolls.
        when (lm) {
            is LinearLayoutManager -> {
                val indexOfCurrentlyVisibleItem = lm.findFirstCompletelyVisibleItemPosition()
                    .takeIf { it != RecyclerView.NO_POSITION } ?: lm.findFirstVisibleItemPosition()
                val lastItemIndex = lm.itemCount - 1
                // Starts after the first completely visible item (or the first partly visible one
                // when none is completely visible), capped at the last index: with
                // 10 items and item 3 fully visible, positions 4 to 9 are tried.
                val nextVisibleItemIndex = generateSequence(minOf(indexOfCurrentlyVisibleItem + 1, lastItemIndex)) { it + 1 }
                    .takeWhile { it <= lastItemIndex }
                    .filter {
                        val view = lm.findViewByPosition(it)
                        // A position without a laid-out view counts as a target because its
                        // visibility cannot be checked.
                        view?.isVisible() ?: true
                    }
                    .firstOrNull()
                // Null when no following item is visible.
                if (nextVisibleItemIndex != null) {
                    recyclerView.smoothScrollToPosition(nextVisibleItemIndex)
                }
            }
        }
    }
}
