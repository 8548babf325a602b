/*
 * Rebuilds the displayed items from the state: articles and a trailing item are interleaved with
 * ads, then each news card gets read-it-later and up-vote flags from the state's id sets. Results
 * that change the last item or the read-it-later set call mergeItems afterwards.
 */
@file:JvmName("StreamResultKt")

package de.caldetix.yana.stream.mvi

import de.caldetix.yana.common.state.ArticlesItemsNotEmpty
import de.caldetix.yana.common.state.LastItemWellDone
import de.caldetix.yana.common.state.ads
import de.caldetix.yana.common.state.articles
import de.caldetix.yana.common.state.insertAds
import de.caldetix.yana.common.state.beans.LastItemViewModel
import de.caldetix.yana.common.state.beans.WellDoneViewModel
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mvi.toStateValue
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel

/**
 * Merges the article list and the last item with the ad list,
 * then marks the read-it-later and up-voted articles.
 */
internal fun StreamState.mergeItems(): StreamState {
    val list = insertAds(articles().plus(lastItem()), ads())
        .map { it.decorateRil(readItLaterArticles) }
        .map { it.decorateUpVoted(upVotedArticles) }
        .toStateValue()
    return copy(items = list)
}

/**
 * A card is flagged only if its id is in the set; items that are not cards pass unchanged.
 */
private fun ViewModelId.decorateRil(set: Set<String>): ViewModelId = when (this) {
    is MyNewsItemViewModel -> copy(isRil = set.any { it == id })
    else -> this
}

private fun ViewModelId.decorateUpVoted(set: Set<String>): ViewModelId = when (this) {
    is MyNewsItemViewModel -> copy(isUpVoted = set.any { it == id })
    else -> this
}

/**
 * Adds the trailing item only when articles are non-empty: LastItemWellDone becomes a
 * WellDoneViewModel, and any other state, such as LastItemLoading, becomes a LastItemViewModel.
 */
private fun StreamState.lastItem(): List<ViewModelId> =
    when (articles) {
        is ArticlesItemsNotEmpty -> when (lastItem) {
            is LastItemWellDone -> listOf(WellDoneViewModel("last_item"))
            else -> listOf(LastItemViewModel("last_item", lastItem))
        }
        else -> emptyList()
    }
