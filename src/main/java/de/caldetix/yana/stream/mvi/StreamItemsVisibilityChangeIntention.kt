/*
 * Carries a from and to position plus the view-model ids of a stream list as a stream intention,
 * exposed through the ItemsVisibilityChangeIntention interface. Equality compares all three
 * values, so two intentions with equal positions and equal item lists count as the same.
 */
package de.caldetix.yana.stream.mvi

import de.caldetix.yana.mvi.ItemsVisibilityChangeIntention
import de.caldetix.yana.mvi.ViewModelId

class StreamItemsVisibilityChangeIntention(
    fromIndex: Int,
    toIndex: Int,
    items: List<ViewModelId>
) : StreamIntention(),
    ItemsVisibilityChangeIntention {

    override val fromIndex: Int = fromIndex

    override val toIndex: Int = toIndex

    override val items: List<ViewModelId> = items

    override fun toString(): String =
        "StreamItemsVisibilityChangeIntention(" +
                "from position=$fromIndex, " +
                "to position=$toIndex, " +
                "items size=${items.size})"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StreamItemsVisibilityChangeIntention) return false

        if (fromIndex != other.fromIndex) return false
        if (toIndex != other.toIndex) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Folds the three values with multiplier 31, matching the fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = fromIndex
        result = 31 * result + toIndex
        result = 31 * result + items.hashCode()
        return result
    }
}
