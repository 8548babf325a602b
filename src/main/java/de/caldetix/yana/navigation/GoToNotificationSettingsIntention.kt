package de.caldetix.yana.navigation

/**
 * Used for navigating the user to the notification settings screen
 */
object GoToNotificationSettingsIntention : NavigationIntention
