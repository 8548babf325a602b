/*
 * Declares the sealed result type that reduces TopNewsState, and the merge step that rebuilds the
 * list the screen shows. mergeItems takes the articles with stats and refreshes every video header
 * from the state. It then puts the first article in front according to firstArticleState and
 * inserts ads and content cards by position. Finally it hands the mutable list, together with
 * specialCards, to OutbrainAdAtTheEndOfTopNewUseCase before wrapping it as a state value.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.PositionViewModelId
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mvi.toStateValue
import de.caldetix.yana.topnews.mvi.util.OutbrainAdAtTheEndOfTopNewUseCase
import de.caldetix.yana.video.mvi.viewmodel.PlaybackAction

/**
 * The results that reduce the top news state; each is declared in this package.
 */
sealed class TopNewsResult : IResult<TopNewsState>

fun contentCardItemsResult(items: List<PositionViewModelId>) =
    ContentCardItemsResult(items = items)

internal fun TopNewsState.mergeItems(): TopNewsState = mergeItems(this)

/**
 * Both functions compile to a static mergeItems(TopNewsState), so this one is renamed on the JVM
 * to avoid a signature clash.
 */
@JvmName("mergeStateItems")
internal fun mergeItems(state: TopNewsState): TopNewsState {
    // Video headers are rebuilt from the current state on every merge. A saved playback position
    // overrides the item's own. position is the index before the first-article reordering
    // and before any ads are inserted.
    var articles = state.articlesWithStats().mapIndexed { index, vm ->
        if (vm is TopNewsVideoViewModel) {
            // The when is the lambda's value and has no else, so any new TopNewsVideoViewModel
            // subtype needs a branch here.
            when (vm) {
                is TopNewsNewsVideoItemViewModel -> vm.copy(
                    headerViewModel = vm.headerViewModel.copy(
                        play = state.mapPlaybackAction(vm),
                        playbackPositionViewModel = state.videosPlaybackPosition[vm.id] ?: vm.headerViewModel.playbackPositionViewModel,
                        videoAdScheduleProperties = state.videoAdProperties,
                        position = index,
                        isVideoMuted = state.isVideoMuted
                    )
                )
                is TopNewsBreakingNewsVideoItemViewModel -> vm.copy(
                    headerViewModel = vm.headerViewModel.copy(
                        play = state.mapPlaybackAction(vm),
                        playbackPositionViewModel = state.videosPlaybackPosition[vm.id] ?: vm.headerViewModel.playbackPositionViewModel,
                        videoAdScheduleProperties = state.videoAdProperties,
                        position = index,
                        isVideoMuted = state.isVideoMuted
                    )
                )
            }
        } else {
            vm
        }
    }.toMutableList()

    /**
     * Example: items [A, B, C] with a swap for B give [B, A, C]. A swap for D, which is absent
     * from the list, gives [D, A, B, C].
     */
    when (val event = state.firstArticleState.get()) {
        is SwapFirstArticleViewState -> {
            val index = articles.indexOfFirst { it.itemId == event.item.itemId }
            if (index != -1) {
                val firstItem = articles[index]
                articles.removeAt(index)
                articles.add(0, firstItem)
            } else {
                articles.add(0, event.item)
            }
        }
        is LoadedFirstArticleViewState -> {
            // Every item with the event's id is dropped and the event's own item goes first, so a
            // loaded item replaces the merged copy, including its refreshed header.
            articles = articles.filterNot { it.itemId == event.item.itemId }.toMutableList()
            articles.add(0, event.item)
        }
        else -> null
    }

    /**
     * Ads are listed before content cards in the combined list given to insertOnPositions.
     */
    val articlesAndAdAndContentCards =
        insertOnPositions(articles, state.ads() + state.contentCards()).toMutableList()
    OutbrainAdAtTheEndOfTopNewUseCase.run(
        from = state.specialCards,
        destination = articlesAndAdAndContentCards
    )
    /**
     * The merged list goes to the first parameter of copy, so this call depends on TopNewsState's
     * constructor order.
     */
    return state.copy(
        articlesAndAdAndContentCards.toStateValue()
    )
}

/**
 * Items without an entry in playbackState get EmptyAction.
 */
private fun TopNewsState.mapPlaybackAction(vm: TopNewsVideoViewModel): PlaybackAction =
    when (val action = playbackState[vm.itemId] ?: PlaybackState.EmptyPlaybackState) {
        is PlaybackState.PlayPlaybackState -> PlaybackAction.PlayAction(action.action)
        is PlaybackState.PausePlaybackState -> PlaybackAction.PauseAction(action.action)
        is PlaybackState.EmptyPlaybackState -> PlaybackAction.EmptyAction
    }
