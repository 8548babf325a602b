package de.caldetix.yana.topnews.mvi.util

import de.caldetix.yana.mvi.PositionViewModelId
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.viewmodel.OutbrainItemModel

/**
 * Use case for OutBrain feature
 */
object OutbrainAdAtTheEndOfTopNewUseCase {

    /**
     * Finds first Outbrain item in [from]
     * and moves it to the end of [destination].
     */
    fun run(from: List<PositionViewModelId>, destination: MutableList<ViewModelId>) {
        // Without an Outbrain item in from, destination is left unchanged.
        val outbrain = from.firstOrNull { it is OutbrainItemModel }
        outbrain?.let { moveToEnd(destination, it) }
    }

    private fun moveToEnd(
        list: MutableList<ViewModelId>,
        item: PositionViewModelId
    ) {
        // Drops the first entry with the same itemId, so the item ends up once and last.
        list.firstOrNull { it.itemId == item.itemId }?.let { list.remove(it) }
        list += item
    }
}
