/*
 * Marker intention with no data, used for the first interests load.
 */
package de.caldetix.yana.profile.interests.mvi

object InterestsInitialIntention : InterestsIntention()
