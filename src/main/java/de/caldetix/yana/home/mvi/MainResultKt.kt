@file:JvmName("MainResultKt")

package de.caldetix.yana.home.mvi

import de.caldetix.yana.home.mvi.viewmodel.MainSwipeViewModel
import de.caldetix.yana.home.mvi.viewmodel.ViewModelId
import de.caldetix.yana.mvi.StateValue

/**
 * Produce New Items List State
 *
 * @param itemsEmpty whether any of the item lists is empty
 * @param items items
 *
 * @return empty state if any list is empty, otherwise all items plus the swipe item sorted by order
 */
fun produceNewItemsListState(
    itemsEmpty: Boolean,
    vararg items: List<ViewModelId>
): StateValue<List<Any>> = if (itemsEmpty) {
    // One empty input list empties the whole result.
    StateValue.empty()
} else {
    // The swipe item has order Int.MAX_VALUE, so it sorts after every other item; e.g. orders [3],
    // [1] give [1, 3, swipe].
    items
        .fold(mutableListOf<ViewModelId>()) { acc, models -> acc.addAll(models).let { acc } }
        .apply { add(MainSwipeViewModel(order = Int.MAX_VALUE)) }
        .sortedBy { viewModelId -> viewModelId.order }
        .let { list -> StateValue(list) }
}

/**
 * Check if any of the item lists is empty
 *
 * @param items  items
 * @return true if at least one of the lists is empty
 */
fun checkIfItemsNotEmpty(vararg items: List<ViewModelId>) =
    items.any { it.isEmpty() }
