/*
 * Reducer step for a fresh list of discovery item ids. It stores them as discovery and rebuilds
 * flowItems from them together with the other sections kept in the previous state.
 */
package de.caldetix.yana.home.mvi

import de.caldetix.yana.home.mvi.viewmodel.ViewModelId

/**
 * Represents the current state of the [DiscoveryViewTemplate] items
 */
data class DiscoveryItemsResult(
    private val items: List<ViewModelId>
) : MainResult() {

    /**
     * The new items go last, after the other section lists read from prevState, so the old
     * discovery list never feeds flowItems.
     */
    override fun reduceState(prevState: MainState): MainState {
        return prevState.copy(
            flowItems = produceNewItemsListState(
                checkIfItemsNotEmpty(
                    prevState.topNewsItems,
                    prevState.myNewsItems
                ),
                prevState.topNewsItems,
                prevState.myNewsItems,
                prevState.adverts,
                prevState.comCards,
                prevState.followTopics,
                prevState.contentCards,
                items
            ),
            discovery = items
        )
    }
}
