package de.caldetix.yana.search.mvi

import de.caldetix.yana.mvi.EventIntention

/**
 * Intention - search item has been clicked.
 */
sealed class SearchItemClickedIntention(val url: String) : EventIntention
