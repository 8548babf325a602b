/*
 * Marks the stream's last item as well done and keeps all other fields, then applies mergeItems.
 */
package de.caldetix.yana.stream.mvi

import de.caldetix.yana.common.state.LastItemWellDone

object StreamWellDoneNextPageResult : StreamResult() {
    override fun reduceState(prevState: StreamState): StreamState =
        prevState.copy(
            lastItem = LastItemWellDone
        ).mergeItems()
}
