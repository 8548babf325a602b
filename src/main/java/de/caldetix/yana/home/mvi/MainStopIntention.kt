package de.caldetix.yana.home.mvi

/**
 * Is used only as a marker, so it doesn't need to represent any state/data
 */
object MainStopIntention : MainIntention()
