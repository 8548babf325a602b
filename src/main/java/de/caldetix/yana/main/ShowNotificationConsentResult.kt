/*
 * Result that always sets showNotificationConsent to OneShotValue(true), unlike the icon result,
 * which takes a Boolean.
 */
package de.caldetix.yana.main

import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState

object ShowNotificationConsentResult : MainActivityResult() {
    override fun reduceState(prevState: MainActivityViewState) =
        prevState.copy(showNotificationConsent = OneShotValue(true))
}
