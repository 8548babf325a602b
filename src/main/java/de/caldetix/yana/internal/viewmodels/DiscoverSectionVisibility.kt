/*
 * Maps a search visibility result to a flag that is true only for visible search located in the
 * nav bar.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.common.usecase.SearchLocation
import de.caldetix.yana.common.usecase.SearchVisibilityResult

import io.reactivex.functions.Function

internal object DiscoverSectionVisibility : Function<SearchVisibilityResult, Boolean> {
    /**
     * The when has no else branch, so a new result subtype must be added here; for a visible
     * result, this and SearchIconVisibility are never both true.
     */
    override fun apply(result: SearchVisibilityResult) =
        when (result) {
            is SearchVisibilityResult.SearchHidden -> false
            is SearchVisibilityResult.SearchVisible -> result.searchLocation == SearchLocation.NavBar
        }
}
