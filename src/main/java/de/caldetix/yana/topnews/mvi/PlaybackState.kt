/*
 * Sealed set of playback states: an empty singleton, or play and pause states that each wrap a
 * OneShotValue action.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.OneShotValue

sealed class PlaybackState {
    object EmptyPlaybackState
        : PlaybackState()

    data class PlayPlaybackState(val action: OneShotValue<Unit>)
        : PlaybackState()

    data class PausePlaybackState(val action: OneShotValue<Unit>)
        : PlaybackState()
}
