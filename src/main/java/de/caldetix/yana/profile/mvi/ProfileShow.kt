package de.caldetix.yana.profile.mvi

/**
 * Show the content
 */
object ProfileShow : ProfileViewState()
