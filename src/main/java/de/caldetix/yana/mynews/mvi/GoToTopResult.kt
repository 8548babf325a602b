package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.mvi.OneShotValue

/**
 * Scrolls the feed back to its first card once.
 */
object GoToTopResult : MyNewsResult() {
    override fun reduceState(prevState: MyNewsState) =
        prevState.copy(goToTop = OneShotValue(Unit))
}
