package de.caldetix.yana.common.topnews.mvi

import de.caldetix.yana.mvi.toStateValue

/**
 * Result that supposed to enter full screen.
 */
object EnterFullScreenResult : TopNewsResult() {
    /**
     * Only the full screen state changes; every other field carries over.
     */
    override fun reduceState(prevState: TopNewsState) = prevState.copy(
            fullScreenViewState = EnterFullScreenState.toStateValue()
    )
}
