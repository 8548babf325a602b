/*
 * Reducing it sets edit mode and button visibility together, and rewraps every existing article so
 * its item type matches the new mode.
 */
package de.caldetix.yana.common.readitlater.mvi

data class EditModeChangeResult(
    private val isEditModeEnabled: Boolean,
    private val buttonVisibleState: ButtonVisibleState
) : ReadItLaterResult() {
    override fun reduceState(prevState: ReadItLaterState): ReadItLaterState =
        prevState.copy(
            articles = mapViewModels(isEditModeEnabled, prevState.articles),
            isEditMode = isEditModeEnabled,
            buttonVisibleState = buttonVisibleState,
        )
}
