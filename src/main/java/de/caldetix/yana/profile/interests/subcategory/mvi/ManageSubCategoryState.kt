/*
 * Holds the subcategory screen's state: the select-all flag, the item list and an optional title,
 * each wrapped in a StateValue.
 */
package de.caldetix.yana.profile.interests.subcategory.mvi

import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.profile.interests.subcategory.ManageSubCategoryViewModel

/**
 * State data class
 */
data class ManageSubCategoryState(
    val isAllEnabled: StateValue<Boolean>,
    val items: StateValue<List<ManageSubCategoryViewModel>>,
    val title: StateValue<String?>
) : State() {

    /**
     * Arguments go by position, so they must keep the constructor's order isAllEnabled, items,
     * title.
     */
    override fun restore(): State = copy(
        isAllEnabled.copyWithClearState(),
        items.copyWithClearState(),
        title.copyWithClearState()
    )
}
