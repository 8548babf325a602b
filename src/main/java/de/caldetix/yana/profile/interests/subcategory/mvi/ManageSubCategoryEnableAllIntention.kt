/*
 * Intention for the select-all toggle, carrying its new value and the current items.
 */
package de.caldetix.yana.profile.interests.subcategory.mvi

data class ManageSubCategoryEnableAllIntention(
    val isEnabled: Boolean,
    val items: List<Any>
) : ManageSubCategoryIntention()
