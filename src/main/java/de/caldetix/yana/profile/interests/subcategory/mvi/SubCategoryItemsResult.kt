/*
 * Result that swaps in a new item list and keeps the select-all flag and title unchanged.
 */
package de.caldetix.yana.profile.interests.subcategory.mvi

import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.profile.interests.subcategory.ManageSubCategoryViewModel

/** Sets the subcategory items of the state */
data class SubCategoryItemsResult(
    val items: List<ManageSubCategoryViewModel>
) : ManageSubCategoryResult() {

    /**
     * A new StateValue is always built, so an empty list clears the shown items instead of being
     * ignored.
     */
    override fun reduceState(prevState: ManageSubCategoryState) = prevState.copy(
        items = StateValue(items)
    )
}
