package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.common.state.ArticlesError
import de.caldetix.yana.common.state.ArticlesShow
import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.common.state.hasArticles
import de.caldetix.yana.mvi.StateValue

/**
 * Shows the error, unless it is OFFLINE and articles are already loaded: then they stay visible.
 */
data class MyNewsErrorResult(val errorType: ErrorType) : MyNewsResult() {
    override fun reduceState(prevState: MyNewsState): MyNewsState =
        if (!prevState.hasArticles() || errorType != ErrorType.OFFLINE) {
            prevState.copy(viewVisibility = StateValue(ArticlesError(errorType)))
        } else {
            prevState.copy(viewVisibility = StateValue(ArticlesShow)).mergeItems()
        }
}
