/*
 * Reduces by copying the previous state with only isLocalNewsEnabled replaced from enabled.
 */
package de.caldetix.yana.unified_stream.tab

import de.caldetix.yana.mvi.toStateValue

data class EnableLocalNewsResult(
    private val enabled: Boolean
) : HomeTabContainerResult() {
    override fun reduceState(prevState: HomeTabContainerViewState) =
        prevState.copy(isLocalNewsEnabled = enabled.toStateValue())
}
