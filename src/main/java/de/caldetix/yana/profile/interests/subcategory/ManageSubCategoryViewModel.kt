package de.caldetix.yana.profile.interests.subcategory

import de.caldetix.yana.mvi.ViewModelId

data class ManageSubCategoryViewModel(

    /** Subcategory ID */
    val id: String,

    /** Subcategory title */
    val label: String,

    /** Indicates the enabled state of this subcategory */
    val isEnabled: Boolean

) : ViewModelId {

    /**
     * The subcategory id also serves as the list item id.
     */
    override val itemId get() = id
}
