package de.caldetix.yana.profile.mvi

/**
 * ProfileResumeIntention
 */
object ProfileResumeIntention : ProfileIntention()
