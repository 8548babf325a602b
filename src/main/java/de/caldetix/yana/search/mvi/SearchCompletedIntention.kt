package de.caldetix.yana.search.mvi

import de.caldetix.yana.mvi.EventIntention

/**
 * Intention - search completed.
 */
sealed class SearchCompletedIntention : SearchIntention(), EventIntention
