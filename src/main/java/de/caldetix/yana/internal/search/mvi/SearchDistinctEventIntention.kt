package de.caldetix.yana.internal.search.mvi

import de.caldetix.yana.mvi.DistinctEventIntention

/**
 * [DistinctEventIntention] for any search event
 */
interface SearchDistinctEventIntention : DistinctEventIntention
