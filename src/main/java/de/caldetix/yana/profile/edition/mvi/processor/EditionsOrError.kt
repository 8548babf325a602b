/*
 * The parent type for either a list of editions or an error.
 */
package de.caldetix.yana.profile.edition.mvi.processor

sealed class EditionsOrError
