/*
 * Sealed base of read-it-later intentions, so a when over them can be exhaustive.
 */
package de.caldetix.yana.internal.readitlater.mvi

sealed class ReadItLaterIntention
