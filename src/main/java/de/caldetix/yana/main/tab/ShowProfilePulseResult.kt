package de.caldetix.yana.main.tab

import de.caldetix.yana.mvi.toOneShotValue

/**
 * The result that represents an intention to animate the profile tab
 */
internal object ShowProfilePulseResult : HomeTabContainerResult() {

    /**
     * Sets only profilePulse; with no data, every pulse is identical.
     */
    override fun reduceState(prevState: HomeTabContainerViewState) =
        prevState.copy(profilePulse = Unit.toOneShotValue())
}
