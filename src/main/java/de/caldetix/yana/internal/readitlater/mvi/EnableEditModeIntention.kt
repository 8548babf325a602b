/*
 * Intention object asking for edit mode to be turned on.
 */
package de.caldetix.yana.internal.readitlater.mvi

object EnableEditModeIntention : ReadItLaterIntention()
