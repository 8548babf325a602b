/*
 * Sealed root type that content card processors filter intentions against.
 */
package de.caldetix.yana.contentcard.mvi.intention

sealed class ContentCardIntention
