/*
 * Reducer result that sets feedback to hidden and copies the rest of the main activity view state
 * unchanged.
 */
package de.caldetix.yana.unified_stream

import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.unifiedstream.tabs.FeedbackState
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState

object HideFeedbackResult : MainActivityResult() {
    override fun reduceState(prevState: MainActivityViewState): MainActivityViewState =
        prevState.copy(feedback = StateValue(FeedbackState.HIDDEN))
}
