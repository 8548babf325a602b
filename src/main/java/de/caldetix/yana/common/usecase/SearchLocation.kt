/*
 * Closed set of two search locations, used by SearchVisibilityResult.SearchVisible.
 */
package de.caldetix.yana.common.usecase

sealed class SearchLocation {
    object Toolbar : SearchLocation()
    object NavBar : SearchLocation()
}
