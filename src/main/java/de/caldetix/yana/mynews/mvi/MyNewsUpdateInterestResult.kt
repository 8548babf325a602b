/*
 * Reduces MyNews state after an interest change. When articles are non-empty, it copies the list
 * and finds the first item whose itemId equals the article id. If that item is a
 * MyNewsItemViewModel, it is replaced with showMore false and showLike set to isInterested. The
 * new state then goes through mergeItems.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.common.state.ArticlesItemsNotEmpty
import de.caldetix.yana.common.state.ArticlesItemsState
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.mvi.ViewModelId

data class MyNewsUpdateInterestResult(
    val article: Article,
    val isInterested: Boolean
) : MyNewsResult() {
    override fun reduceState(state: MyNewsState): MyNewsState =
        if (state.articles is ArticlesItemsNotEmpty) {
            mergeItems(
                state.copy(
                    articles = updateInterest(
                        article,
                        isInterested,
                        state.articles
                    )
                )
            )
        } else {
            // Any other articles state is returned as is, and mergeItems does not run.
            state
        }

    private fun updateInterest(
        article: Article,
        isInterested: Boolean,
        articles: ArticlesItemsNotEmpty
    ): ArticlesItemsState =
        ArrayList(articles.articles)
            .apply {
                // -1 marks "not found"; the break keeps only the first match.
                var index = -1

                for ((i, item) in this.withIndex()) {
                    if (item.itemId == article.id) {
                        index = i
                        break
                    }
                }

                // An id match on another item type leaves the items unchanged, but a new
                // ArticlesItemsNotEmpty is still built.
                if (index != -1 && this[index] is MyNewsItemViewModel) {
                    this[index] =
                        (this[index] as MyNewsItemViewModel).copy(
                            showMore = false,
                            showLike = isInterested
                        )
                }
            }
            .run(::ArticlesItemsNotEmpty)
}
