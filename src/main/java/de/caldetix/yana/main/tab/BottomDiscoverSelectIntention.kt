package de.caldetix.yana.main.tab

/**
 * An intention to select [SelectedScreen.DISCOVER] tab.
 */
internal object BottomDiscoverSelectIntention : BottomNavigationSelectIntention()
