package de.caldetix.yana.main.tab

import de.caldetix.yana.mvi.StateValue

/**
 * The result that represents an intention to show or hide the MyNews internal marker
 */
internal data class ShowMNMarkerResult(private val shouldShow: Boolean) : HomeTabContainerResult() {

    /**
     * Both true and false are applied, so this result can show or hide the marker.
     */
    override fun reduceState(prevState: HomeTabContainerViewState) =
        prevState.copy(showMarker = StateValue(shouldShow))
}
