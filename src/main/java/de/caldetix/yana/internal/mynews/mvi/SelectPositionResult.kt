/*
 * Selects an item by list position and leaves selectId and the item list untouched.
 */
package de.caldetix.yana.internal.mynews.mvi

import de.caldetix.yana.mvi.StateValue

internal data class SelectPositionResult(private val position: Int) : MyNewsResult() {

    override fun reduceState(prevState: MyNewsState) =
            prevState.copy(selectPosition = StateValue(position))
}
