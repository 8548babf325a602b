/*
 * Replaces only showMarker in the previous view state with a StateValue wrapping shouldShow,
 * leaving every other field as it was.
 */
package de.caldetix.yana.unified_stream.tab

import de.caldetix.yana.mvi.StateValue

internal data class ShowMNMarkerResult(private val shouldShow: Boolean) : HomeTabContainerResult() {
    override fun reduceState(prevState: HomeTabContainerViewState) =
            prevState.copy(showMarker = StateValue(shouldShow))
}
