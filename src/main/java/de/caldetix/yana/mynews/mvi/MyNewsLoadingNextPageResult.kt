package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.common.state.LastItemLoading

/**
 * Represents a result of loading
 * next page.
 */
object MyNewsLoadingNextPageResult : MyNewsResult() {
    /**
     * Only the footer changes to loading; items and visibility keep their previous values.
     */
    override fun reduceState(prevState: MyNewsState): MyNewsState {
        return prevState.copy(lastItem = LastItemLoading)
            .mergeItems()
    }
}
