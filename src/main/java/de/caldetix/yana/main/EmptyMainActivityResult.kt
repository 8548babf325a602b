/*
 * Result whose reducer returns the previous state unchanged, so applying it alters nothing.
 */
package de.caldetix.yana.main

import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState

object EmptyMainActivityResult : MainActivityResult() {

    override fun reduceState(prevState: MainActivityViewState)
            : MainActivityViewState {
        return prevState
    }
}
