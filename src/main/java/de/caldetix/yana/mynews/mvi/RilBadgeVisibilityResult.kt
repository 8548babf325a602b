package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.mvi.StateValue

/**
 * Sets whether the ril badge is visible.
 *
 * @property visible visibility of the ril badge.
 */
data class RilBadgeVisibilityResult(
    private val visible: Boolean
): MyNewsResult() {
    /**
     * Only the visibility changes; unlike the stats result, items are not merged here.
     */
    override fun reduceState(prevState: MyNewsState) =
        prevState.copy(isRilBadgeVisible = StateValue(visible))
}
