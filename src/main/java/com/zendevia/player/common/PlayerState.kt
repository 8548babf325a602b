/*
 * Player playback states; only Playing carries data, whether playback is active.
 */
package com.zendevia.player.common

internal sealed interface PlayerState {
    object Idle : PlayerState
    object Buffering : PlayerState
    object Ready : PlayerState
    object Ended : PlayerState
    data class Playing(val isPlaying: Boolean) : PlayerState
}
