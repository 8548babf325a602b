/*
 * Reduces a discover-visibility flag into the view state by copying the previous state with only
 * showDiscover replaced by the wrapped flag.
 */
package de.caldetix.yana.unified_stream.tab

import de.caldetix.yana.mvi.toStateValue

internal data class ShowDiscoverResult(private val showDiscover: Boolean) : HomeTabContainerResult() {
    override fun reduceState(prevState: HomeTabContainerViewState) =
            prevState.copy(showDiscover = showDiscover.toStateValue())
}
