/*
 * Merges newly fetched like and share counts into the Discover items already shown. Only a Success
 * state is changed. Each DiscoverItemViewModel is matched to its stat by article id. Other list
 * entries keep their place, and the whole stats list is stored beside the items.
 */
package de.caldetix.yana.discover.mvi

import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.mvi.ViewModelId

/**
 * Represents stats loading success result.
 * @property stats list of stats which contains retrieved like and share numbers for current articles.
 */
data class DiscoverStatsResult(private val stats: List<ArticleWithStats>) : DiscoverResult() {
    override fun reduceState(prevState: DiscoverState): DiscoverState {
        val mappedItems: MutableList<ViewModelId> = mutableListOf()
        // Any state other than Success is returned as is, so stats that arrive during Loading or
        // Error are dropped.
        return if (prevState.details is DiscoverDetailsState.Success) {
            for (item in prevState.details.items) {
                if (item is DiscoverItemViewModel) {
                    // A linear search runs for each item; when no stat has the same article id,
                    // the item keeps its existing counts.
                    val newStat: ArticleWithStats? =
                        stats.find { articleWithStat -> articleWithStat.article.id == item.article.id }
                    // Both subtypes get the same update; the branches exist only because copy() is
                    // defined on each data class and not on the sealed parent.
                    when (item) {
                        is DiscoverItemViewModel.DiscoverLargeItemViewModel ->
                            mappedItems.add(
                                item.copy(
                                    likes = newStat?.likes ?: item.likes,
                                    shares = newStat?.shares ?: item.shares
                                )
                            )
                        is DiscoverItemViewModel.DiscoverSmallItemViewModel ->
                            mappedItems.add(
                                item.copy(
                                    likes = newStat?.likes ?: item.likes,
                                    shares = newStat?.shares ?: item.shares
                                )
                            )
                    }
                } else {
                    mappedItems.add(item)
                }
            }
            prevState.copy(
                details = prevState.details.copy(items = mappedItems, stats = stats)
            )
        } else {
            prevState
        }
    }
}
