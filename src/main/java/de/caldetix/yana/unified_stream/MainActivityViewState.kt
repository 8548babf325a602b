package de.caldetix.yana.unified_stream

import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue

/**
 * The [State] of the [MainActivity]
 * @property title the title value
 * @property feedbackState the state of the feedback link
 * @property openUrl the url to be opened
 * @property screenState Sets the Screen on or Restores the current state
 */
data class MainActivityViewState(
    val title: StateValue<Int> = StateValue.empty(),
    val feedbackState: StateValue<FeedbackState> = StateValue(FeedbackState.HIDDEN),
    val openUrl: OneShotValue<OpenFeedbackLinkState> = OneShotValue.empty(),
    val screenState: StateValue<ScreenState> = StateValue.empty()
) : State() {
    /**
     * Restoring keeps every field, including openUrl, as the same values; copy() only gives a new
     * instance holding them.
     */
    override fun restore(): State {
        return copy()
    }
}
