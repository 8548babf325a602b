package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.toStateValue

/**
 * Class that represents Error state of top news first article
 */
internal object ErrorTopNewsFirstArticleResult
    : TopNewsResult() {

    // Only the first-article state changes; visibility and items are kept, then merged.
    override fun reduceState(prevState: TopNewsState) =
        prevState
            .run {
                copy(
                    firstArticleState = ErrorFirstArticleViewState.toStateValue()
                )
            }
            .mergeItems()
}
