package de.caldetix.yana.internal.search.mvi

/**
 * [SearchIntention] that first activates the search feature
 */
internal object SearchInitialIntention : SearchIntention(), SearchEventIntention
