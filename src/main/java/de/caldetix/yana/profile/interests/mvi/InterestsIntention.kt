/*
 * Closed root type of the interests intentions, so a when over them can cover every case.
 */
package de.caldetix.yana.profile.interests.mvi

sealed class InterestsIntention
