/*
 * Reducer result that carries a finished feedback link. The link is wrapped in OneShotValue, not
 * in the StateValue that the visibility results use.
 */
package de.caldetix.yana.main

import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState
import de.caldetix.yana.unifiedstream.tabs.OpenFeedbackLinkState

data class OpenFeedbackUrlResult(
    val openLinkState: OpenFeedbackLinkState
) : MainActivityResult() {
    override fun reduceState(
        prevState: MainActivityViewState
    ) = prevState.copy(openFeedbackLinkState = OneShotValue(openLinkState))
}
