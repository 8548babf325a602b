/*
 * Sets a new one-shot goToTop value when details are Success; in any other state, the previous
 * state is returned unchanged.
 */
package de.caldetix.yana.discover.mvi

import de.caldetix.yana.mvi.toOneShotValue

object GoToFirstArticleResult : DiscoverResult() {
    override fun reduceState(prevState: DiscoverState): DiscoverState {
        if (prevState.details is DiscoverDetailsState.Success) {
            return prevState.copy(
                details = prevState.details.copy(
                    goToTop = Unit.toOneShotValue()
                )
            )
        }
        return prevState
    }
}
