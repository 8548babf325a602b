package de.caldetix.yana.internal.search.mvi

import de.caldetix.yana.mvi.StateValue

/**
 * [IResult] that represents the result of every search error
 * @param e The error [Throwable]
 */
data class SearchMviErrorResult(
    val e: Throwable
) : SearchMviResult() {

    /**
     * Keeps earlier results and query; only the error is set and loading stops.
     */
    override fun reduceState(prevState: SearchState): SearchState = prevState.copy(
        errorMessage = StateValue(e),
        shouldShowLoading = StateValue(false)
    )
}
