/*
 * Result carrying a url, which reducing places in the copied state as a one-shot videoEvent, other
 * fields kept.
 */
package de.caldetix.yana.main

import de.caldetix.yana.mvi.toOneShotValue
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState

data class MainVideoUrlResult(private val url: String) : MainActivityResult() {

    override fun reduceState(prevState: MainActivityViewState)
            : MainActivityViewState =
        prevState.copy(videoEvent = url.toOneShotValue())
}
