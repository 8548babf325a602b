/*
 * A closed set of video playback states: play and pause each carry a OneShotValue action, and the
 * empty state carries none.
 */
package de.caldetix.yana.common.topnews.mvi

import de.caldetix.yana.mvi.OneShotValue

/**
 * Represents Video playback state.
 */
sealed class PlaybackState {
    data class PlayPlaybackState(
            val action: OneShotValue<Unit>
    ) : PlaybackState()
    data class PausePlaybackState(
            val action: OneShotValue<Unit>
    ) : PlaybackState()
    object EmptyPlaybackState : PlaybackState()
}
