/*
 * Search intention carrying the query text; EventsProcessor logs it as a Search Started event.
 */
package de.caldetix.yana.search.mvi

import de.caldetix.yana.mvi.EventIntention

data class StartSearchIntention(
    val query: String
) : SearchIntention(), EventIntention
