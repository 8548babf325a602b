/*
 * Result that sets the onboarding flag and at the same time resets the region to Region.none, so
 * onboarding never shows beside a stale region.
 */
package de.caldetix.yana.localnews.mvi

import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.mvi.toStateValue

internal data class OnBoardResult(
    private val onBoard: Boolean
) : LocalNewsResult() {
    /**
     * The previous snackBar value is carried over unchanged. Only region and onBoard are replaced.
     */
    override fun reduceState(prevState: LocalNewsState): LocalNewsState {
        val newState = onBoard.toStateValue()
        return prevState
            .copy(region = Region.none.toStateValue(),
                onBoard = newState)
    }
}
