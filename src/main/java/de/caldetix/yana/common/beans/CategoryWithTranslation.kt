/*
 * Pairs a category id with its translated display text.
 */
package de.caldetix.yana.common.beans

data class CategoryWithTranslation(
        val categoryId: String,
        val categoryTranslation: String)
