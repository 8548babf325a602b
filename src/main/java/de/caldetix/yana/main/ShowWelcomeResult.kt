/*
 * Result that writes one welcome flag into two view-state fields.
 */
package de.caldetix.yana.main

import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState

data class ShowWelcomeResult(val showWelcome: Boolean) : MainActivityResult() {
    /**
     * Both fields come from the same Boolean, for example false gives showWelcome = false and
     * showWelcomeState = OneShotValue(false).
     */
    override fun reduceState(prevState: MainActivityViewState) =
        prevState.copy(
            showWelcome = showWelcome,
            showWelcomeState = OneShotValue(showWelcome)
        )
}
