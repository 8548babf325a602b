/*
 * Result that raises a one-shot snackbar for a region, unless the region is Region.none.
 */
package de.caldetix.yana.localnews.mvi

import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.mvi.toOneShotValue

internal data class SnackBarResult(
    private val item: Region
) : LocalNewsResult() {

    override fun reduceState(prevState: LocalNewsState) =
        if (item != Region.none) {
            val newState = item.toOneShotValue()
            prevState.copy(snackBar = newState)
        }
        else
            prevState
}
