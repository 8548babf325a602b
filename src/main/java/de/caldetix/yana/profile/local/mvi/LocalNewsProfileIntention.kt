/*
 * Sealed base type for the local news profile screen's intentions.
 */
package de.caldetix.yana.profile.local.mvi

sealed class LocalNewsProfileIntention
