package de.caldetix.yana.home.mvi

/**
 * Main Refresh intention
 */
internal object MainRefreshIntention : MainIntention()
