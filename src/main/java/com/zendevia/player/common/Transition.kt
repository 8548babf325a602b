/*
 * Carries the Playable moved to, tagged with why: repeat, automatic advance, seek or playlist
 * change.
 */
package com.zendevia.player.common

sealed class Transition(val playable: Playable) {
    class Repeat(playable: Playable) : Transition(playable)
    class Auto(playable: Playable) : Transition(playable)
    class Seek(playable: Playable) : Transition(playable)
    class PlaylistChanged(playable: Playable) : Transition(playable)
}
