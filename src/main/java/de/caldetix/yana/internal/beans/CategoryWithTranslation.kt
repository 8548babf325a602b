/*
 * Holds a category identifier together with its translated display text.
 */
package de.caldetix.yana.internal.beans

data class CategoryWithTranslation(
        val categoryId: String,
        val categoryTranslation: String
)
