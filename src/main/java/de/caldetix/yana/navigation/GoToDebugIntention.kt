package de.caldetix.yana.navigation

/**
 * Used for navigating the user to the debug screen
 */
object GoToDebugIntention : NavigationIntention
