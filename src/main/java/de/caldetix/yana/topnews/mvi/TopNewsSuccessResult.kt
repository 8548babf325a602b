/*
 * Switches the top news screen's visible part to the articles, replacing a loading or error view;
 * all other fields carry over.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.common.state.ArticlesShow
import de.caldetix.yana.mvi.StateValue

/**
 * Top news were fetched.
 */
object TopNewsSuccessResult : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState): TopNewsState =
        prevState.copy(viewVisibility = StateValue(ArticlesShow))
}
