package de.caldetix.yana.common.state

import de.caldetix.yana.mvi.ViewModelId

/**
 * Sealed class that is carrying not empty [de.caldetix.yana.mvi.ViewModelId]
 *
 * @param articles List of [de.caldetix.yana.mvi.ViewModelId]
 */
data class ArticlesItemsNotEmpty(val articles: List<ViewModelId>) : ArticlesItemsState() {
    /**
     * Prints only the number of ids, never the ids themselves.
     */
    override fun toString(): String {
        return "ArticlesNotEmpty(articles size=${this.articles.size}"
    }
}
