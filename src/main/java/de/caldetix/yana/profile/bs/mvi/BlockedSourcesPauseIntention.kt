/*
 * Data-free singleton intention, so one shared instance serves every dispatch.
 */
package de.caldetix.yana.profile.bs.mvi

object BlockedSourcesPauseIntention : BlockedSourcesIntention()
