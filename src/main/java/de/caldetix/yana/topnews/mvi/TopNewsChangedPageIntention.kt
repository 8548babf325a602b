/*
 * Holds the position and item of a top news page change, with equality, hashing and text all built
 * by hand from those two values.
 */
package de.caldetix.yana.topnews.mvi

class TopNewsChangedPageIntention protected constructor() : TopNewsIntention() {

    var position: Int = 0
        private set
    var item: Any? = null
        private set

    /**
     * Two intentions are equal only when positions match and the items are equal by equals, with
     * two null items counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopNewsChangedPageIntention) return false
        if (position != other.position) return false
        if (item != other.item) return false
        return true
    }

    /**
     * For example, position 2 gives 62 plus item's hash. A null item adds 0.
     */
    override fun hashCode(): Int {
        return position * 31 + (item?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "TopNewsChangedPageIntention(position=$position, item=$item)"
    }
}
