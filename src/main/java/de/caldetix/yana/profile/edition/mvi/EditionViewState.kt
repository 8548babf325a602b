/*
 * Sealed root of the view's visibility states held in EditionState.
 */
package de.caldetix.yana.profile.edition.mvi

sealed class EditionViewState
