package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mvi.toStateValue
import de.caldetix.yana.video.mvi.viewmodel.PlaybackAction

/**
 * Combines the data sources and reduce the [TopNews2State]
 *
 * @param state [TopNews2State]
 * @return [TopNews2State]
 */
internal fun mergeItems(state: TopNews2State): TopNews2State {
    // Combines the original article item view models with state modifiers
    var team = articlesWithStats(state)
        .mapIndexed { index, viewModel -> viewModel.mapVideoViewModel(state, index) }
        .toMutableList()

    // Apply the first-article override after the video mapping and before ads, so ad positions
    // count the reordered list.
    val firstArticleState = state.firstArticleState.get()
    // Swap moves only the first item with a matching id; any later duplicates stay where they are.
    if (firstArticleState is SwapFirstArticleViewState) {
        with(team) {
            // Find the position of the article specified in the swap state, if present
            val position = indexOfFirst { it.itemId == firstArticleState.item.itemId }

            if (position != -1) {
                // Move the found article to the first position on the list
                val tmp = get(position)
                // Removing before inserting keeps the length unchanged: moving index 3 to the
                // front shifts the items at 0..2 to 1..3.
                removeAt(position)
                add(0, tmp)
            } else {
                // If the swapped item is not present on the article list, add it to the first position.
                add(0, firstArticleState.item)
            }
        }
    } else if (firstArticleState is LoadedFirstArticleViewState) {
        // Filter out all articles that match the loaded item
        team = team.filter { it.itemId != firstArticleState.item.itemId }.toMutableList()
        // Add the loaded item to the beginning of the list.
        team.add(0, firstArticleState.item)
    }
    // Inserts ads at a specific position on the data set and return the state
    return state.copy(team.insertOnPositions(ads(state)).toStateValue())
}

/**
 * The index is the position before the first-article reorder and before ads are inserted, so it
 * can differ from where the item ends up.
 */
private fun ViewModelId.mapVideoViewModel(state: TopNews2State, index: Int) = when (this) {
    is TopNewsVideoViewModel -> {
        when (this) {
            is TopNewsNewsVideoItemViewModel -> {
                copy(
                    headerViewModel = headerViewModel.copy(
                        playbackAction = mapPlaybackAction(state),
                        playbackPositionViewModel = state.videosPlaybackPosition[this.id]
                            ?: this.headerViewModel.playbackPositionViewModel,
                        videoAdProperties = state.videoAdProperties,
                        position = index,
                        isVideoMuted = state.isVideoMuted
                    )
                )
            }

            is TopNewsBreakingNewsVideoItemViewModel -> {
                copy(
                    headerViewModel = headerViewModel.copy(
                        playbackAction = mapPlaybackAction(state),
                        playbackPositionViewModel = state.videosPlaybackPosition[this.id]
                            ?: this.headerViewModel.playbackPositionViewModel,
                        videoAdProperties = state.videoAdProperties,
                        position = index,
                        isVideoMuted = state.isVideoMuted
                    )
                )
            }
        }
    }

    else -> this
}

private fun ViewModelId.mapPlaybackAction(state: TopNews2State): PlaybackAction {
    // Items without a playback entry get EmptyAction.
    return when (val playbackState = state.playbackState[this.itemId] ?: PlaybackState.EmptyPlaybackState) {
        is PlaybackState.EmptyPlaybackState -> PlaybackAction.EmptyAction
        is PlaybackState.PausePlaybackState -> PlaybackAction.PauseAction(playbackState.action)
        is PlaybackState.PlayPlaybackState -> PlaybackAction.PlayAction(playbackState.action)
    }
}
