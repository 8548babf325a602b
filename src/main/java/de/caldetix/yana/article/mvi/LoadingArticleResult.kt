/*
 * Reducer result that puts the article view into its loading state; other fields stay.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.mvi.toStateValue

object LoadingArticleResult : ArticleResult() {
    override fun reduceState(prevState: ArticleState) =
        prevState.copy(articleViewState = LoadingArticleViewState.toStateValue())
}
