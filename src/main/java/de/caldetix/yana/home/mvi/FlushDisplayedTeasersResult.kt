/*
 * Clears both tracked sets, teasers and discovery, and leaves every other field untouched.
 */
package de.caldetix.yana.home.mvi

object FlushDisplayedTeasersResult : MainResult() {
    override fun reduceState(prevState: MainState): MainState {
        return prevState.copy(
            displayedTeasers = setOf(),
            displayedDiscovery = setOf()
        )
    }
}
