package de.caldetix.yana.main.tab

import de.caldetix.yana.mynews.mvi.GoToFirstCardIntention

/**
 * Intention to reselect [SelectedScreen.LOCAL_NEWS].
 */
internal object BottomNavLocalNewsReSelectIntention :
    GoToFirstCardIntention("local"),
    BottomNavigationReSelectIntention
