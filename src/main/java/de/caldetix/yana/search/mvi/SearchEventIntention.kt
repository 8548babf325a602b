package de.caldetix.yana.search.mvi

import de.caldetix.yana.mvi.EventIntention

/**
 * This interface specifies all intentions which are posted by the View and that are specific
 * for this SearchScreen scope, this is the super-type for all intentions which can be posted.
 */
interface SearchEventIntention : EventIntention
