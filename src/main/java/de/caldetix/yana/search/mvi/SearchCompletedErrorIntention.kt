package de.caldetix.yana.search.mvi

import de.caldetix.yana.mvi.EventIntention

/**
 * Intention - search completed with error.
 * @property query the query string
 * @property throwable the error
 */
data class SearchCompletedErrorIntention(
        val query: String,
        val throwable: Throwable) : SearchCompletedIntention(), EventIntention
