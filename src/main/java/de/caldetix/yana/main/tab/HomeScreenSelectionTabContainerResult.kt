package de.caldetix.yana.main.tab

import de.caldetix.yana.mvi.StateValue

/**
 * The result that represents which screen should be selected in the bottom navigation bar.
 * @param select Screen to select.
 */
internal data class HomeScreenSelectionTabContainerResult(private val select: SelectedScreen) :
    HomeTabContainerResult() {

    /**
     * Replaces the current selection with a new StateValue; every other field keeps its previous
     * value.
     */
    override fun reduceState(prevState: HomeTabContainerViewState) =
            prevState.copy(select = StateValue(select))
}
