/*
 * Applies new like and share counts for one article to the stream state: if articles are loaded,
 * the matching list item is replaced by a copy with those counts, and the new state then goes
 * through mergeItems.
 */
package de.caldetix.yana.stream.mvi

import de.caldetix.yana.common.state.ArticlesItemsNotEmpty
import de.caldetix.yana.common.state.ArticlesItemsState
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel

data class StreamUpdateStatsResult(
    private val article: Article,
    private val likes: Int,
    private val shares: Int
) : StreamResult() {
    override fun reduceState(prevState: StreamState): StreamState {
        // Any other articles state is returned as is, without mergeItems.
        return when (prevState.articles) {
            is ArticlesItemsNotEmpty ->
                with(prevState.articles as ArticlesItemsNotEmpty) {
                    prevState.copy(articles = updateInterest(article, this, likes, shares))
                }.mergeItems()
            else -> prevState
        }
    }

    private fun updateInterest(
        article: Article,
        itemsState: ArticlesItemsNotEmpty,
        likes: Int,
        shares: Int
    ): ArticlesItemsState {
        val items = itemsState.articles.toMutableList()
        // Every item is cast to ViewModelId, so an item that is not one throws; only the first id
        // match counts, giving -1 when none matches.
        val index = items.indexOfFirst { (it as ViewModelId).itemId == article.id }
        if (index != -1 && items[index] is MyNewsItemViewModel) {
            items[index] = (items[index] as MyNewsItemViewModel).copy(
                likes = likes,
                shares = shares
            )
        }
        // With no match, an equal copied list is still rewrapped.
        return ArticlesItemsNotEmpty(items)
    }
}
