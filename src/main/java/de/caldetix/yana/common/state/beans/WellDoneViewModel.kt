package de.caldetix.yana.common.state.beans

import de.caldetix.yana.mvi.PositionViewModelId

/**
 * The "well done" card that closes a stream once every article was seen. Like [LastItemViewModel]
 * it always stands at the end.
 */
data class WellDoneViewModel(private val id: String) : PositionViewModelId {

    override val position: Int
        get() = Int.MAX_VALUE

    override val itemId: String
        get() = id
}
