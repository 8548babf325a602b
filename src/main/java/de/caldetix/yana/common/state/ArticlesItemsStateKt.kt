@file:JvmName("ArticlesItemsStateKt")

package de.caldetix.yana.common.state

import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.mvi.PositionViewModelId
import de.caldetix.yana.mvi.ViewModelId

/**
 * Extension function to quickly check if the viewModel is loading
 *
 * @return <code>true</code> viewModel is loading
 */
fun ArticlesState.isLoading(): Boolean = viewVisibility.get() is ArticlesLoading

/**
 * Extension function to quickly check if the view shows the offline error
 *
 * @return <code>true</code> view is in the offline error state
 */
fun ArticlesState.isOffline(): Boolean =
    viewVisibility.get().let { e -> e is ArticlesError && e.errorType == ErrorType.OFFLINE }

/**
 * Extension function to quickly check if there are articles
 *
 * @return <code>true</code> articles are not empty
 */
fun ArticlesState.hasArticles(): Boolean = articles is ArticlesItemsNotEmpty

/**
 * Extension function to quickly get list of articles
 *
 * @return Articles
 */
fun ArticlesState.articles(): List<ViewModelId> = when (val articles = articles) {
    is ArticlesItemsNotSet -> emptyList()
    is ArticlesItemsEmpty -> emptyList()
    is ArticlesItemsNotEmpty -> articles.articles
}

/**
 * Extension function to quickly get list of ads
 *
 * @return Ads and special cards
 */
fun ArticlesState.ads(): List<PositionViewModelId> = when (val articles = articles) {
    is ArticlesItemsNotSet -> emptyList()
    is ArticlesItemsEmpty -> emptyList()
    is ArticlesItemsNotEmpty -> {
        // Keep only placeholders whose position fits into the articles plus the placeholders before them
        (ads + specialCards).filterIndexed { index, it -> it.position < articles.articles.size + index }
    }
}

/**
 * Function to quickly add ads to the list of articles
 *
 * @param items List of articles
 * @param ads List of [PositionViewModelId]
 * @param contentCards List of [PositionViewModelId]
 */
fun insertAds(
    items: List<ViewModelId>,
    ads: List<PositionViewModelId>,
    contentCards: List<PositionViewModelId> = emptyList(),
): List<ViewModelId>  {
    // Works on a copy, so the caller's list is left unchanged.
    val contentWithAds = items.toMutableList()
    val placeholder = ads + contentCards

    // Inserting in ascending order makes each position an index into the final list. For example,
    // ads at 1 and 3 inserted into [a,b,c] give [a,ad,b,ad,c]. The sort is stable, so of two equal
    // positions the later one ends up first.
    val sortedPlaceholder = placeholder.sortedBy { it.position }

    sortedPlaceholder.forEach {
        // add throws IndexOutOfBoundsException when a position is greater than the list's size at
        // that moment.
        contentWithAds.add(it.position, it)
    }
    return contentWithAds
}
