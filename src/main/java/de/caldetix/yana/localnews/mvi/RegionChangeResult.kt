/*
 * Result that stores a newly chosen region and forces onBoard to false, the counterpart of
 * OnBoardResult.
 */
package de.caldetix.yana.localnews.mvi

import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.mvi.toStateValue

internal data class RegionChangeResult(
    private val region: Region
) : LocalNewsResult() {
    override fun reduceState(prevState: LocalNewsState) =
        prevState.copy(region = region.toStateValue(),
            onBoard = false.toStateValue())
}
