/*
 * Holds one category's enabled state and its subcategory items.
 */
package de.caldetix.yana.profile.interests

import de.caldetix.yana.profile.interests.subcategory.ManageSubCategoryViewModel

data class CategoryChange(val id: String, val enabled: Boolean, val items: List<ManageSubCategoryViewModel>){
    /**
     * Returns the first item with a matching id, or null if there is none.
     */
    fun subCategoryForId(id: String): ManageSubCategoryViewModel? = items.find { it.id == id }
}
