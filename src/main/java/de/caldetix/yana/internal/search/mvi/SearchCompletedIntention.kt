package de.caldetix.yana.internal.search.mvi

/**
 * [EventIntention] that represents the completed result of any search call
 */
sealed class SearchCompletedIntention : SearchIntention(), SearchEventIntention
