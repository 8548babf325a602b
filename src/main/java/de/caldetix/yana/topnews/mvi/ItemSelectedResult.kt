package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.StateValue

import kotlin.collections.firstOrNull

/**
 * Represents item selected event.
 *
 * @param position       Selected position
 * @param ids            Selected ids
 */
data class ItemSelectedResult(private val position: Int, private val ids: List<String>)
    : TopNewsResult() {
    /**
     * Selecting a page clears playback and paused; currentUrl becomes null when ids is empty.
     */
    override fun reduceState(prevState: TopNewsState): TopNewsState =
        prevState.copy(
            currentUrl = ids.firstOrNull(),
            selectedCurrentPage = ids,
            playback = StateValue.empty(),
            paused = StateValue.empty(),
            articleIndexUpdated = position
        )
}
