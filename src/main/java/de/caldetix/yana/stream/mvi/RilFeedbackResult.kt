package de.caldetix.yana.stream.mvi

import de.caldetix.yana.mvi.OneShotValue

/**
 * The article just saved for later: the view confirms it once.
 */
data class RilFeedbackResult(private val id: String) : StreamResult() {
    override fun reduceState(prevState: StreamState) = prevState.copy(rilFeedback = OneShotValue(id))
}
