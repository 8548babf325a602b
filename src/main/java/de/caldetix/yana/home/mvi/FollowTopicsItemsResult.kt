/*
 * Turns a follow-topics result into a new main state. It keeps the received items on their own and
 * rebuilds the combined feed from the previous state's lists plus these items.
 */
package de.caldetix.yana.home.mvi

import de.caldetix.yana.home.mvi.viewmodel.ViewModelId

/**
 * Follow topics intention result
 */
internal data class FollowTopicsItemsResult(private val items: List<ViewModelId>) : MainResult() {
    override fun reduceState(prevState: MainState): MainState {
        with(prevState) {
            // When top or my news is empty, the combined list becomes empty. Inside with, a plain
            // items would mean prevState.items, so the qualified name is needed to pick this
            // result's list.
            return this.copy(
                items =
                    produceNewItemsListState(
                        checkIfItemsNotEmpty(
                            topNewsItems,
                            myNewsItems
                        ),
                        topNewsItems,
                        myNewsItems,
                        adverts,
                        comCards,
                        discovery,
                        contentCards,
                        this@FollowTopicsItemsResult.items
                    ),
                itemsWithFollowTopics = this@FollowTopicsItemsResult.items
            )
        }
    }
}
