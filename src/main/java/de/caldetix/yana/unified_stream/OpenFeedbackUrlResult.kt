/*
 * Reducer result that stores the feedback link state the view should open.
 */
package de.caldetix.yana.unified_stream

import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState
import de.caldetix.yana.unifiedstream.tabs.OpenFeedbackLinkState

data class OpenFeedbackUrlResult(val openLinkState: OpenFeedbackLinkState) : MainActivityResult() {
    /**
     * The link state is wrapped in OneShotValue, not the StateValue other results use, and copy
     * keeps every other field.
     */
    override fun reduceState(prevState: MainActivityViewState): MainActivityViewState =
        prevState.copy(openFeedbackUrl = OneShotValue(openLinkState))
}
