package de.caldetix.yana.profile.edition.mvi

import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.mvi.StateValue

/**
 * Data class representing the result of an error for MVI pattern
 * @param errorType this field represents the type of the error
 */
data class EditionErrorResult(val errorType: ErrorType) : EditionResult() {

    /**
     * A failed save keeps the current items and only switches the view to the save-error state.
     */
    override fun reduceState(prevState: EditionState) =
            prevState.copy(viewVisibility = StateValue(EditionSaveChangesError(errorType = errorType)))
}
