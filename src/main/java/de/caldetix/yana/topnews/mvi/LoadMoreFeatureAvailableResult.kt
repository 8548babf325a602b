package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.OneShotValue

/**
 * Whether pulling past the last card loads more (the transition to My News).
 */
data class LoadMoreFeatureAvailableResult(private val available: Boolean) : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState): TopNewsState =
        prevState.copy(loadMoreFeatureAvailable = OneShotValue(available))
}
