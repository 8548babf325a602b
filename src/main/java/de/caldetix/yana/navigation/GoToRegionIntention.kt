package de.caldetix.yana.navigation

/**
 * Used for navigating the user to the region screen
 */
object GoToRegionIntention : NavigationIntention
