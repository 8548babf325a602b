/*
 * Player lifecycle states, each built with an integer code from 0 to 6.
 */
package com.velsalin.fireworklibrary.views

enum class PlayerState(value: Int) {
    IDLE(0),
    PREPARING(1),
    PLAYING(2),
    PAUSED(3),
    RESUMED(4),
    ENDED(5),
    ACTIVE_PLAYING(6)
}
