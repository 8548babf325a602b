package de.caldetix.yana.localnews.mvi.tabs

import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.unifiedstream.tabs.LocalNewsTabViewModel

/**
 * Immutable class describing the current state of the local news tabs
 */
data class LocalNewsTabsState(
    val tabs: StateValue<List<LocalNewsTabViewModel>> = StateValue.empty(),
    val localTab: StateValue<LocalNewsTabViewModel> = StateValue.empty(),
    val deepLink: StateValue<LocalNewsTabViewModel> = StateValue.empty(),
    val showFeatureDiscovery: OneShotValue<Unit> = OneShotValue.empty()
) : State() {
    /**
     * Returns a copy of this state with the tabs value cleared
     */
    override fun restore(): State = copy(tabs = tabs.copyWithClearState())
}
