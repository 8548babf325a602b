/*
 * A result that replaces the source list. It keeps the current selections and rebuilds the view
 * models. Equality and hash depend only on the item list.
 */
package de.caldetix.yana.profile.bs.mvi

import de.caldetix.yana.internal.beans.Source

class BlockedSourcesItemsResult(
    private val items: List<Source>
) : BlockedSourcesResult() {
    override fun reduceState(prevState: BlockedSourcesState): BlockedSourcesState {
        // A selected source still present in the new list stays marked selected.
        return prevState.copy(sources = items).generateViewModels()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockedSourcesItemsResult) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "BlockedSourcesItemsResult(items=$items)"
    }
}
