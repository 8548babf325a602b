/*
 * The reducer swaps only the disclaimer visibility for the carried flag, wrapped in StateValue.
 */
package de.caldetix.yana.internal.mynews.mvi

import de.caldetix.yana.mvi.StateValue

data class DisclaimerVisibilityResult(private val visible: Boolean) : MyNewsResult() {
    override fun reduceState(prevState: MyNewsState) =
        prevState.copy(disclaimerVisibility = StateValue(visible))
}
