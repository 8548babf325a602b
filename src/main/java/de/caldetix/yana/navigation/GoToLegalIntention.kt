package de.caldetix.yana.navigation

/**
 * Used for navigating the user to the legal screen
 */
object GoToLegalIntention : NavigationIntention
