package de.caldetix.yana.stream.mvi

import de.caldetix.yana.common.state.ArticlesWellDone
import de.caldetix.yana.mvi.StateValue

object StreamWellDoneResult : StreamResult() {
    /**
     * Shows the well-done view in place of the stream, and skips mergeItems.
     */
    override fun reduceState(prevState: StreamState): StreamState =
        prevState.copy(
            viewVisibility = StateValue(ArticlesWellDone)
        )
}
