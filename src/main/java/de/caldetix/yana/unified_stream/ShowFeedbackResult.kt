/*
 * Produces a copy of the previous main activity view state with feedback state SHOW, keeping every
 * other field.
 */
package de.caldetix.yana.unified_stream

import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.unifiedstream.tabs.FeedbackState
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState

object ShowFeedbackResult : MainActivityResult() {
    override fun reduceState(prevState: MainActivityViewState) =
        prevState.copy(feedbackState = StateValue(FeedbackState.SHOW))
}
