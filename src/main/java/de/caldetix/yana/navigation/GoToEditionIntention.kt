package de.caldetix.yana.navigation

/**
 * Used for navigating the user to the edition screen
 */
object GoToEditionIntention : NavigationIntention
