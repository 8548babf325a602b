/*
 * Adds newly shown discovery entries to the state's running set.
 */
package de.caldetix.yana.home.mvi

import de.caldetix.yana.home.model.DisplayedDiscovery

data class DisplayedDiscoveryResult(
    private val displayedDiscovery: Set<DisplayedDiscovery>
) : MainResult() {
    /**
     * This is a set union, so repeats collapse and an empty set leaves the state unchanged.
     */
    override fun reduceState(prevState: MainState): MainState {
        return prevState.copy(
            displayedDiscovery = prevState.displayedDiscovery + displayedDiscovery
        )
    }
}
