package de.caldetix.yana.main.tab

import de.caldetix.yana.discover.mvi.DiscoverGoToFirstIntention

/**
 * Intention to reselect [SelectedScreen.DISCOVER].
 */
object BottomNavDiscoverReSelectIntention :
    BottomNavigationReSelectIntention,
    DiscoverGoToFirstIntention
