package de.caldetix.yana.main.tab

import de.caldetix.yana.mvi.toStateValue

/**
 * Result responsible for determine whether should show discover screen in bottomnavigation.
 * @param showDiscover Whether should display discover tab or not.
 */
internal data class ShowDiscoverResult(private val showDiscover: Boolean) : HomeTabContainerResult() {

    /**
     * Replaces only showDiscover; the selection and all other flags carry over from prevState.
     */
    override fun reduceState(prevState: HomeTabContainerViewState) =
        prevState.copy(showDiscover = showDiscover.toStateValue())
}
