/*
 * Holds the blocked-sources screen state: the item list wrapped in a StateValue, the loaded
 * sources and the sources the user has selected.
 */
package de.caldetix.yana.profile.bs.mvi

import de.caldetix.yana.internal.beans.Source
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.profile.bs.viewmodel.BlockedItemViewModel

/** The state of the blocked-sources screen. */
data class BlockedSourcesState(
    val items: StateValue<List<BlockedItemViewModel>> = StateValue.empty(),
    val sources: List<Source> = listOf(),
    val selections: List<Source> = listOf()
) : State() {

    /**
     * Only items passes through copyWithClearState; sources and selections carry over unchanged.
     */
    override fun restore() = copy(
        items = this.items.copyWithClearState()
    )
}
