/*
 * Result that applies a batch of loaded article view models to the stream state, either appending
 * them as a page or replacing the list. It decides which visibility to show and whether the list
 * is empty, and it drops duplicate ids. It also resets lastItem and advances the page counter for
 * new pages. It runs mergeItems last, on the updated state.
 */
package de.caldetix.yana.stream.mvi

import de.caldetix.yana.common.state.ArticlesError
import de.caldetix.yana.common.state.ArticlesItemsEmpty
import de.caldetix.yana.common.state.ArticlesItemsNotEmpty
import de.caldetix.yana.common.state.ArticlesItemsState
import de.caldetix.yana.common.state.ArticlesShow
import de.caldetix.yana.common.state.ArticlesViewState
import de.caldetix.yana.common.state.LastItemEmpty
import de.caldetix.yana.common.state.isOffline
import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.mvi.ViewModelId

class StreamItemsResult(
        private val items: List<ViewModelId>,
        private val isNewPage: Boolean = true
) : StreamResult() {

    override fun reduceState(prevState: StreamState): StreamState {
        // keep a non-offline error visible, otherwise show the articles
        val shouldKeepViewVisibility = !prevState.isOffline() && (prevState.viewVisibility.get() is ArticlesError)
        // For example, an OFFLINE error or any non-error state becomes ArticlesShow, while any
        // other ArticlesError stays.
        val viewVisibility: StateValue<ArticlesViewState> = if (shouldKeepViewVisibility) prevState.viewVisibility else StateValue(ArticlesShow)

        // An empty batch sets ArticlesItemsEmpty unless it is a new page after earlier pages were loaded.
        val articlesState: ArticlesItemsState = if (items.isEmpty() && !(isNewPage && prevState.articles is ArticlesItemsNotEmpty)) {
            ArticlesItemsEmpty
        } else if (prevState.articles is ArticlesItemsNotEmpty) {
            //if isNewPage we append all articles to the old state, otherwise we just set the new list
            val newList = if (isNewPage) {
                val prevArticles = (prevState.articles as ArticlesItemsNotEmpty).articles
                prevArticles + items
            } else {
                items
            }
            //prevent duplicated articles in the list
            val distinctNewList = newList.distinctBy { it.itemId }
            ArticlesItemsNotEmpty(distinctNewList)
        } else {
            ArticlesItemsNotEmpty(items)
        }

        val lastItemEmpty = LastItemEmpty

        // For example, page 2 becomes 3 after an appended batch, even an empty one, and stays 2 on
        // a replacement.
        val nextPage = if (isNewPage) prevState.page + 1 else prevState.page

        return prevState
                .copy(
                        goToTopForNewArticles = prevState.goToTopForNewArticles,
                        viewVisibility = viewVisibility,
                        lastItem = lastItemEmpty,
                        articles = articlesState,
                        page = nextPage
                ).mergeItems()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamItemsResult) return false

        if (items != other.items) return false
        return isNewPage == other.isNewPage
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + (if (isNewPage) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "StreamItemsResult(items=$items, isNewPage=$isNewPage)"
    }
}
