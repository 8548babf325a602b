package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.OneShotValue

/**
 * The user moved on from the end of top news to My News.
 */
object TransitionResult : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState): TopNewsState =
        prevState.copy(transitionToMyNews = OneShotValue(Unit))
}
