/*
 * Singleton visibility state set by default, after loading items and after saving.
 */
package de.caldetix.yana.profile.edition.mvi

object EditionShow : EditionViewState()
