package de.caldetix.yana.navigation

/**
 * Used for navigating the user to the profile screen
 */
object GoToProfileIntention : NavigationIntention
