package de.caldetix.yana.internal.search.mvi

/**
 * Base intention for any search event
 */
sealed class SearchIntention
