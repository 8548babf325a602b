/*
 * Reduces a freshly loaded list of items into a new MyNewsState. It picks the view visibility and
 * the items state from the list, resets the last-item footer to LastItemEmpty, and passes the
 * copied state through mergeItems.
 */
package de.caldetix.yana.mynews.mvi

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

/**
 * Represents a result with items from which we could reduce
 * a new state.
 */
class MyNewsItemsResult(private val items: List<ViewModelId>) : MyNewsResult() {
    override fun reduceState(prevState: MyNewsState): MyNewsState {
        // An earlier ArticlesError is kept only while prevState.isOffline() is false; e.g. online
        // with a previous error stays in error, while offline with an error, or any non-error
        // state, becomes ArticlesShow.
        val viewVisibility = if (!prevState.isOffline() && prevState.viewVisibility.get() is ArticlesError) {
            prevState.viewVisibility
        } else {
            StateValue<ArticlesViewState>(ArticlesShow)
        }
        // An empty list yields ArticlesItemsEmpty rather than an ArticlesItemsNotEmpty holding
        // zero items.
        val itemsState: ArticlesItemsState = if (items.isEmpty()) {
            ArticlesItemsEmpty
        } else {
            ArticlesItemsNotEmpty(items)
        }
        return prevState.copy(
            goToTopForNewArticles = prevState.goToTopForNewArticles,
            viewVisibility = viewVisibility,
            articles = itemsState,
            lastItem = LastItemEmpty)
                .mergeItems()
    }

    override fun toString(): String {
        return "${MyNewsItemsResult::class.java.simpleName}(items size=${items.size}"
    }

    /**
     * Equality and hashCode depend only on items, so two results holding equal lists compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyNewsItemsResult) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }
}
