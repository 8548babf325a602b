/*
 * Reducer result that sets the feedback state to HIDDEN. Every other field of the previous view
 * state is kept through copy.
 */
package de.caldetix.yana.main

import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.unifiedstream.tabs.FeedbackState
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState

object HideFeedbackResult : MainActivityResult() {
    override fun reduceState(prevState: MainActivityViewState): MainActivityViewState {
        return prevState.copy(feedbackState = StateValue(FeedbackState.HIDDEN))
    }
}
