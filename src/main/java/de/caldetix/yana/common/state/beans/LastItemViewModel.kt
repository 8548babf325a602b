package de.caldetix.yana.common.state.beans

import de.caldetix.yana.common.state.LastItem
import de.caldetix.yana.mvi.PositionViewModelId

/**
 * View model wrapping the last item.
 * 
 *  @param id The id.
 *  @param lastItem The last item
 */
internal data class LastItemViewModel(private val id: String, val lastItem: LastItem): PositionViewModelId {

    /**
     * Gets the position, always the highest possible one.
     */
    override val position: Int
        get() = Int.MAX_VALUE

    /**
     * Gets the item id
     */
    override val itemId: String
        get() = id
}
