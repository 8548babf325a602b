/*
 * Singleton result that copies the previous view state with only profilePulse set to a one-shot
 * Unit value.
 */
package de.caldetix.yana.unified_stream.tab

import de.caldetix.yana.mvi.toOneShotValue

internal object ShowProfilePulseResult : HomeTabContainerResult() {
    override fun reduceState(prevState: HomeTabContainerViewState) =
            prevState.copy(profilePulse = Unit.toOneShotValue())
}
