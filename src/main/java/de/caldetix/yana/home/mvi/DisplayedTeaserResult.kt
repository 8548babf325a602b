package de.caldetix.yana.home.mvi

import de.caldetix.yana.home.model.DisplayedTeaser

/**
 * Represents the current state of the [TopNewsLargeViewTemplate] items to analysis.
 */
data class DisplayedTeaserResult(
    private val displayedTeasers: Set<DisplayedTeaser>
) : MainResult() {
    /**
     * Set union with the earlier teasers, so a teaser seen twice is kept once and the set only
     * grows until FlushDisplayedTeasersResult.
     */
    override fun reduceState(prevState: MainState): MainState {
        return prevState.copy(
            displayedTeasers = prevState.displayedTeasers + displayedTeasers
        )
    }
}
