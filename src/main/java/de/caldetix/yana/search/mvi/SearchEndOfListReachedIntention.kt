package de.caldetix.yana.search.mvi

import de.caldetix.yana.mvi.DistinctEventIntention

/**
 * Intention - end of list reached.
 * @property query the query string
 */
data class SearchEndOfListReachedIntention(private val query: String) : SearchIntention(), DistinctEventIntention
