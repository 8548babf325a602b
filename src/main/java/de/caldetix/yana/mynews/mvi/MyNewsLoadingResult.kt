/*
 * Resets the state for a fresh load: it clears items, emits a one-shot go-to-top and shows the
 * loading view, without calling mergeItems.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.common.state.ArticlesLoading
import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.StateValue

/**
 * Represents the result of loading status reducer.
 */
object MyNewsLoadingResult : MyNewsResult() {
    override fun reduceState(prevState: MyNewsState): MyNewsState {
        return prevState.copy(
            items = StateValue(emptyList()),
            goToTop = OneShotValue(Unit),
            viewVisibility = StateValue(ArticlesLoading)
        )
    }
}
