/*
 * Reducer result that stores new top-news ids and rebuilds the combined items list.
 */
package de.caldetix.yana.home.mvi

import de.caldetix.yana.home.mvi.viewmodel.ViewModelId

data class TopNewsItemsResult(val items: List<ViewModelId>) : MainResult() {
    /**
     * Previous my-news ids go first and the new ids last; other sections are taken from prevState.
     */
    override fun reduceState(prevState: MainState) =
        prevState.copy(items = produceNewItemsListState(
            checkIfItemsNotEmpty(prevState.myNewsItems, items),
            prevState.myNewsItems,
            prevState.adverts, prevState.comCards,
            prevState.followTopics, prevState.discovery,
            prevState.contentCards,
            items),
            topNewsItems = items)
}
