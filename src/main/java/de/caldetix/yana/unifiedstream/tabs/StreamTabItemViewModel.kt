package de.caldetix.yana.unifiedstream.tabs

import de.caldetix.yana.internal.beans.Category

/**
 * The view model for representing  a tab item.
 *
 * @param title        The title of the tab
 * @param category     The stream category
 */
class StreamTabItemViewModel(
    val title: String,
    val category: Category
) : TabItemViewModel() {
    /**
     * Equality uses title and category, so same-titled tabs for different categories stay
     * distinct.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is StreamTabItemViewModel -> false
        title != other.title -> false
        category != other.category -> false
        else -> true
    }

    /**
     * Combines the same two fields as equals: 31 × title hash + category hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + category.hashCode()
        return result
    }

    override fun toString() = "StreamTabItemViewModel(title=$title, category=$category)"
}
