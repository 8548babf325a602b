/*
 * Root type for the values that ProfileState.viewVisibility can hold.
 */
package de.caldetix.yana.profile.mvi

sealed class ProfileViewState
