/*
 * Reduces a fetched local tab into state, placing any real-region deep-link tab before it and
 * storing it so DeepLinkResult can rebuild the list.
 */
package de.caldetix.yana.localnews.mvi.tabs

import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.mvi.toStateValue
import de.caldetix.yana.unifiedstream.tabs.LocalNewsTabViewModel

/**
 * Represents the result of local news fetching
 *
 * @param items the local news tab.
 */
data class LocalTabsResult(
    private val items: LocalNewsTabViewModel
) : LocalNewsTabsResult() {
    override fun reduceState(prevState: LocalNewsTabsState): LocalNewsTabsState =
        prevState.copy(
            tabs = mutableListOf<LocalNewsTabViewModel>().apply {
                prevState.deepLink.get()?.let {
                    // Same Region.none rule as DeepLinkResult, so either arrival order yields
                    // identical tabs.
                    if (it.region != Region.none)
                        add(it)
                }
                add(items)
            }.toStateValue(),
            localTab = items.toStateValue()
        )
}
