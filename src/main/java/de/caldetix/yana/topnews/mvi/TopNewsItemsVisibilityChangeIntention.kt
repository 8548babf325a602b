/*
 * Holds an index range and its items for ITopNewsItemsVisibilityChangeIntention, matching the full
 * visibility intention field for field.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.ViewModelId

data class TopNewsItemsVisibilityChangeIntention(
    override val fromIndex: Int,
    override val toIndex: Int,
    override val items: List<ViewModelId>,
) : TopNewsIntention(),
    ITopNewsItemsVisibilityChangeIntention {
    /**
     * Logs the range and the list size, never the items.
     */
    override fun toString(): String = """TopNewsItemsVisibilityChangeIntention(
            |TOPNEWS from=$fromIndex to=$toIndex, items size=${items.size})""".trimMargin()
}
