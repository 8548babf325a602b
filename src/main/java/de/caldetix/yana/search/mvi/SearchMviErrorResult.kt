/*
 * Reduces a search failure into the state: it stores the error and hides progress, leaving
 * results, query and keyboard unchanged.
 */
package de.caldetix.yana.search.mvi

import de.caldetix.yana.mvi.StateValue

/**
 * Result - search failed.
 */
data class SearchMviErrorResult(val e: Throwable) : SearchMviResult() {
    override fun reduceState(prevState: SearchState) = prevState.copy(
            searchError = StateValue(e),
            showProgress = StateValue(false))
}
