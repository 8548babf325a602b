package de.caldetix.yana.profile.mvi

/**
 * ProfileLogoutIntention
 */
object ProfileLogoutIntention : ProfileIntention()
