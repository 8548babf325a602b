package de.caldetix.yana.internal.search.mvi

import de.caldetix.yana.mvi.IResult

/**
 * [IResult] that represents the result of every search operation [SearchIntention]
 */
sealed class SearchMviResult : IResult<SearchState>
