/*
 * Singleton intention for the first load, also marked as a load.
 */
package de.caldetix.yana.profile.edition.mvi

object EditionInitialIntention : EditionIntention(), LoadEditionIntention
