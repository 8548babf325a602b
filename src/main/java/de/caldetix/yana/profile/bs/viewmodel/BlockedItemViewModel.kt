package de.caldetix.yana.profile.bs.viewmodel

import de.caldetix.yana.internal.beans.Source
import de.caldetix.yana.mvi.ViewModelId

/**
 * Viewmodel class for an item in the BS settings screen
 * @param source the source this item represents.
 */
data class BlockedItemViewModel(val source: Source, val isSelected: Boolean) : ViewModelId {
    /**
     * Identity comes from the source alone, so toggling isSelected keeps the same item id.
     */
    override val itemId = source.sourceId
}
