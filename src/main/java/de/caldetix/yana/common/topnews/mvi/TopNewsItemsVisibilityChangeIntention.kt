package de.caldetix.yana.common.topnews.mvi

import de.caldetix.yana.mvi.ViewModelId

/**
 * Intention to trigger when the user has scrolled and the visible articles has changed.
 *
 *
 * Some states depend on the visible items on screen, so it's important to keep track
 * when the user is scrolling the articles.
 *
 * Once a user scroll the list, this might alter the visibility of the Top News Intro, which
 * will trigger another set of intentions and states.
 */
data class TopNewsItemsVisibilityChangeIntention(
    override val fromIndex: Int,
    override val toIndex: Int,
    override val items: List<ViewModelId>
) : ITopNewsItemsVisibilityChangeIntention {

    /**
     * Reads item, which is items[fromIndex], so logging this intention throws
     * IndexOutOfBoundsException when fromIndex lies outside items, for example with an empty list.
     */
    override fun toString() = """TopNewsItemsVisibilityChangeIntention(
            |TOPNEWS position=$fromIndex, item id=${item.itemId},  items size=${items.size})
""".trimMargin()
}
