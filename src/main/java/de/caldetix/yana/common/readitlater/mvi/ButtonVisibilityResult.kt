/*
 * Reducing it swaps in the new button visibility and keeps every other state field.
 */
package de.caldetix.yana.common.readitlater.mvi

data class ButtonVisibilityResult(
    private val buttonVisibleState: ButtonVisibleState
) : ReadItLaterResult() {
    override fun reduceState(prevState: ReadItLaterState): ReadItLaterState =
        prevState.copy(
            buttonVisibleState = buttonVisibleState,
        )
}
