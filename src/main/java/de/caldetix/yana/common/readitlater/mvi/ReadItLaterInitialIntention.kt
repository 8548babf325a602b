/*
 * Singleton intention with no payload; every dispatch shares this one object.
 */
package de.caldetix.yana.common.readitlater.mvi

object ReadItLaterInitialIntention : ReadItLaterIntention()
