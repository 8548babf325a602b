/*
 * Reduces the main activity view state to a copy of the previous one whose screen state is
 * RESTORE, other fields unchanged.
 */
package de.caldetix.yana.unified_stream

import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState
import de.caldetix.yana.unifiedstream.tabs.ScreenState

object ScreenRestoreResult : MainActivityResult() {
    override fun reduceState(prevState: MainActivityViewState): MainActivityViewState =
        prevState.copy(screenState = StateValue(ScreenState.RESTORE))
}
