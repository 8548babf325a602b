/*
 * Resets the stream to a loading screen.
 */
package de.caldetix.yana.stream.mvi

import de.caldetix.yana.common.state.ArticlesLoading
import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.StateValue

/** Clears the items and marks the articles as loading
 * */
object StreamLoadingResult : StreamResult(){
    /**
     * Skips mergeItems, so items stay empty until a later result merges them; goToTop is a
     * one-shot value that fires once.
     */
    override fun reduceState(prevState: StreamState): StreamState =
       prevState.copy(items = StateValue(emptyList()),
            goToTop = OneShotValue(Unit),
            viewVisibility = StateValue(ArticlesLoading))
}
