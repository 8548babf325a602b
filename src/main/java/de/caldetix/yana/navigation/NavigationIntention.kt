package de.caldetix.yana.navigation

/**
 * An intention that opens another screen; AppNavigationProcessor carries it out.
 */
interface NavigationIntention
