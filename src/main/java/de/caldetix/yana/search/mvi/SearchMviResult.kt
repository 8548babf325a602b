package de.caldetix.yana.search.mvi

import de.caldetix.yana.mvi.IResult

/**
 * Represents a set of search results.
 */
sealed class SearchMviResult : IResult<SearchState>
