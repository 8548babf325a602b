package de.caldetix.yana.search.mvi

import de.caldetix.yana.mvi.StateValue

/**
 * Result - search succeeded.
 * @property query the searched string
 * @property results the list of results
 */
data class SearchMviResults(
        private val query: String,
        val results: List<Any>) : SearchMviResult() {
    /**
     * Clears any earlier error so it is not shown next to fresh results; progress always stops.
     */
    override fun reduceState(prevState: SearchState) = prevState.copy(
            searchResults = StateValue(results),
            searchError = StateValue.empty(),
            searchQuery = StateValue(query),
            showProgress = StateValue(false)
    )
}
