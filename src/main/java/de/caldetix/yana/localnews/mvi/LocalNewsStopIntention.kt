package de.caldetix.yana.localnews.mvi

/**
 * Carries no data, so one shared instance serves every dispatch.
 */
object LocalNewsStopIntention: LocalNewsIntention()
