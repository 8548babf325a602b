/*
 * Intention for the first screen load; it also starts a region fetch.
 */
package de.caldetix.yana.profile.local.mvi

object LocalNewsProfileInitialIntention : LocalNewsProfileIntention(), LoadLocalNewsIntention
