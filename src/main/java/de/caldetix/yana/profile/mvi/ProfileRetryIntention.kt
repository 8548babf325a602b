package de.caldetix.yana.profile.mvi

/**
 * ProfileRetryIntention
 */
object ProfileRetryIntention : ProfileIntention()
