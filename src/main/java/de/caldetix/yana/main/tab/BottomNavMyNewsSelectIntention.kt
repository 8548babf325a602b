package de.caldetix.yana.main.tab

/**
 * An intention to select [SelectedScreen.MY_NEWS] tab.
 */
object BottomNavMyNewsSelectIntention : BottomNavigationSelectIntention()
