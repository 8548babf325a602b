package de.caldetix.yana.discover.mvi

/**
 * It carries no data, so one shared object stands for every stop.
 */
object DiscoverStopIntention : DiscoverIntention()
