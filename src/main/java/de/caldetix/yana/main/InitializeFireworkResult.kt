/*
 * Result whose reducer copies the previous state with a fresh one-shot Unit in
 * fireworkInitializedEvent and keeps other fields.
 */
package de.caldetix.yana.main

import de.caldetix.yana.mvi.toOneShotValue
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState

object InitializeFireworkResult : MainActivityResult() {

    override fun reduceState(prevState: MainActivityViewState)
            : MainActivityViewState =
        prevState.copy(
            fireworkInitializedEvent = Unit.toOneShotValue()
        )
}
