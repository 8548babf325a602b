/*
 * Reducer step for a fresh list of advert item ids. It stores them as adverts and rebuilds
 * flowItems from them together with the other sections kept in the previous state.
 */
package de.caldetix.yana.home.mvi

import de.caldetix.yana.home.mvi.viewmodel.ViewModelId

/**
 * Represents the current state of the [AdsViewTemplate] items
 */
data class AdvertItemsResult(
    private val items: List<ViewModelId>
) : MainResult() {

    /**
     * The new items go last, after the other section lists read from prevState, so the old adverts
     * never feed flowItems.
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
                prevState.comCards,
                prevState.followTopics,
                prevState.discovery,
                prevState.contentCards,
                items
            ),
            adverts = items
        )
    }
}
