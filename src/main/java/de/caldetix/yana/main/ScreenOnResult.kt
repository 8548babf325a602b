/*
 * Result that sets screenState to StateValue(ScreenState.ON); as an object, one instance serves
 * every dispatch, and copy leaves other fields unchanged.
 */
package de.caldetix.yana.main

import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState
import de.caldetix.yana.unifiedstream.tabs.ScreenState

object ScreenOnResult : MainActivityResult() {
    override fun reduceState(prevState: MainActivityViewState) =
        prevState.copy(screenState = StateValue(ScreenState.ON))
}
