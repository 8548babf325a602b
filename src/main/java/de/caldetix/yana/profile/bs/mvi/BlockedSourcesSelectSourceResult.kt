/*
 * A result that toggles one source in or out of the selections and then rebuilds the view models.
 * Equality and hash depend only on the source.
 */
package de.caldetix.yana.profile.bs.mvi

import de.caldetix.yana.internal.beans.Source

class BlockedSourcesSelectSourceResult(
    private val source: Source
) : BlockedSourcesResult() {
    /**
     * The trailing generateViewModels applies to whichever branch runs. Example: with selections
     * A, toggling A gives an empty list, and toggling B gives A then B.
     */
    override fun reduceState(prevState: BlockedSourcesState): BlockedSourcesState =
        if (prevState.selections.contains(source)) {
            prevState.copy(
                selections = prevState.selections.filter { it != source }
            )
        } else {
            prevState.copy(
                selections = prevState.selections + listOf(source)
            )
        }.generateViewModels()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockedSourcesSelectSourceResult) return false
        if (source != other.source) return false
        return true
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }

    override fun toString(): String {
        return "BlockedSourcesSelectSourceResult(source=$source)"
    }
}
