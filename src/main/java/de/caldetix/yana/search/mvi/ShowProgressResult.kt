/*
 * Singleton result for a running search: it clears earlier results and error, shows progress,
 * hides the keyboard and keeps the query.
 */
package de.caldetix.yana.search.mvi

import de.caldetix.yana.mvi.StateValue

/**
 * Result - progress.
 */
object ShowProgressResult : SearchMviResult() {
    override fun reduceState(prevState: SearchState) = prevState.copy(
            searchResults = StateValue.empty(),
            searchError = StateValue.empty(),
            showProgress = StateValue(true),
            showKeyboard = StateValue(false))
}
