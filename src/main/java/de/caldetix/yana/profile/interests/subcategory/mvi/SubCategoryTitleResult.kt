package de.caldetix.yana.profile.interests.subcategory.mvi

import de.caldetix.yana.mvi.StateValue

/**
 * The name of the category whose subcategories are shown, as the screen's title.
 */
data class SubCategoryTitleResult(val title: String?) : ManageSubCategoryResult() {
    override fun reduceState(prevState: ManageSubCategoryState) = prevState.copy(
        title = StateValue(title)
    )
}
