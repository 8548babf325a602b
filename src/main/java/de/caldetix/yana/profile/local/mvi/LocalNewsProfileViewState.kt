/*
 * Sealed base for the display modes held in the visible field.
 */
package de.caldetix.yana.profile.local.mvi

sealed class LocalNewsProfileViewState
