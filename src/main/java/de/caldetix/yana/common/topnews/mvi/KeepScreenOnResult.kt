package de.caldetix.yana.common.topnews.mvi

import de.caldetix.yana.mvi.StateValue

/**
 * Result that supposed to keep or stop keeping
 * screen on when displaying image in full screen.
 */
data class KeepScreenOnResult(private val isOn: Boolean) : TopNewsResult() {
    /**
     * Wraps the flag in a new StateValue each time, even when it is unchanged.
     */
    override fun reduceState(prevState: TopNewsState) = prevState.copy(
            isKeepScreenOn = StateValue(isOn)
    )
}
