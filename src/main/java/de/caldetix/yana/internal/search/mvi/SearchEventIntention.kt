package de.caldetix.yana.internal.search.mvi

import de.caldetix.yana.mvi.EventIntention

/**
 * [EventIntention] for any search event
 */
interface SearchEventIntention : EventIntention
