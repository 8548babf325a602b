/*
 * Produces a copy of the previous main activity view state whose feedback state is SHOW_MESSAGE,
 * the message variant of showing feedback.
 */
package de.caldetix.yana.unified_stream

import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.unifiedstream.tabs.FeedbackState
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState

object ShowFeedbackWithMessageResult : MainActivityResult() {
    override fun reduceState(prevState: MainActivityViewState): MainActivityViewState =
        prevState.copy(feedbackState = StateValue(FeedbackState.SHOW_MESSAGE))
}
