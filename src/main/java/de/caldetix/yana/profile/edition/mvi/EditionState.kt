package de.caldetix.yana.profile.edition.mvi

import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.profile.edition.viewmodel.EditionItemViewModel

/**
 * This class holds the state for edition screen
 * @param items variable that holds the data when needed
 * @param viewVisibility variable to be updated when view should be shown
 */
data class EditionState(val items: StateValue<List<EditionItemViewModel>> = StateValue.empty(),
                        val viewVisibility: StateValue<EditionViewState> = StateValue(EditionShow)) : State() {

    /**
     * Both fields go through copyWithClearState; any field added here must be cleared the same
     * way.
     */
    override fun restore(): State = copy(items = items.copyWithClearState(),
            viewVisibility = viewVisibility.copyWithClearState())
}
