package de.caldetix.yana.profile.mvi

/**
 * ProfileRetryEditionChange
 */
object ProfileRetryEditionChange : ProfileIntention()
