package de.caldetix.yana.profile.mvi

/**
 * CopyUserIdIntention
 */
object CopyUserIdIntention : ProfileIntention()
