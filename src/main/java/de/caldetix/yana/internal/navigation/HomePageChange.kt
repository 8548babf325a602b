package de.caldetix.yana.internal.navigation

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.OpenedBy

/**
 * Class that is emitted when home page changes position
 */
data class HomePageChange (
    val oldPage: HomePage,
    val newPage: HomePage,
    val openedBy: OpenedBy) {
}
