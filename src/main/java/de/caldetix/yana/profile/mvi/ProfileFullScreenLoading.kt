package de.caldetix.yana.profile.mvi

/**
 * Show a full screen loading indicator
 */
object ProfileFullScreenLoading : ProfileViewState()
