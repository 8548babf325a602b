/*
 * Result that stores the selected item ids in the stream state.
 */
package de.caldetix.yana.stream.mvi

class ItemsSelectedResult(private val position: Int, private val ids: List<String>) : StreamResult() {
    /**
     * Only ids reach the state; position is used only in equals, hashCode and toString, so two
     * results with equal ids but different positions are not equal.
     */
    override fun reduceState(prevState: StreamState) = prevState.copy(
            selectedIds = ids
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemsSelectedResult) return false

        if (position != other.position) return false
        if (ids != other.ids) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position
        result = 31 * result + ids.hashCode()
        return result
    }

    override fun toString(): String {
        return "ItemsSelectedResult(position=$position, ids=$ids)"
    }
}
