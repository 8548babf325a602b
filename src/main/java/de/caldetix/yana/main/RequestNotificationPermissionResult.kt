/*
 * Result that asks for the notification permission through the view state.
 */
package de.caldetix.yana.main

import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState

object RequestNotificationPermissionResult : MainActivityResult() {
    /**
     * Always sets OneShotValue(true); copy leaves every other field unchanged.
     */
    override fun reduceState(prevState: MainActivityViewState) =
        prevState.copy(
            requestNotificationPermission = OneShotValue(true)
        )
}
