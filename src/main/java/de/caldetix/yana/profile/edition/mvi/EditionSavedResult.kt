package de.caldetix.yana.profile.edition.mvi

import de.caldetix.yana.mvi.StateValue

/**
 * Result representing the state to be set when the data is saved
 */
object EditionSavedResult : EditionResult() {

    /**
     * Only the visibility returns to EditionShow; the items stay as they are.
     */
    override fun reduceState(prevState: EditionState) =
            prevState.copy(viewVisibility = StateValue(EditionShow))
}
