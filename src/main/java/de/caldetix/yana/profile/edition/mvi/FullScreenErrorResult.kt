package de.caldetix.yana.profile.edition.mvi

import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.mvi.StateValue

/**
 * Data class representing the result of an error for MVI pattern
 * @param errorType this field represents the type of the error
 */
data class FullScreenErrorResult(val errorType: ErrorType) : EditionResult() {

    /**
     * When offline with items already loaded, the list stays visible. Any other error, or offline
     * with no items, shows the full-screen error.
     */
    override fun reduceState(prevState: EditionState) =
            if (hasItems(prevState) && errorType == ErrorType.OFFLINE) {
                prevState.copy(
                        viewVisibility = StateValue(EditionShow))

            } else {
                prevState.copy(viewVisibility = StateValue(EditionFullScreenError(errorType)))
            }
}
