package de.caldetix.yana.internal.providers

/**
 * Opens the app's main screens.
 */
interface IScreenNavigation {

    fun openHome()
}
