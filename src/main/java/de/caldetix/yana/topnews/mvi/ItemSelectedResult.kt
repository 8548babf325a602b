package de.caldetix.yana.topnews.mvi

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
     * Selecting a page clears the playback states; selectedId becomes null when ids is empty.
     */
    override fun reduceState(prevState: TopNewsState): TopNewsState =
        prevState.copy(
            selectedId = ids.firstOrNull(),
            selectedIds = ids,
            playbackState = mapOf(),
            selectedPosition = position
        )
}
