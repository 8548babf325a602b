/*
 * Reduces a deep link into state, rebuilding the tab list and storing the link so LocalTabsResult
 * can keep it first.
 */
package de.caldetix.yana.localnews.mvi.tabs

import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.mvi.toStateValue
import de.caldetix.yana.unifiedstream.tabs.LocalNewsTabViewModel

/**
 * Represents the result of deep link processing
 *
 * @param item the processed deep link.
 */
data class DeepLinkResult(private val item: LocalNewsTabViewModel) : LocalNewsTabsResult() {
    override fun reduceState(prevState: LocalNewsTabsState): LocalNewsTabsState =
        prevState.copy(
            tabs = mutableListOf<LocalNewsTabViewModel>().apply {
                // A Region.none link adds no tab; e.g. with a local tab loaded, tabs becomes just
                // that one.
                if (item.region != Region.none) add(item)
                prevState.localTab.get()?.let { add(it) }
            }.toStateValue(),
            deepLink = item.toStateValue()
        )
}
