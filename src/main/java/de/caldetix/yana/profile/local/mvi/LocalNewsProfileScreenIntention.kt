/*
 * Intention carrying a flag for whether the screen sits in the profile.
 */
package de.caldetix.yana.profile.local.mvi

data class LocalNewsProfileScreenIntention(val inProfile: Boolean) : LocalNewsProfileIntention()
