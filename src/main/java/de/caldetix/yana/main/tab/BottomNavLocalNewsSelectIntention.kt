package de.caldetix.yana.main.tab

/**
 * An intention to select [SelectedScreen.LOCAL_NEWS] tab.
 */
internal object BottomNavLocalNewsSelectIntention : BottomNavigationSelectIntention()
