/*
 * Intention carrying the chosen edition's language string as its only data.
 */
package de.caldetix.yana.profile.edition.mvi

data class EditionChosenIntention(val language: String) : EditionIntention()
