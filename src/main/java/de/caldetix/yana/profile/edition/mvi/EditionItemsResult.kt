package de.caldetix.yana.profile.edition.mvi

import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.mvi.toStateValue
import de.caldetix.yana.profile.edition.viewmodel.EditionItemViewModel

/**
 * Data class representing the items to be set when the data is retrieved from repo
 * @param items list of editions
 */
data class EditionItemsResult(val items: List<EditionItemViewModel>) : EditionResult() {

    /**
     * Loaded items replace the list, and the view returns to EditionShow, clearing any loading or
     * error visibility.
     */
    override fun reduceState(prevState: EditionState) =
            prevState.copy(items = items.toStateValue(),
                    viewVisibility = StateValue(EditionShow))
}
