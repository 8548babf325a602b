/*
 * Result that replaces only the select-all flag, leaving items and title as they were.
 */
package de.caldetix.yana.profile.interests.subcategory.mvi

import de.caldetix.yana.mvi.StateValue

/** Sets the isAllEnabled value of the state */
data class SubCategoryAllEnabledResult(
    val isAllEnabled: Boolean
) : ManageSubCategoryResult() {

    /**
     * For example, true on a state with five items keeps those five items and sets isAllEnabled to
     * StateValue(true).
     */
    override fun reduceState(prevState: ManageSubCategoryState) = prevState.copy(
        isAllEnabled = StateValue(isAllEnabled)
    )
}
