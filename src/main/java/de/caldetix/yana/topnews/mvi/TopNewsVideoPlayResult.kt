/*
 * Records that one video card should play, keyed by its item id, then passes the updated state
 * through mergeItems.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.OneShotValue

/**
 * The video card with this item id starts playing.
 */
data class TopNewsVideoPlayResult(private val itemId: String) : TopNewsResult() {
    /**
     * Adding the pair replaces any earlier play or pause entry for the same id, so each card keeps
     * only its latest command.
     */
    override fun reduceState(prevState: TopNewsState): TopNewsState =
        mergeItems(
            prevState.copy(
                playbackState = prevState.playbackState +
                    (itemId to PlaybackState.PlayPlaybackState(OneShotValue(Unit)))
            )
        )
}
