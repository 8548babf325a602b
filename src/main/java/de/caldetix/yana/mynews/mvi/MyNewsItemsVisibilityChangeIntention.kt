package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.mvi.ItemsVisibilityChangeIntention
import de.caldetix.yana.mvi.ViewModelId

/**
 * The intention is dispatched when item becomes visible,
 * invisible or there is a change in the first and last
 * visible items.
 */
class MyNewsItemsVisibilityChangeIntention(
    override val fromIndex: Int,
    override val toIndex: Int,
    override val items: List<ViewModelId>) : MyNewsIntention(), ItemsVisibilityChangeIntention {

    override fun toString(): String {
        return "${MyNewsItemsVisibilityChangeIntention::class.java.simpleName}" +
                "(from position=$fromIndex, to postion=$toIndex, items size=${items.size})"
    }

    /**
     * Compares the same three fields the hash uses, so equal intentions always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyNewsItemsVisibilityChangeIntention) return false
        return fromIndex == other.fromIndex && toIndex == other.toIndex && items == other.items
    }

    /**
     * Example: from 2 and to 5 give (2*31+5)*31 = 2077, then the items hash is added.
     */
    override fun hashCode() = (fromIndex * 31 + toIndex) * 31 + items.hashCode()
}
