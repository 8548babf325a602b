package de.caldetix.yana.internal.search.mvi

import de.caldetix.yana.mvi.StateValue

/**
 * [IResult] that represents the non failing result of every search [SearchIntention]
 */
data class SearchMviResults(
    private val query: String,
    val results: List<Any>
) : SearchMviResult() {

    /**
     * Clears any earlier error, so a success replaces a shown error; loading also stops.
     */
    override fun reduceState(prevState: SearchState): SearchState = prevState.copy(
        searchResults = StateValue(results),
        errorMessage = StateValue.empty(),
        searchQuery = StateValue(query),
        shouldShowLoading = StateValue(false),
    )
}
