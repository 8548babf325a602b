package de.caldetix.yana.common.state.beans

import de.caldetix.yana.mvi.PositionViewModelId

/**
 * View model of the "well done" card that closes a stream once everything is read.
 *
 *  @param id The id.
 */
data class WellDoneViewModel(private val id: String) : PositionViewModelId {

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
