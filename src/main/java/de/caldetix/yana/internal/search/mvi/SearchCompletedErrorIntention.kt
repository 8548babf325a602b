package de.caldetix.yana.internal.search.mvi

/**
 * [EventIntention] that represents the error result of any search call
 * @param query The query that has been searched for with its result being a failed search
 * @param throwable The error of the failed search
 */
data class SearchCompletedErrorIntention(
    val query: String,
    val throwable: Throwable
) : SearchCompletedIntention(), SearchEventIntention
