/*
 * Reduces by copying the previous state and wrapping select in a new StateValue; all other fields
 * keep their values.
 */
package de.caldetix.yana.unified_stream.tab

import de.caldetix.yana.mvi.StateValue

data class HomeScreenSelectionTabContainerResult(
    private val select: SelectedScreen
) : HomeTabContainerResult() {

    override fun reduceState(prevState: HomeTabContainerViewState): HomeTabContainerViewState =
        prevState.copy(
            selectedScreen = StateValue(select)
        )
}
