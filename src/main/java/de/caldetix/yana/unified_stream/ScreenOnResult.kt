/*
 * Reduces the main activity view state by copying the previous state with only its screen state
 * set to ON.
 */
package de.caldetix.yana.unified_stream

import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState
import de.caldetix.yana.unifiedstream.tabs.ScreenState

object ScreenOnResult : MainActivityResult() {
    override fun reduceState(prevState: MainActivityViewState): MainActivityViewState =
        prevState.copy(screenState = StateValue(ScreenState.ON))
}
