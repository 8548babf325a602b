/*
 * Maps a search visibility result to a flag that is true only for visible search located in the
 * toolbar.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.common.usecase.SearchLocation
import de.caldetix.yana.common.usecase.SearchVisibilityResult

import io.reactivex.functions.Function

internal object SearchIconVisibility : Function<SearchVisibilityResult, Boolean> {
    /**
     * A hidden result gives false, and so does a visible result placed anywhere other than the
     * toolbar, such as the nav bar.
     */
    override fun apply(result: SearchVisibilityResult) =
        when (result) {
            is SearchVisibilityResult.SearchHidden -> false
            is SearchVisibilityResult.SearchVisible -> result.searchLocation == SearchLocation.Toolbar
        }
}
