package de.caldetix.yana.stream.mvi

import de.caldetix.yana.mvi.StateValue

/**
 * The title shown above the stream.
 */
data class StreamTitleResult(private val title: String) : StreamResult() {
    override fun reduceState(prevState: StreamState) = prevState.copy(title = StateValue(title))
}
