package de.caldetix.yana.stream.mvi

import de.caldetix.yana.common.state.ArticlesWellDone
import de.caldetix.yana.mvi.StateValue

object StreamWellDoneResult : StreamResult() {
    /**
     * Replaces the whole articles value, dropping any loaded items, and skips mergeItems.
     */
    override fun reduceState(prevState: StreamState): StreamState =
        prevState.copy(
            articlesValue = StateValue(
                state = ArticlesWellDone
            )
        )
}
