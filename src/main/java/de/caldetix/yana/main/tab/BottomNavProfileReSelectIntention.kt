package de.caldetix.yana.main.tab

/**
 * Intention to reselect [SelectedScreen.PROFILE].
 */
object BottomNavProfileReSelectIntention : BottomNavigationReSelectIntention
