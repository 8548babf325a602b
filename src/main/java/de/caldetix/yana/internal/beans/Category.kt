/*
 * Models a category tree node with an optional parent, weight, thumbnail, subcategories and
 * translations. Selection is derived from the weight rather than stored separately.
 */
package de.caldetix.yana.internal.beans

import de.caldetix.yana.internal.beans.entity.TranslationEntity
import de.caldetix.yana.internal.utils.option.Option

data class Category(
    val id: String,
    val parent: Option<String> = Option.none(),
    val weight: Float = 0.0f,
    val thumbnail: Option<String> = Option.none(),
    val subCategories: Set<Category> = setOf(),
    val translations: Set<TranslationEntity> = setOf(),
    val supportedLanguages: Set<String> = setOf()
) {
    companion object {
        /**
         * Its id is empty, so isMainCategory is false for EMPTY.
         */
        val EMPTY = Category(id = "")
    }

    val isSelected: Boolean
        get() = this.weight > 0

    val isMainCategory: Boolean
        get() = this.parent.orDefault { "" }.isEmpty() && this.id.isNotEmpty()
}
