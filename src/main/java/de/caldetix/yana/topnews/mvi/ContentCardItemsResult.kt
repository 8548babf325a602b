package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.PositionViewModelId

/**
 * Content cards, each at its own position in the top news feed.
 */
data class ContentCardItemsResult(val items: List<PositionViewModelId>) : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState) =
        prevState.copy(contentCards = items).mergeItems()
}
