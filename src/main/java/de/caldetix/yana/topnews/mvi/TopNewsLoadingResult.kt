/*
 * Switches the top news screen's visible part to the loading view; every other state field is
 * copied over unchanged.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.common.state.ArticlesLoading
import de.caldetix.yana.mvi.StateValue

/**
 * Top news are being fetched.
 */
object TopNewsLoadingResult : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState): TopNewsState =
        prevState.copy(viewVisibility = StateValue(ArticlesLoading))
}
