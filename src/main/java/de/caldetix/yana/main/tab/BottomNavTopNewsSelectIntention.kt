package de.caldetix.yana.main.tab

/**
 * An intention to select [SelectedScreen.TOP_NEWS] tab.
 */
object BottomNavTopNewsSelectIntention : BottomNavigationSelectIntention()
