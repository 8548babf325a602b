package de.caldetix.yana.localnews.mvi.tabs

import de.caldetix.yana.mvi.OneShotValue

/**
 * Computes state for a discovery indication of local tabs feature
 */
object ShowFeatureDiscoveryResult : LocalNewsTabsResult() {
    /**
     * Only the discovery value changes. All other fields are copied unchanged.
     */
    override fun reduceState(prevState: LocalNewsTabsState): LocalNewsTabsState =
        prevState.copy(
            showFeatureDiscovery = OneShotValue(Unit)
        )
}
