package de.caldetix.yana.unified_stream.tab

import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue

/**
 * Selection and feature flags are StateValue; the deeplink-disabled message and profile pulse are
 * OneShotValue. restore() leaves showMarker and both one-shot values untouched.
 */
data class HomeTabContainerViewState(
        val select: StateValue<SelectedScreen>,
        val showMarker: StateValue<Boolean>,
        val enableLocalNews: StateValue<Boolean>,
        val showDeeplinkFeatureDisabled: OneShotValue<Unit>,
        val showDiscover: StateValue<Boolean>,
        val profilePulse: OneShotValue<Unit>) : State() {

    /**
     * Reconstructs the previously emitted state.
     *
     * The select, enableLocalNews and showDiscover values are copied with cleared state;
     * all other values are kept as they are.
     */
    override fun restore(): State =
            copy(select = select.copyWithClearState(),
                    enableLocalNews = enableLocalNews.copyWithClearState(),
                    showDiscover = showDiscover.copyWithClearState())
}
