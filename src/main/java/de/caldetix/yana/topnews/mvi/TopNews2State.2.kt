package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.common.state.ArticlesError
import de.caldetix.yana.common.state.ArticlesItemsEmpty
import de.caldetix.yana.common.state.ArticlesItemsNotEmpty
import de.caldetix.yana.common.state.ArticlesItemsNotSet
import de.caldetix.yana.common.state.ArticlesLoading
import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.mvi.PositionViewModelId
import de.caldetix.yana.mvi.ViewModelId

fun TopNews2State.isLoading(): Boolean {
    return this.viewVisibility.get() is ArticlesLoading
}

/**
 * Only an offline error counts; other error types return false.
 */
fun TopNews2State.isOffline(): Boolean {
    val viewState = this.viewVisibility.get()
    return viewState is ArticlesError && viewState.errorType == ErrorType.OFFLINE
}

fun TopNews2State.articles(): List<ViewModelId> {
    return when (articles) {
        is ArticlesItemsNotSet -> emptyList()
        is ArticlesItemsEmpty -> emptyList()
        is ArticlesItemsNotEmpty -> articles.articles
    }
}

/**
 * Only shares are copied from the matching stats; items without stats and other item types pass
 * through unchanged.
 */
fun TopNews2State.articlesWithStats(): List<ViewModelId> {
    return articles()
        .map { item ->
            if (item is TopNewsBreakingNewsTextItemViewModel) {
                val statsItem = stats.find { it.article.id == item.id }
                statsItem?.let { item.copy(shares = statsItem.shares) } ?: item
            } else if (item is TopNewsNewsItemViewModel) {
                val statsItem = stats.find { it.article.id == item.id }
                statsItem?.let { item.copy(shares = statsItem.shares) } ?: item
            } else {
                item
            }
        }
}

/**
 * Each kept ad raises the bound by one, as it lengthens the list: with 3 articles, ad 0 needs
 * position < 3 and ad 1 position < 4.
 */
fun TopNews2State.ads(): List<PositionViewModelId> {
    return when (articles) {
        is ArticlesItemsNotSet -> emptyList()
        is ArticlesItemsEmpty -> emptyList()
        is ArticlesItemsNotEmpty ->
            ads.filterIndexed { index, adViewModel ->
                adViewModel.position < index + articles.articles.size
            }
    }
}

fun insertOnPositions(
    items: List<ViewModelId>,
    itemsOnPositions: List<PositionViewModelId>
): List<ViewModelId> {
    val result = items.toMutableList()
    // Ascending order makes positions final indexes: [a,b,c] with positions 1 and 2 gives
    // [a,X,Y,b,c].
    val itemList = itemsOnPositions
        .sortedWith(Comparator { o1, o2 -> compareValues(o1.position, o2.position) })
    itemList.forEach { item ->
        if (item.position < result.size) {
            result.add(item.position, item)
        }
    }

    return result
}
