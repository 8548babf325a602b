package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.common.state.ArticlesError
import de.caldetix.yana.common.state.ArticlesItemsEmpty
import de.caldetix.yana.common.state.ArticlesItemsNotEmpty
import de.caldetix.yana.common.state.ArticlesItemsNotSet
import de.caldetix.yana.common.state.ArticlesLoading
import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.mvi.PositionViewModelId
import de.caldetix.yana.mvi.ViewModelId

val TopNewsState.isLoading
    get() = viewVisibility.get() is ArticlesLoading

val TopNewsState.isOffline: Boolean
    get() = viewVisibility.get().let {
        // Only an OFFLINE error counts; other error types return false.
        it is ArticlesError && it.errorType == ErrorType.OFFLINE
    }

fun TopNewsState.articles(): List<ViewModelId> =
    when (val v = articles) {
        // NotSet and Empty both give an empty list, so callers cannot tell them apart.
        ArticlesItemsNotSet -> emptyList()
        ArticlesItemsEmpty -> emptyList()
        is ArticlesItemsNotEmpty -> v.articles
    }

/**
 * shares comes from the first stats entry whose article id matches. Without a match, the item is
 * unchanged.
 */
fun TopNewsState.articlesWithStats(): List<ViewModelId> =
    articles().map { vm ->
        when (vm) {
            is TopNewsBreakingNewsTextItemViewModel -> stats.find { it.article.id == vm.id }?.let {
                vm.copy(
                    shares = it.shares
                )
            } ?: vm
            is TopNewsNewsItemViewModel -> stats.find { it.article.id == vm.id }?.let {
                vm.copy(
                    shares = it.shares
                )
            } ?: vm
            else -> vm
        }
    }

/**
 * ads and specialCards are filtered as one list; contentCards() filters separately, with its index
 * starting again at 0. With 10 articles, the first entry needs position < 10 and the second
 * position < 11.
 */
fun TopNewsState.ads(): List<PositionViewModelId> =
    when (val v = articles) {
        ArticlesItemsNotSet -> emptyList()
        ArticlesItemsEmpty -> emptyList()
        is ArticlesItemsNotEmpty -> {
            // Each earlier kept item shifts the available positions by one
            (this.ads + this.specialCards).filterIndexed { index, it ->
                it.position < v.articles.size + index
            }
        }
    }


fun TopNewsState.contentCards(): List<PositionViewModelId> =
    when (val v = articles) {
        ArticlesItemsNotSet -> emptyList()
        ArticlesItemsEmpty -> emptyList()
        is ArticlesItemsNotEmpty -> {
            this.contentCards.filterIndexed { index, it ->
                it.position < v.articles.size + index
            }
        }
    }

fun insertOnPositions(
    items: List<ViewModelId>,
    itemsOnPositions: List<PositionViewModelId>
): List<ViewModelId> {
    val elements = items.toMutableList()
    // Items are inserted in ascending position, so each insert grows the list and opens later
    // positions. With 3 items and positions [3, 1], 1 is inserted first (size 4), and then 3 fits.
    itemsOnPositions.sortedBy {
        it.position
    }.forEach {
        // A position equal to the current size is dropped, so an inserted item never goes at the
        // end. A negative position throws.
        if (it.position < elements.size) {
            elements.add(it.position, it)
        }
    }
    return elements
}
