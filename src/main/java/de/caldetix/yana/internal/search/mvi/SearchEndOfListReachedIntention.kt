package de.caldetix.yana.internal.search.mvi

/**
 * [DistinctEventIntention] that will be triggered if the end of the search results is reached
 * @param query The query to execute searching for
 */
internal data class SearchEndOfListReachedIntention(
    private val query: String
) : SearchIntention(),
    SearchDistinctEventIntention
