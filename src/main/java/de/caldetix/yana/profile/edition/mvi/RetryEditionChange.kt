/*
 * Singleton intention with no data, kept apart from the load intentions.
 */
package de.caldetix.yana.profile.edition.mvi

object RetryEditionChange : EditionIntention()
