/*
 * Intention for retrying, which also starts a new region fetch.
 */
package de.caldetix.yana.profile.local.mvi

object LocalNewsProfileRetryIntention : LocalNewsProfileIntention(), LoadLocalNewsIntention
