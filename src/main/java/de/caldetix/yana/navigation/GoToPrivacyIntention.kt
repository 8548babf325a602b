package de.caldetix.yana.navigation

/**
 * Used for navigating the user to the privacy screen
 */
object GoToPrivacyIntention : NavigationIntention
