package de.caldetix.yana.profile.mvi

/**
 * ProfileSetCurrentIntention
 */
object ProfileSetCurrentIntention : ProfileIntention()
