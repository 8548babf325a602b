/*
 * Singleton intention with no payload, so every dispatch shares one instance.
 */
package de.caldetix.yana.common.readitlater.mvi

object DisableEditModeIntention : ReadItLaterIntention()
