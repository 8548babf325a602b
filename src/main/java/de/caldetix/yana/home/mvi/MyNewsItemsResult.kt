/*
 * Reducer result that stores new my-news ids and rebuilds the combined items list.
 */
package de.caldetix.yana.home.mvi

import de.caldetix.yana.home.mvi.viewmodel.ViewModelId

data class MyNewsItemsResult(val items: List<ViewModelId>) : MainResult() {
    /**
     * Passes top-news ids first and the new ids last, the reverse of TopNewsItemsResult.
     */
    override fun reduceState(prevState: MainState) =
        prevState.copy(items = produceNewItemsListState(
            checkIfItemsNotEmpty(prevState.topNewsItems, items),
            prevState.topNewsItems,
            prevState.adverts, prevState.comCards,
            prevState.followTopics, prevState.discovery,
            prevState.contentCards,
            items),
            myNewsItems = items)
}
