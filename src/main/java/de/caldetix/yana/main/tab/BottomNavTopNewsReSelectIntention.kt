package de.caldetix.yana.main.tab

import de.caldetix.yana.topnews.mvi.TopNewsGoToFirstIntention

/**
 * Intention to reselect [SelectedScreen.TOP_NEWS].
 */
object BottomNavTopNewsReSelectIntention :
    BottomNavigationReSelectIntention,
    TopNewsGoToFirstIntention
