/*
 * Reduces a stats update into the news state. The article's like and share counts replace its
 * entry in the stats list, or are appended if no entry exists, and the updated state is then
 * passed to mergeItems.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.internal.beans.Article

/**
 * Updates the like and share counter for a provided article
 */
data class MyNewsUpdateStatsResult(
    private val article: Article,
    private val likes: Int,
    private val shares: Int
) : MyNewsResult() {

    override fun reduceState(prevState: MyNewsState) =
        mergeItems(prevState.copy(stats = updateInterest(article, prevState.stats, likes, shares)))

    private fun updateInterest(
        article: Article,
        list: List<ArticleWithStats>,
        likes: Int,
        shares: Int
    ): List<ArticleWithStats> {
        val result  = list.toMutableList()
        // Matching is by article id only, so a newer copy of the same article replaces the old
        // entry and keeps the list free of duplicates.
        val idx     = result.indexOfFirst { it.article.id == article.id }

        if (idx != -1) {
            result[idx] = ArticleWithStats(article, likes, shares)
        } else {
            result.add(ArticleWithStats(article, likes, shares))
        }

        return result
    }
}
