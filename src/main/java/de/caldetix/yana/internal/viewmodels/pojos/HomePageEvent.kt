/*
 * Records which home page opened and what opened it.
 */
package de.caldetix.yana.internal.viewmodels.pojos

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor

data class HomePageEvent(val homePage: IHomeNavigationInteractor.HomePage,
                         val openedBy: IHomeNavigationInteractor.OpenedBy)
