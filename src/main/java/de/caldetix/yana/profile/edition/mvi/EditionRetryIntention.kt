/*
 * Singleton retry intention, marked as a load like the initial one.
 */
package de.caldetix.yana.profile.edition.mvi

object EditionRetryIntention : EditionIntention(), LoadEditionIntention
