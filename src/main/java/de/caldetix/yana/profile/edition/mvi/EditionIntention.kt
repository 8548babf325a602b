/*
 * Sealed root of edition intentions, so handling can cover every subtype.
 */
package de.caldetix.yana.profile.edition.mvi

sealed class EditionIntention
