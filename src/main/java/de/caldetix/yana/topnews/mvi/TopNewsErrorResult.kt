package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.common.state.ArticlesError
import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.mvi.StateValue

/**
 * Fetching top news failed.
 *
 * @param errorType the kind of failure to present
 */
data class TopNewsErrorResult(private val errorType: ErrorType) : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState): TopNewsState =
        prevState.copy(viewVisibility = StateValue(ArticlesError(errorType)))
}
