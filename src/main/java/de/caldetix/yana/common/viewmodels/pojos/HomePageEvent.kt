package de.caldetix.yana.common.viewmodels.pojos

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor

/**
 * Event that indicates that the new home page was opened
 */
data class HomePageEvent(val homePage: IHomeNavigationInteractor.HomePage,
                         val openedBy: IHomeNavigationInteractor.OpenedBy)
