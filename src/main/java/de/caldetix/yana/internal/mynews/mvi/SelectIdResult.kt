/*
 * Selects an item by id and derives its position from the current items.
 */
package de.caldetix.yana.internal.mynews.mvi

import de.caldetix.yana.mvi.StateValue

internal data class SelectIdResult(private val id: String) : MyNewsResult() {

    /**
     * If no item matches, indexOfFirst gives -1, and that or a null list becomes a null position,
     * while selectId still stores the id.
     */
    override fun reduceState(prevState: MyNewsState) =
            prevState.copy(
                    selectPosition = StateValue(
                            prevState
                            .items
                            .get()
                            ?.indexOfFirst { it.id() == id }
                            ?.takeIf { it != -1 }),
                    selectId = StateValue(id)
            )
}
