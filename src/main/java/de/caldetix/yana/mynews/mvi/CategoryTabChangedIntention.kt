/*
 * Value object describing a category tab selection by its category name and tab position; it
 * extends no base type here, and two instances are equal only when both fields match, so handlers
 * can compare or de-duplicate selections.
 */
package de.caldetix.yana.mynews.mvi

/**
 * Is triggered everytime new category tab was selected.
 */
class CategoryTabChangedIntention(
    val category: String,
    val position: Int
) {
    /**
     * A different position with the same category is a different selection, so both fields must be
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryTabChangedIntention) return false

        if (category != other.category) return false
        if (position != other.position) return false

        return true
    }

    /**
     * Standard 31-multiplier combination, e.g. position 2 gives category.hashCode() * 31 + 2,
     * which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + position
        return result
    }

    override fun toString(): String {
        return "CategoryTabChangedIntention(category=$category, position=$position)"
    }
}
