package de.caldetix.yana.navigation

/**
 * Used for navigating the user to the my interests screen
 */
object GoToMyInterestsIntention : NavigationIntention
