/*
 * Result that stores showIcon, wrapped in StateValue, in showNotificationConsentIcon; false is
 * stored too, so it can clear an earlier true.
 */
package de.caldetix.yana.main

import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState

data class ShowNotificationConsentIconResult(
    val showIcon: Boolean
) : MainActivityResult() {
    override fun reduceState(prevState: MainActivityViewState) =
        prevState.copy(showNotificationConsentIcon = StateValue(showIcon))
}
