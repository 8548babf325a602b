/*
 * Sealed root of the blocked-sources intentions, so a when over them can be exhaustive.
 */
package de.caldetix.yana.profile.bs.mvi

sealed class BlockedSourcesIntention
