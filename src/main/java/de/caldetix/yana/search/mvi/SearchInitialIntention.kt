package de.caldetix.yana.search.mvi

import de.caldetix.yana.mvi.EventIntention

/**
 * Intention - searching.
 */
object SearchInitialIntention : SearchIntention(), EventIntention
