/*
 * Search is either hidden, or visible at exactly one SearchLocation.
 */
package de.caldetix.yana.common.usecase

sealed class SearchVisibilityResult {
    object SearchHidden : SearchVisibilityResult()
    data class SearchVisible(val searchLocation: SearchLocation) : SearchVisibilityResult()
}
