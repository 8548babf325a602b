package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.common.state.ArticlesItemsEmpty
import de.caldetix.yana.common.state.ArticlesItemsNotEmpty
import de.caldetix.yana.common.state.ArticlesItemsNotSet
import de.caldetix.yana.common.state.articles
import de.caldetix.yana.mvi.PositionViewModelId
import de.caldetix.yana.mvi.ViewModelId

/**
 * A card is kept only while its position is below its index plus the article count. For example,
 * with 3 articles, the card at index 0 is kept up to position 2 and the card at index 1 up to
 * position 3.
 */
fun MyNewsState.contentCards(): List<PositionViewModelId> = when (val articles = articles) {
    // Without articles, no cards are shown at all.
    ArticlesItemsNotSet -> emptyList<PositionViewModelId>()
    ArticlesItemsEmpty -> emptyList<PositionViewModelId>()
    is ArticlesItemsNotEmpty -> {
        contentCards
            .filterIndexed { i, cardViewModel ->
                cardViewModel.position < (i + articles.articles.size)
            }
    }
}

// ---------------------------------------------------------------------------------------------
// updates a list of items to include their stats
// ---------------------------------------------------------------------------------------------

fun MyNewsState.articlesWithStats(): List<ViewModelId> = articles()
    .map { item ->
        when (item) {
            is MyNewsItemViewModel -> {
                // Stats are matched by article id, and the first match wins. Items without stats
                // are returned unchanged.
                val s = stats.find {
                    it.article.id == item.id
                }
                s?.run {
                    item.copy(
                        likes = s.likes,
                        shares = s.shares
                    )
                } ?: item
            }
            else -> item
        }
    }
