/*
 * Reduces a stats result by replacing the state's stats list as a whole, then rebuilding the
 * merged items.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.common.upvote.model.ArticleWithStats

data class TopNewsItemsStatsResult(val stats: List<ArticleWithStats>) : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState) =
        prevState.copy(stats = stats).mergeItems()
}
