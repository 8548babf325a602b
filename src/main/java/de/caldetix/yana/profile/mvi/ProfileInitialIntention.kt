package de.caldetix.yana.profile.mvi

/**
 * ProfileInitialIntention
 */
object ProfileInitialIntention : ProfileIntention()
