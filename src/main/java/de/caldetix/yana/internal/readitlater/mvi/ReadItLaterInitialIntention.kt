/*
 * Intention object marking the initial start of the read-it-later flow.
 */
package de.caldetix.yana.internal.readitlater.mvi

object ReadItLaterInitialIntention : ReadItLaterIntention()
