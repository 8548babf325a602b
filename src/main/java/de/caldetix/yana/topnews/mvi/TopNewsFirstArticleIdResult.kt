package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.StateValue

/**
 * The opening intent names an article to show first.
 *
 * @param id the article id
 */
data class TopNewsFirstArticleIdResult(private val id: String) : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState): TopNewsState =
        prevState.copy(hasFirstArticle = true, selectId = StateValue(id))
}
