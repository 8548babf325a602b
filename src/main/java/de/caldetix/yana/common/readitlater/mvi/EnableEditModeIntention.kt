/*
 * Singleton intention with no payload, the counterpart of DisableEditModeIntention.
 */
package de.caldetix.yana.common.readitlater.mvi

object EnableEditModeIntention : ReadItLaterIntention()
