/*
 * Result that replaces only the button state and leaves every other state field unchanged.
 */
package de.caldetix.yana.internal.readitlater.mvi

data class ButtonVisibilityResult(private val buttonVisibleState: ButtonVisibleState) : ReadItLaterResult() {
    override fun reduceState(prevState: ReadItLaterState): ReadItLaterState =
        prevState.copy(
            buttonVisibleState = buttonVisibleState
        )
}
