/*
 * Result that converts an Update.State with toStateValue and stores it in updateState; copy
 * carries the other fields over unchanged.
 */
package de.caldetix.yana.main

import de.caldetix.yana.mvi.toStateValue
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState
import de.caldetix.yana.update.ui.Update

data class StateUpdateResult(val state: Update.State) : MainActivityResult() {
    override fun reduceState(prevState: MainActivityViewState) =
        prevState.copy(updateState = state.toStateValue())
}
