package de.caldetix.yana.discover.mvi

/**
 * Initial intention send by the Mvi view when
 * subscribe is called to the view model.
 */
object DiscoverInitialIntention : DiscoverIntention()
