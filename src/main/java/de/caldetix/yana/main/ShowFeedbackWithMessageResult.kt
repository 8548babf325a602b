/*
 * Reducer result that sets the feedback state to SHOW_MESSAGE. The visibility processor emits it
 * only while the beta message flag is still unset.
 */
package de.caldetix.yana.main

import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.unifiedstream.tabs.FeedbackState
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState

object ShowFeedbackWithMessageResult : MainActivityResult() {
    override fun reduceState(prevState: MainActivityViewState): MainActivityViewState {
        return prevState.copy(feedbackState = StateValue(FeedbackState.SHOW_MESSAGE))
    }
}
