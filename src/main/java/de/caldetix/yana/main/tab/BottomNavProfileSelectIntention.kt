package de.caldetix.yana.main.tab

/**
 * An intention to select [SelectedScreen.PROFILE] tab.
 */
internal object BottomNavProfileSelectIntention : BottomNavigationSelectIntention()
