package de.caldetix.yana.profile.edition.mvi

/**
 * Visibility state of the view while changes are being saved
 */
object EditionLoadingChanges : EditionViewState()
