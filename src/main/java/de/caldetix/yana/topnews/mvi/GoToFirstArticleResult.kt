package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.OneShotValue

/**
 * Scrolls the feed back to its first card.
 */
object GoToFirstArticleResult : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState): TopNewsState =
        prevState.copy(goToTop = OneShotValue(Unit))
}
