/*
 * Result that sets screenState to StateValue(ScreenState.RESTORE); it differs from ScreenOnResult
 * only in this enum value, and other fields are unchanged.
 */
package de.caldetix.yana.main

import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState
import de.caldetix.yana.unifiedstream.tabs.ScreenState

object ScreenRestoreResult : MainActivityResult() {
    override fun reduceState(prevState: MainActivityViewState) =
        prevState.copy(screenState = StateValue(ScreenState.RESTORE))
}
