/*
 * Immutable home-screen state: each result builds the next version with copy, and the per-section
 * id lists are kept beside the combined items list.
 */
package de.caldetix.yana.home.mvi

import de.caldetix.yana.home.model.DisplayedDiscovery
import de.caldetix.yana.home.model.DisplayedTeaser
import de.caldetix.yana.home.mvi.viewmodel.ViewModelId
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue

/**
 * Every field defaults to empty, and refreshing defaults to off.
 */
data class MainState(
    val items: StateValue<List<Any>> = StateValue.empty(),
    val topNewsItems: List<ViewModelId> = emptyList(),
    val myNewsItems: List<ViewModelId> = emptyList(),
    val adverts: List<ViewModelId> = emptyList(),
    val comCards: List<ViewModelId> = emptyList(),
    val contentCards: List<ViewModelId> = emptyList(),
    val followTopics: List<ViewModelId> = emptyList(),
    val discovery: List<ViewModelId> = emptyList(),
    val isRefreshing: StateValue<Boolean> = StateValue(false),
    val displayedTeasers: Set<DisplayedTeaser> = emptySet(),
    val displayedDiscovery: Set<DisplayedDiscovery> = emptySet(),
) : State() {

    /**
     * Returns a copy in which only items and isRefreshing pass through copyWithClearState; the
     * section lists and displayed sets carry over unchanged.
     */
    override fun restore(): MainState =
        copy(
            items = items.copyWithClearState(),
            isRefreshing = isRefreshing.copyWithClearState()
        )
}
