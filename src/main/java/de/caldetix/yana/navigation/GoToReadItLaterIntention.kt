package de.caldetix.yana.navigation

/**
 * Used for navigating the user to the read it later screen
 */
object GoToReadItLaterIntention : NavigationIntention
