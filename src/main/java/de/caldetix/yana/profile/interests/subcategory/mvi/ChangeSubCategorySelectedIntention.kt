/*
 * Intention for switching one subcategory on or off, sent together with the current item list.
 */
package de.caldetix.yana.profile.interests.subcategory.mvi

import de.caldetix.yana.profile.interests.subcategory.ManageSubCategoryViewModel

data class ChangeSubCategorySelectedIntention(
    val subCategory: ManageSubCategoryViewModel,
    val isEnabled: Boolean,
    val items: List<Any>
) : ManageSubCategoryIntention()
