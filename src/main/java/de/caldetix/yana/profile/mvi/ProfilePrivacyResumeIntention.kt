package de.caldetix.yana.profile.mvi

/**
 * ProfilePrivacyResumeIntention
 */
object ProfilePrivacyResumeIntention : ProfileIntention()
