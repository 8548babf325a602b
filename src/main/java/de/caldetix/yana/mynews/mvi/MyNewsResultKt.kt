@file:JvmName("MyNewsResultKt")

package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.common.state.ArticlesItemsNotEmpty
import de.caldetix.yana.common.state.LastItemWellDone
import de.caldetix.yana.common.state.ads
import de.caldetix.yana.common.state.beans.LastItemViewModel
import de.caldetix.yana.common.state.beans.WellDoneViewModel
import de.caldetix.yana.common.state.insertAds
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mvi.toStateValue

/**
 * Builds the items shown: the articles with their stats and the last item, with the ads and the
 * content cards put in at their positions.
 */
internal fun MyNewsState.mergeItems(): MyNewsState =
    copy(items = insertAds(articlesWithStats() + lastItem(), ads(), contentCards()).toStateValue())

internal fun mergeItems(state: MyNewsState): MyNewsState = state.mergeItems()

/**
 * No last item while there are no articles; both kinds share the id "last_item".
 */
private fun MyNewsState.lastItem(): List<ViewModelId> =
    when (articles) {
        is ArticlesItemsNotEmpty -> when (lastItem) {
            is LastItemWellDone -> listOf(WellDoneViewModel("last_item"))
            else -> listOf(LastItemViewModel("last_item", lastItem))
        }
        else -> emptyList()
    }
