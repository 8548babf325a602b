/*
 * Holds the article ids shown when the list is non-empty; toString logs only their count.
 */
package de.caldetix.yana.common.topnews.mvi

import de.caldetix.yana.mvi.ViewModelId

/**
 * Have some articles to show
 */
data class ArticlesItemsNotEmpty(val articles: List<ViewModelId>) : ArticlesItemsState() {
    override fun toString() = "ArticlesNotEmpty(articles size=${articles.size}"
}
