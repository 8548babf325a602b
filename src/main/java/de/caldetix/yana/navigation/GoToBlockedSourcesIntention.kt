package de.caldetix.yana.navigation

/**
 * Used for navigating the user to the blocked sources screen
 */
object GoToBlockedSourcesIntention : NavigationIntention
