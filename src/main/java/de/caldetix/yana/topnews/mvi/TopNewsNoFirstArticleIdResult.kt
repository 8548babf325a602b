package de.caldetix.yana.topnews.mvi

/**
 * The opening intent names no article to show first.
 */
object TopNewsNoFirstArticleIdResult : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState): TopNewsState =
        prevState.copy(hasFirstArticle = false)
}
