/*
 * Records which article the user selected so that later article list changes can keep tracking it.
 */
package de.caldetix.yana.common.topnews.mvi

import de.caldetix.yana.mvi.StateValue

/**
 * When a article is selected
 */
data class DisplayableSelectedResult(private val position: Int, private val id: String) : TopNewsResult() {
    /**
     * Stores the plain selectedId and selectedPosition and empties the pending selectId and
     * selectPosition values.
     */
    override fun reduceState(prevState: TopNewsState) = prevState.copy(
            selectId = StateValue.empty(),
            selectedId = id,
            selectPosition = StateValue.empty(),
            selectedPosition = position
    )

    override fun toString() = "DisplayableSelectedResult(position=$position, id=$id)"
}
