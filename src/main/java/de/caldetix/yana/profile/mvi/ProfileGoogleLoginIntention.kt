package de.caldetix.yana.profile.mvi

/**
 * ProfileGoogleLoginIntention
 */
object ProfileGoogleLoginIntention : ProfileIntention()
