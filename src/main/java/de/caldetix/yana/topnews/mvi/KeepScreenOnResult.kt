package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.StateValue

/**
 * Represents keep screen on change event.
 */
data class KeepScreenOnResult(private val isOn: Boolean)
    : TopNewsResult() {

    /**
     * Only keepScreenOn changes; unlike the item results, no mergeItems follows.
     */
    override fun reduceState(prevState: TopNewsState) =
        prevState.copy(keepScreenOn = StateValue(isOn))
}
