/*
 * Turns a newly delivered list of article ids into a new TopNewsState and decides the visibility,
 * the items state and where the selection should sit. reduceState first works out the visibility
 * and items state, then picks a branch. On a first load that was not opened from an intent, the
 * selection resets to 0. Otherwise it looks up the pending selectId and the tracked selectedId in
 * the article list merged with ads and comcards. Every branch passes its copied state through
 * mergeItems. Positions stored in selectPosition are indices in that merged list, while
 * articleCount counts only the articles.
 */
package de.caldetix.yana.common.topnews.mvi

import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.mvi.ViewModelId

/**
 * Contains articles
 */
data class ArticlesChangeResult(private val items: List<ViewModelId>,
                                private val openFromIntent: Boolean) : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState): TopNewsState {
        // Visibility switches to ArticlesShow only when articles arrived and isOffline or
        // isLoading holds for the previous state; an empty list never changes it.
        val viewVisibility = when {
            items.isNotEmpty() && isOffline(prevState) -> StateValue(ArticlesShow)
            items.isNotEmpty() && isLoading(prevState) -> StateValue(ArticlesShow)
            else -> prevState.viewVisibility
        }

        val itemsState = when {
            items.isEmpty() -> ArticlesItemsEmpty
            else -> ArticlesItemsNotEmpty(items)
        }

        return when {
            // First load: nothing is counted yet and the screen was not opened from an intent, so
            // the selection starts at position 0 and selectId keeps its previous value.
            prevState.articleCount.get() == 0 && !openFromIntent ->
                mergeItems(
                        prevState.copy(
                                articleCount = StateValue(items.size),
                                selectPosition = StateValue(0),
                                viewVisibility = viewVisibility,
                                itemsState = itemsState
                        )
                )
            else -> {
                // selectId is the pending selection to move to; selectedId below is the one last
                // recorded by DisplayableSelectedResult.
                val selectedId = prevState.selectId.get()
                val indexFusionResult = findIndexOfId(selectedId, prevState)
                val idToTrack: String? = prevState.selectedId

                val indexToTrack = findIndexOfId(idToTrack, prevState)

                when {
                    indexFusionResult != -1 -> newStateWithSelectPosition(
                            prevState,
                            selectedId,
                            indexFusionResult,
                            itemsState,
                            viewVisibility
                    )
                    // This is reached only when the pending id was not found, so it holds whenever
                    // a pending id is set; counts and items update, but the selection fields keep
                    // their previous values.
                    isArticleExist(indexFusionResult, selectedId) -> newState(
                            prevState,
                            itemsState,
                            viewVisibility
                    )
                    // This is in case we have a list with id to track in state
                    // but not in a OneShot
                    hasSelectedPositionChanged(indexToTrack, prevState) -> {
                        // Example: with a merged list [a, ad, b], selectedId b and
                        // selectedPosition 1, indexToTrack is 2, so selectPosition becomes 2 and
                        // selectId becomes b.
                        newStateWithSelectPosition(
                                prevState,
                                idToTrack,
                                indexToTrack,
                                itemsState,
                                viewVisibility
                        )
                    }
                    // In regular flow
                    else -> newState(prevState, itemsState, viewVisibility)
                }
            }
        }
    }

    /**
     * Checks if the selected position has changed
     */
    private fun hasSelectedPositionChanged(indexOfItem: Int,
                                           state: TopNewsState) =
            // there is a item,
            // the position must have changed
            indexOfItem != -1 &&
                    indexOfItem != state.selectedPosition

    /**
     * Checks if the article exist
     */
    private fun isArticleExist(indexOfItem: Int,
                               selectedId: String?) =
            // The position of the article is
            // not in the list anymore
            // but the article is tracked
            // forget it
            indexOfItem == -1 &&
                    selectedId != null

    /**
     * Updates the count, visibility and items but leaves selectId and selectPosition untouched.
     */
    private fun newState(state: TopNewsState,
                         itemsState: ArticlesItemsState,
                         viewVisibility: StateValue<ArticlesViewState>) =
            mergeItems(
                    state.copy(
                            articleCount = StateValue(items.size),
                            viewVisibility = viewVisibility,
                            itemsState = itemsState
                    )
            )

    private fun newStateWithSelectPosition(state: TopNewsState,
                                           selectedId: String?,
                                           indexOfItem: Int,
                                           itemsState: ArticlesItemsState,
                                           viewVisibility: StateValue<ArticlesViewState>) =
            mergeItems(
                    state.copy(
                            articleCount = StateValue(items.size),
                            selectPosition = StateValue(indexOfItem),
                            selectId = StateValue(selectedId),
                            viewVisibility = viewVisibility,
                            itemsState = itemsState
                    )
            )

    /**
     * Finds the position of the id in the items
     * merged with ads and comcards, or -1
     */
    private fun findIndexOfId(selectedId: String?,
                              state: TopNewsState): Int {
        // Scans the articles with ads and comcards inserted, so the index counts those slots too;
        // the first match wins and a missing id gives -1.
        items.insertOnPositions(state.ads() + state.comcards()).forEachIndexed { index, item ->
            when {
                item.itemId == selectedId -> {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Logs only the flag and the list size, not the ids.
     */
    override fun toString() = "ArticlesChangeResult(TOPNEWS " +
            "openFromIntent id=${openFromIntent}, " +
            " items size=${items.size}" +
            ")"
}
