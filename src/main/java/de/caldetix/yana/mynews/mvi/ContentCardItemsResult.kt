package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.mvi.PositionViewModelId

/**
 * Content cards, each at its own position in the feed.
 */
data class ContentCardItemsResult(val items: List<PositionViewModelId>) : MyNewsResult() {
    override fun reduceState(prevState: MyNewsState) =
        prevState.copy(contentCards = items).mergeItems()
}

fun contentCardItemsResult(items: List<PositionViewModelId>) = ContentCardItemsResult(items)
