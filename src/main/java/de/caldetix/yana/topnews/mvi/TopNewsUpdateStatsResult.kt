/*
 * Records new like and share counts for one article in the top-news state: the matching stats
 * entry is replaced, or appended when absent, and the copied state is passed through mergeItems.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.internal.beans.Article

data class TopNewsUpdateStatsResult(
    private val article: Article,
    private val likes: Int,
    private val shares: Int
) : TopNewsResult() {

    override fun reduceState(prevState: TopNewsState): TopNewsState {
        return mergeItems(prevState.copy(
            stats = updateInterest(
                article,
                prevState.stats,
                likes,
                shares
        )))
    }

    private fun updateInterest(article: Article,
                                       list: List<ArticleWithStats>,
                                       likes: Int,
                                       shares: Int): List<ArticleWithStats> {
        val updatedList = list.toMutableList()
        // Articles are matched by id only, so the stored article object is replaced too; if ids
        // repeat, only the first match is updated.
        val index = updatedList.indexOfFirst { it.article.id == article.id }
        if (index != -1) {
            updatedList[index] = ArticleWithStats(article, likes, shares)
        } else {
            updatedList.add(ArticleWithStats(article, likes, shares))
        }
        return updatedList
    }
}
