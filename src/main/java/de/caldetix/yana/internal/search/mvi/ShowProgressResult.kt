/*
 * Reducer for a search that has just started: it clears earlier results and error, shows progress
 * and hides the keyboard, leaving the query unchanged.
 */
package de.caldetix.yana.internal.search.mvi

import de.caldetix.yana.mvi.StateValue

object ShowProgressResult : SearchMviResult() {
    override fun reduceState(prevState: SearchState) = prevState.copy(
            searchResults = StateValue.empty(),
            searchError = StateValue.empty(),
            showProgress = StateValue(true),
            showKeyboard = StateValue(false)
    )
}
