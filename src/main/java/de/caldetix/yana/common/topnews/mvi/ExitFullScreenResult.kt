/*
 * Switches the full-screen state to exit and carries the exitAction lambda along for the view.
 */
package de.caldetix.yana.common.topnews.mvi

import de.caldetix.yana.mvi.toStateValue

/**
 * Result that supposed to exit full screen.
 */
data class ExitFullScreenResult(
        private val exitAction: () -> Unit
) : TopNewsResult() {
    /**
     * The lambda takes part in data class equality, so two results with different lambdas differ.
     */
    override fun reduceState(prevState: TopNewsState) = prevState.copy(
            fullScreenViewState = ExitFullScreenState(exitAction).toStateValue()
    )
}
