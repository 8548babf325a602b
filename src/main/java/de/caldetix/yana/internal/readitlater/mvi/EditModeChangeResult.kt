/*
 * Result that sets edit mode and button visibility in one state copy, so they change together.
 */
package de.caldetix.yana.internal.readitlater.mvi

data class EditModeChangeResult(
    private val isEditModeEnabled: Boolean,
    private val buttonVisibleState: ButtonVisibleState
) : ReadItLaterResult() {
    override fun reduceState(prevState: ReadItLaterState): ReadItLaterState =
        prevState.copy(
            isEditMode = isEditModeEnabled,
            buttonVisibleState = buttonVisibleState
        )
}
