package de.caldetix.yana.profile.edition.mvi

import de.caldetix.yana.mvi.toStateValue

/**
 * Result representing the state to be set when the data is in saving process
 */
object EditionSavingResult : EditionResult() {

    /**
     * Keeps the items; only the visibility switches to EditionLoadingChanges.
     */
    override fun reduceState(prevState: EditionState) =
            prevState.copy(viewVisibility = EditionLoadingChanges.toStateValue())
}
