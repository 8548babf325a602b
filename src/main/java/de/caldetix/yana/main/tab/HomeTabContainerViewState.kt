package de.caldetix.yana.main.tab

import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue

/**
 * Represents the state view for the fragment [HomeTabContainerFragment].
 * @param select Current selected screen from the selection bar.
 * @param showMarker Wether should show marker alert on MyNews tab or not.
 * @param enableLocalNews Whether should display local news tab or not.
 * @param showDeeplinkFeatureDisabled Whether should show the message that deep links feature is disabled.
 * @param showDiscover Whether should display discover news tab or not.
 * @param profilePulse Whether the profile tab shall be animated
 */
data class HomeTabContainerViewState(
    val select: StateValue<SelectedScreen>,
    val showMarker: StateValue<Boolean>,
    val enableLocalNews: StateValue<Boolean>,
    val showDeeplinkFeatureDisabled: OneShotValue<Unit>,
    val showDiscover: StateValue<Boolean>,
    val profilePulse: OneShotValue<Unit>,
) : State() {

    /**
     * Only select, enableLocalNews and showDiscover go through copyWithClearState. showMarker and
     * both one-shot values are copied unchanged, so restoring leaves the marker and any pending
     * deep-link message or profile pulse as they were.
     */
    override fun restore() = copy(
        select = select.copyWithClearState(),
        enableLocalNews = enableLocalNews.copyWithClearState(),
        showDiscover = showDiscover.copyWithClearState(),
    )
}
