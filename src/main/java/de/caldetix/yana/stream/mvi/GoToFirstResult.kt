package de.caldetix.yana.stream.mvi

import de.caldetix.yana.mvi.OneShotValue

/**
 * Scrolls the stream back to its first card once.
 */
object GoToFirstResult : StreamResult() {
    override fun reduceState(prevState: StreamState) = prevState.copy(goToTop = OneShotValue(Unit))
}
